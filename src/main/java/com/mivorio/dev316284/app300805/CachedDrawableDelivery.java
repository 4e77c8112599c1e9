/*
 * Runnable that hands an icon already present in the loader's cache to a request's callback.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.Drawable;

final class CachedDrawableDelivery implements Runnable {
	final IconLoadTask loader;
	final IconRequest request;

	/**
	 * CachedDrawableDelivery
	 */
	CachedDrawableDelivery(final IconLoadTask loader, final IconRequest request) {
		this.loader = loader;
		this.request = request;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (null != request.callback) {
			// The cache is read again when this runs, not when it was posted; if the entry was
			// evicted in between, this yields null and the callback is not called.
			final Drawable drawable = loader.owner.iconCache.getDrawable(request.iconIndex);
			if (null != drawable) {
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
