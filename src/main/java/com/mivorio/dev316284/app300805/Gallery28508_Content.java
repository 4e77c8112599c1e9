/*
 * Photo pager for one gallery; getPage returns the adapter's cached page or null, and
 * toggleOverlay and the zoom menu both go through it.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class Gallery28508_Content extends GalleryContentActivity {
	private Gallery28508PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new Gallery28508PagerAdapter(this, getSupportFragmentManager());
		showPager(adapter, new Gallery28508ContentWallpaperReceiver(this));
	}

	@Override
	Fragment getPage(int position) {
		return adapter.getCachedFragment(position);
	}
}
