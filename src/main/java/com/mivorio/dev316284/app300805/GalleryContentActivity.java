package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * A gallery's photos, a page each, opened at the intent's index_position. A tap on a photo shows or
 * hides every page's title and caption; the menu zooms the shown photo.
 */
public abstract class GalleryContentActivity extends BaseActivity {
	/**
	 * Whether the pages show their title and caption; pages made later take it too.
	 */
	boolean overlayVisible = true;
	/**
	 * The pages' display mode: the system UI visibility they ask for.
	 */
	int viewerSetting = View.SYSTEM_UI_FLAG_LOW_PROFILE;
	private PhotoViewPager pager;
	private PhotoViewPagerHelper helper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_content);
		NavigationHelper.configureActionBar(getSupportActionBar(), true);
		pager = (PhotoViewPager) findViewById(R.id.pager);
		helper = new PhotoViewPagerHelper(pager);
	}

	/**
	 * The page that the adapter holds at position, or null.
	 */
	abstract Fragment getPage(int position);

	final void showPager(PagerAdapter adapter, BroadcastReceiver receiver) {
		pager.setAdapter(adapter);
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		registerWallpaperReceiver(receiver);
	}

	final void toggleOverlay() {
		overlayVisible = !overlayVisible;
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final PhotoViewerFragment page = (PhotoViewerFragment) getPage(i);
			if (page != null) {
				page.setOverlayVisible(overlayVisible);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.photo, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final PhotoViewerFragment page = (PhotoViewerFragment) getPage(pager.getCurrentItem());
		helper.setImageView(page != null ? page.image : null);
		switch (item.getItemId()) {
		case R.id.zoom_in:
			helper.zoomIn();
			return true;
		case R.id.zoom_out:
			helper.zoomOut();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
