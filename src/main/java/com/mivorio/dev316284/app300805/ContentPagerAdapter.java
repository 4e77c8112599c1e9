/*
 * Supplies the pager with one PhotoViewerFragment per entry of the photo file array. Each fragment
 * is built from the entries at the same index in the file, title and caption arrays, plus the
 * outer activity's overlay and viewer settings. Each live fragment is kept in a weak reference by
 * position, so getCachedFragment can reach it without keeping it in memory. destroyItem clears
 * that reference.
 */
package com.mivorio.dev316284.app300805;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ContentPagerAdapter extends FragmentStatePagerAdapter {

    public ContentPagerAdapter(Gallery28502_Content content, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.outer = content;
        this.fragmentRefs = new HashMap<Integer, WeakReference<PhotoViewerFragment>>();
    }

    /**
     * Returns null for a position that was never instantiated, that has been destroyed, or whose
     * fragment has been garbage collected.
     */
    public final Fragment getCachedFragment(int pos) {
        PhotoViewerFragment fragment = null;
        WeakReference<PhotoViewerFragment> ref = fragmentRefs.get(pos);
        if (ref != null) {
            fragment = ref.get();
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int pos, Object obj) {
        super.destroyItem(container, pos, obj);
        // The map entry stays in place with a cleared reference, so a later getCachedFragment call
        // for that position returns null.
        WeakReference<PhotoViewerFragment> ref = fragmentRefs.get(pos);
        if (ref != null) {
            ref.clear();
        }
    }

    @Override
    public final int getCount() {
        // Only the file array sets the count. The title and caption arrays must be at least as
        // long, or getItem throws ArrayIndexOutOfBoundsException.
        return this.outer.getResources().getStringArray(R.array.Gallery28502_photo_files).length;
    }

    @Override
    public final Fragment getItem(int pos) {
        PhotoViewerFragment fragment = null;
        Resources res = this.outer.getResources();
        if (res != null) {
            String[] filesArray, titlesArray, captionsArray;
            filesArray = res.getStringArray(R.array.Gallery28502_photo_files);
            titlesArray = res.getStringArray(R.array.Gallery28502_photo_titles);
            captionsArray = res.getStringArray(R.array.Gallery28502_photo_captions);
            if (filesArray != null && titlesArray != null && captionsArray != null) {
                // The asset path adds a fixed folder before the file name: "x.jpg" becomes
                // "Gallery28502/gallery_300805_316284_28502/x.jpg".
                fragment = PhotoViewerFragment.newInstance("Gallery28502/gallery_300805_316284_28502/" + filesArray[pos],
                        titlesArray[pos],
                        captionsArray[pos],
                        outer.overlayVisible,
                        outer.viewerSetting) ;
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pos) {
        // super may hand back a fragment it already holds instead of calling getItem. The cast
        // assumes every item is a PhotoViewerFragment.
        Object obj = super.instantiateItem(container, pos);
        if (obj != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
            WeakReference<PhotoViewerFragment> ref = fragmentRefs.get(pos);
            if (ref != null)
                ref.clear();
            fragmentRefs.put(pos, (new WeakReference<PhotoViewerFragment>(fragment)));
        }
        return obj;
    }

    final Gallery28502_Content outer;
    private Map<Integer, WeakReference<PhotoViewerFragment>> fragmentRefs;
}
