/*
 * Broadcast receiver for the Gallery28509 grid screen: while the gallery's settingWallpaper flag
 * is true it shows a long success toast and calls onWallpaperSet, and otherwise it does nothing.
 */
package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery28509WallpaperReceiver extends BroadcastReceiver
{
  final Gallery28509 gallery;

  Gallery28509WallpaperReceiver(Gallery28509 gallery)
  {
    this.gallery = gallery;
  }

  public final void onReceive(Context context, Intent intent)
  {
    if (this.gallery.settingWallpaper)
    {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      this.gallery.onWallpaperSet();
    }
  }
}
