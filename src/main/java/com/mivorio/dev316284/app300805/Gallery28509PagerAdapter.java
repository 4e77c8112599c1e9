/*
 * Supplies the Gallery28509 pager with PhotoViewerFragments, one per photo file entry, using the
 * same index into the title and caption arrays. FragmentStatePagerAdapter still creates and saves
 * the fragments. A position-to-weak-reference map records the fragment last instantiated at each
 * position, so the content screen can find the live page without holding it in memory.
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

public final class Gallery28509PagerAdapter extends FragmentStatePagerAdapter
{
  /**
   * Keyed by boxed position; destroyItem clears the reference but leaves the key, so lookups then
   * return null until the page is instantiated again.
   */
  private Map fragments = new HashMap();

  final Gallery28509_Content content;

  public Gallery28509PagerAdapter(Gallery28509_Content content, FragmentManager manager)
  {
    super(manager);
    this.content = content;
  }

  // Returns the fragment last instantiated at this position, if it is still alive.
  public final Fragment getCachedFragment(int position)
  {
    WeakReference reference = (WeakReference)this.fragments.get(Integer.valueOf(position));
    Fragment fragment = null;
    if (reference != null)
      fragment = (Fragment)reference.get();
    return fragment;
  }

  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    super.destroyItem(container, position, object);
    WeakReference reference = (WeakReference)this.fragments.get(Integer.valueOf(position));
    if (reference != null)
      reference.clear();
  }

  public final int getCount()
  {
    // Fetched from resources on each call; the file array's length limits the positions passed to
    // getItem.
    return this.content.getResources().getStringArray(R.array.Gallery28509_photo_files).length;
  }

  public final Fragment getItem(int position)
  {
    PhotoViewerFragment fragment = null;
    Resources resources = this.content.getResources();
    if (resources != null)
    {
      String[] files = resources.getStringArray(R.array.Gallery28509_photo_files);
      String[] titles = resources.getStringArray(R.array.Gallery28509_photo_titles);
      String[] captions = resources.getStringArray(R.array.Gallery28509_photo_captions);
      // Titles and captions are indexed like files, so each must hold at least as many entries as
      // the file array.
      if ((files != null) && (titles != null) && (captions != null))
        fragment = PhotoViewerFragment.newInstance("Gallery28509/gallery_300805_316284_28509/" + files[position], titles[position], captions[position], this.content.overlayVisible, this.content.viewerSetting);
    }
    // Null when resources or any of the three arrays are unavailable.
    return fragment;
  }

  public final Object instantiateItem(ViewGroup container, int position)
  {
    Object item = super.instantiateItem(container, position);
    if (item != null)
    {
      PhotoViewerFragment fragment = (PhotoViewerFragment)item;
      WeakReference reference = (WeakReference)this.fragments.get(Integer.valueOf(position));
      // Any previous reference at this position is cleared before the new one replaces it.
      if (reference != null)
        reference.clear();
      this.fragments.put(Integer.valueOf(position), new WeakReference(fragment));
    }
    return item;
  }
}
