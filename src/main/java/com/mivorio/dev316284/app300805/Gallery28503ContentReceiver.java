/*
 * Whenever a broadcast arrives while the content screen's settingWallpaper flag is set, this
 * receiver shows a success toast and notifies that screen.
 */
package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery28503ContentReceiver extends BroadcastReceiver {

	final Gallery28503_Content content;


	Gallery28503ContentReceiver(final Gallery28503_Content theContent) {
		super();
		content = theContent;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// A broadcast that arrives while the flag is clear is ignored, with no toast and no
		// callback.
		if (content.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}
}
