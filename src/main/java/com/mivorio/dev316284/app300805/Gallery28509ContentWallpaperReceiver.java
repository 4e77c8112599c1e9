/*
 * Broadcast receiver tied to one Gallery28509_Content screen: when its settingWallpaper flag is
 * true, a long success toast appears and onWallpaperSet is called; otherwise the broadcast passes
 * without effect.
 */
package com.mivorio.dev316284.app300805;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery28509ContentWallpaperReceiver extends BroadcastReceiver
{
  final Gallery28509_Content content;

  Gallery28509ContentWallpaperReceiver(Gallery28509_Content content)
  {
    this.content = content;
  }

  public final void onReceive(Context context, Intent intent)
  {
    if (this.content.settingWallpaper)
    {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      this.content.onWallpaperSet();
    }
  }
}
