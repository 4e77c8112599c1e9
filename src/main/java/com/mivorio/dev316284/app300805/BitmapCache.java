package com.mivorio.dev316284.app300805;

import android.graphics.Bitmap;

/**
 * Bitmaps keyed by asset path. Callers check contains and also a non-null get before using an
 * entry.
 */
public interface BitmapCache {

    public abstract Bitmap get(String assetPath);

    public abstract void put(String assetPath, Bitmap bitmap);

    public abstract boolean contains(String assetPath);
}
