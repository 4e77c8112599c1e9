package com.mivorio.dev316284.app300805;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache keyed by int id. IconLoadTask checks both hasDrawable and getDrawable.
 */
public interface IconCache {
	public abstract Drawable getDrawable(int resId);

	public abstract void putDrawable(int resId, Drawable drawable);

	public abstract boolean hasDrawable(int resId);
}
