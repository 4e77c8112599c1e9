package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts only while outer.settingWallpaper is set: it shows a success toast and calls
 * onWallpaperSet. Other broadcasts are ignored.
 */
final class Gallery28502WallpaperReceiver extends BroadcastReceiver {
    Gallery28502WallpaperReceiver(Gallery28502 gallery) {
        super();
        this.outer = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (outer.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            outer.onWallpaperSet();
        }
    }

    final Gallery28502 outer;
}
