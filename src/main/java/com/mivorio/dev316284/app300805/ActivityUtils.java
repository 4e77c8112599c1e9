package com.mivorio.dev316284.app300805;

import android.app.Activity;

final class ActivityUtils {
	/**
	 * A finishing activity is not usable, so nothing is scheduled on its views.
	 */
	static boolean isUsable(Activity activity) {
		return !activity.isFinishing();
	}
}
