package com.mivorio.dev316284.app300805;

import android.widget.ImageView;

/** Wrapper for indexed photo thumbnail. */
final class Gallery28504ThumbHolder {
	ImageView thumbnail;

	/**
	 * thumbnail stays null until the grid adapter assigns the inflated ImageView.
	 */
	Gallery28504ThumbHolder() {
		thumbnail = null;
	}
}
