/*
 * Receives the drawable once a requested icon has been loaded or found in the cache.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(Drawable drawable);
}
