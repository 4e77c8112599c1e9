package com.mivorio.dev316284.app300805;

final class AnalyticsConfig {
	/**
	 * The app collects no analytics, so the About dialog keeps its analytics notice hidden.
	 */
	static boolean isEnabled() {
		return false;
	}
}
