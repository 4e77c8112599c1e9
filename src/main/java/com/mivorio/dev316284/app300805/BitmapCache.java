/*
 * Stores bitmaps keyed by asset path.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String assetPath);

    void put(String assetPath, Bitmap bitmap);

    boolean contains(String assetPath);
}
