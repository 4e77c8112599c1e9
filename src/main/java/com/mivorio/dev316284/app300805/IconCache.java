/*
 * Stores drawables keyed by icon index, the position of the icon in the icon typed array.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.Drawable;

public interface IconCache {
	Drawable getDrawable(int iconIndex);

	void putDrawable(int iconIndex, Drawable drawable);

	boolean hasDrawable(int iconIndex);
}
