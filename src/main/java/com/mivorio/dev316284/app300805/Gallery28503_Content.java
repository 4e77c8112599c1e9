/*
 * Photo pager of one gallery; onCreate stores the adapter it hands to showPager, and getPage asks
 * that same adapter for pages.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class Gallery28503_Content extends GalleryContentActivity {
	private Gallery28503PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new Gallery28503PagerAdapter(this, getSupportFragmentManager());
		showPager(adapter, new Gallery28503ContentReceiver(this));
	}

	@Override
	Fragment getPage(int position) {
		// A null page is skipped by toggleOverlay.
		return adapter.getFragment(position);
	}
}
