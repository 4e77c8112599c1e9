/*
 * Supplies one PhotoViewerFragment per photo to a support-library ViewPager, building each from
 * three parallel string-array resources (paths, titles, captions). instantiateItem stores a weak
 * reference to each live fragment by position, destroyItem clears it, and getFragment reads it
 * back, so the owning screen can reach the fragment shown at a position without keeping discarded
 * fragments alive.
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

public final class Gallery28506PagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Keys are Integer positions and values are WeakReferences to fragments; getFragment's int key
	 * autoboxes to the same Integer used by put.
	 */
	private Map fragments = new HashMap();
	final Gallery28506_Content content;

	public Gallery28506PagerAdapter(final Gallery28506_Content callback, final FragmentManager fm) {
		super(fm);
		content = callback;
	}

	public final Fragment getFragment(final int key) {
		final WeakReference ref = (WeakReference) fragments.get(key);
		// Returns null when no fragment was ever instantiated at this position, and also after
		// destroyItem cleared its reference.
		return ref != null ? (Fragment) ref.get() : null;
	}

	@Override
	public final void destroyItem(final ViewGroup container, final int position, final Object object) {
		super.destroyItem(container, position, object);
		final WeakReference ref = (WeakReference) fragments.get(position);
		if (ref != null) {
			ref.clear();
		}
	}

	@Override
	public final int getCount() {
		// Read from resources on every call, so the page count follows the paths array alone.
		final String[] paths = content.getResources().getStringArray(R.array.Gallery28506_photo_files);
		return paths.length;
	}

	@Override
	public final Fragment getItem(final int position) {
		final Resources resources = content.getResources();
		if (null != resources) {
			final String[] paths = resources.getStringArray(R.array.Gallery28506_photo_files);
			final String[] titles = resources.getStringArray(R.array.Gallery28506_photo_titles);
			final String[] captions = resources.getStringArray(R.array.Gallery28506_photo_captions);
			// titles and captions need at least as many entries as paths, or indexing by position
			// throws. Example: paths[2] "a.jpg" gives
			// "Gallery28506/gallery_300805_316284_28506/a.jpg".
			if ((null != paths) && (null != titles) && (null != captions)) {
				// hand caption to the fragment together with other data needed to do at least basic initialization
				PhotoViewerFragment f = PhotoViewerFragment.newInstance("Gallery28506/gallery_300805_316284_28506/" + paths[position],
						titles[position],
						captions[position],
						content.overlayVisible, content.viewerSetting);
				return f;
			}
		}
		return null;
	}

	@Override
	public final Object instantiateItem(final ViewGroup container, final int position) {
		final Object obj = super.instantiateItem(container, position);
		if (null != obj) {
			// The cast assumes every item is a PhotoViewerFragment, including items restored by
			// the FragmentManager rather than built by getItem.
			PhotoViewerFragment f = (PhotoViewerFragment) obj;
			// keep a weak reference to the new fragment instance
			final WeakReference oldRef = (WeakReference) fragments.get(position);
			if (null != oldRef) {
				oldRef.clear();
			}
			fragments.put(Integer.valueOf(position), new WeakReference(f));
		}
		return obj;
	}
}
