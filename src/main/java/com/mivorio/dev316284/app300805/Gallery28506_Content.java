/*
 * Pages through one gallery's photos; getPage consults only this pager adapter, so menu zoom acts
 * on whatever page it returns for the current item.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class Gallery28506_Content extends GalleryContentActivity {
	private Gallery28506PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new Gallery28506PagerAdapter(this, getSupportFragmentManager());
		showPager(adapter, new Gallery28506ContentReceiver(this));
	}

	@Override
	Fragment getPage(int position) {
		return adapter.getFragment(position);
	}
}
