package com.mivorio.dev316284.app300805;

/**
 * Holder for MarkerToken instances.
 */
final class MarkerHolder {
	/**
	 * Singleton marker for marking objects.
	 */
	public static final MarkerToken MARKER = new MarkerToken();
}
