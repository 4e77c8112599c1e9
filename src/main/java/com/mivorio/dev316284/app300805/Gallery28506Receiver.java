/*
 * Whenever a broadcast arrives while the gallery's settingWallpaper flag is set, this receiver
 * shows a success toast and calls the gallery back.
 */
package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery28506Receiver extends BroadcastReceiver {

	final Gallery28506 gallery;


	Gallery28506Receiver(final Gallery28506 gallery) {
		super();
		this.gallery = gallery;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// A broadcast received while the flag is clear produces neither the toast nor the
		// callback.
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}
}
