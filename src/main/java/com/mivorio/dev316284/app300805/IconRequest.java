/*
 * One queued icon load: the typed-array index to fetch and the callback to notify.
 */
package com.mivorio.dev316284.app300805;

	final class IconRequest {

		public int iconIndex;
		public DrawableCallback callback;
		final IconLoader owner;

		IconRequest(final IconLoader owner) {
			this.owner = owner;
		}

	}
