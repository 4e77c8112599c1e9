package com.mivorio.dev316284.app300805;

import android.widget.ImageView;

/** Wrapper for indexed photo thumbnail. */
final class Gallery28503ThumbHolder {
	ImageView thumbnail;

	/**
	 * thumbnail stays null until the view that owns this holder is inflated and assigned.
	 */
	Gallery28503ThumbHolder() {
		thumbnail = null;
	}
}
