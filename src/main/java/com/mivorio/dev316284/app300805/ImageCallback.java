/*
 * Receives a loaded image as a BitmapDrawable.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.BitmapDrawable;

public interface ImageCallback {

    void onImageLoaded(BitmapDrawable drawable);
}
