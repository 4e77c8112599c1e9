package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * A gallery's grid of thumbnails. The action bar lists the galleries; a tap on a thumbnail opens
 * the photo screen, a long press sets that photo as the wallpaper.
 */
public abstract class GalleryActivity extends BaseActivity {
	/**
	 * The side of a grid cell, in pixels.
	 */
	int thumbnailSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
		setContentView(R.layout.gallery_grid);
		final ActionBar bar = getSupportActionBar();
		final int index = NavigationHelper.getCurrentIndex(this);
		NavigationHelper.configureActionBar(bar, false);
		NavigationHelper.setupNavigationList(bar, index);
		NavigationHelper.selectNavigationItem(bar, index);
	}

	/**
	 * photoFolder + photo_files[position] is the photo that a long press sets as the wallpaper.
	 */
	final void showGrid(ListAdapter adapter, AdapterView.OnItemClickListener listener, BroadcastReceiver receiver,
			final int photoFilesId, final String photoFolder) {
		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(listener);
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				setAsWallpaper(photoFolder + getResources().getStringArray(photoFilesId)[position]);
				return true;
			}
		});
		registerWallpaperReceiver(receiver);
		new AdFallbackChain().showNextFallback(findViewById(android.R.id.content));
	}
}
