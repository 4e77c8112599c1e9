package com.mivorio.dev316284.app300805;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every screen: the menu with Home and About, the ad chain's lifecycle, and setting a photo as the
 * wallpaper.
 */
public abstract class BaseActivity extends SherlockFragmentActivity {
	/**
	 * Set while a wallpaper is being set; the screen's receiver answers the system's broadcast only
	 * then.
	 */
	boolean settingWallpaper = false;
	private BroadcastReceiver wallpaperReceiver = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdFallbackChain.onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdFallbackChain.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdFallbackChain.onResume();
	}

	@Override
	protected void onPause() {
		AdFallbackChain.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (wallpaperReceiver != null) {
			unregisterReceiver(wallpaperReceiver);
		}
		AdFallbackChain.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return NavigationHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return id == 0 ? AboutDialog.create(this) : super.onCreateDialog(id);
	}

	/**
	 * The receiver hears the system's wallpaper-changed broadcast while the screen lives.
	 */
	final void registerWallpaperReceiver(BroadcastReceiver receiver) {
		wallpaperReceiver = receiver;
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	final void setAsWallpaper(String assetPath) {
		settingWallpaper = true;
		try {
			final InputStream stream = getAssets().open(assetPath);
			try {
				WallpaperManager.getInstance(this).setStream(stream);
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			settingWallpaper = false;
		}
	}

	final void onWallpaperSet() {
		settingWallpaper = false;
	}
}
