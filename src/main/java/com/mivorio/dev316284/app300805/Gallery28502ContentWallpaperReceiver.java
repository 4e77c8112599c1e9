package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts only while outer.wallpaperPending is set: it shows a success toast and calls
 * Gallery28502_Content.onWallpaperSet. Other broadcasts are ignored.
 */
final class Gallery28502ContentWallpaperReceiver extends BroadcastReceiver {

    Gallery28502ContentWallpaperReceiver(Gallery28502_Content gallery28502_content) {
        super();
        outer = gallery28502_content;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (outer.wallpaperPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery28502_Content.onWallpaperSet(outer);
        }
    }

    final Gallery28502_Content outer;
}
