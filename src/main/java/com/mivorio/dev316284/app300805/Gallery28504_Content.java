/*
 * Photo screen of a gallery: it opens at the intent's index_position, 0 when absent, and getPage
 * reads pages from the adapter kept here.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class Gallery28504_Content extends GalleryContentActivity {
	private Gallery28504PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new Gallery28504PagerAdapter(this, getSupportFragmentManager());
		showPager(adapter, new Gallery28504ContentReceiver(this));
	}

	@Override
	Fragment getPage(int position) {
		return adapter.getFragment(position);
	}
}
