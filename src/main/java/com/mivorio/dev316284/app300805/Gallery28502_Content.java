/*
 * A gallery's photo pager; getPage reads pages back from the adapter kept in the field, for
 * overlay toggles and zoom.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class Gallery28502_Content extends GalleryContentActivity {
	private ContentPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new ContentPagerAdapter(this, getSupportFragmentManager());
		showPager(adapter, new Gallery28502ContentWallpaperReceiver(this));
	}

	@Override
	Fragment getPage(int position) {
		// May be null; toggleOverlay skips such pages.
		return adapter.getCachedFragment(position);
	}
}
