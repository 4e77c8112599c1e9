package com.mivorio.dev316284.app300805;

/**
 * Token to be used for marking an object.
 */
public final class SentinelToken {

	/**
	 * Package-private constructor to force this to be shared.
	 * To generate a sentinel, use the SentinelHolder.
	 */
	SentinelToken() {
		// Carries no state. Only the identity of the shared SentinelHolder.SENTINEL instance
		// matters.
		super();
	}
}
