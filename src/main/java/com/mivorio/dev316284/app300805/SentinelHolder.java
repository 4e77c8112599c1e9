package com.mivorio.dev316284.app300805;

/**
 * Holder for SentinelToken instances.
 */
final class SentinelHolder {
	/**
	 * Singleton sentinel for marking objects.
	 */
	public static final SentinelToken SENTINEL = new SentinelToken();
}
