/*
 * Per-cell holder kept as a grid view's tag, caching its thumbnail ImageView.
 */
package com.mivorio.dev316284.app300805;

import android.widget.ImageView;

final class GridEntryHolder
{
  ImageView thumbnail = null;
}
