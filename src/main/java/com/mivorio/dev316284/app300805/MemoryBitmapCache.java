/*
 * HashMap of soft references to bitmaps, with every method synchronized because the worker and the
 * UI thread share it. contains stays true after the garbage collector clears a bitmap, so callers
 * also check get for null.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache {

    @Override
    public final synchronized Bitmap get(String assetPath) {
        SoftReference<Bitmap> ref = map.get(assetPath);
        // Call only for a path that contains reports. The result can still be null once the soft
        // reference is cleared.
        return ref.get();
    }

    @Override
    public final synchronized void put(String assetPath, Bitmap bitmap) {
        SoftReference<Bitmap> ref = new SoftReference<Bitmap>(bitmap);
        map.put(assetPath, ref);
    }

    @Override
    public final synchronized boolean contains(String assetPath) {
        return map.containsKey(assetPath);
    }

    private final HashMap<String, SoftReference<Bitmap>> map = new HashMap<String, SoftReference<Bitmap>>();
}
