package com.mivorio.dev316284.app300805;

/**
 * Token to be used for marking an object.
 */
public final class MarkerToken {

	/**
	 * Package-private constructor to force this to be shared.
	 * To generate a marker, use the MarkerHolder.
	 */
	MarkerToken()
	{
		// Carries no state. Only the identity of the shared MarkerHolder.MARKER instance matters.
		super();
	}
}
