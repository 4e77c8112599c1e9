/*
 * The launcher screen: a list of galleries whose tapped row position goes straight to
 * NavigationListener.open, which looks it up in the activity_classes array to start that gallery's
 * screen.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher: the list of galleries; a tap on a row opens that gallery.
 */
public final class DashboardActivity extends BaseActivity {
	private HighlightedListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		NavigationHelper.configureActionBar(getSupportActionBar(), true);
		adapter = new HighlightedListAdapter(this);
		final ListView list = (ListView) findViewById(R.id.dashboard_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NavigationListener.open(DashboardActivity.this, position);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Recycled here, before the base class unregisters its receiver and closes the ad chain;
		// nothing here uses the adapter afterwards.
		adapter.recycle();
		super.onDestroy();
	}
}
