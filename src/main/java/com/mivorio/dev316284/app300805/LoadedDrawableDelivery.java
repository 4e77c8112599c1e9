/*
 * Runnable that hands a freshly loaded drawable to a request's callback on the loader's handler
 * thread.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.Drawable;

final class LoadedDrawableDelivery implements Runnable {
	final IconLoadTask loader;
	final IconRequest request;
	final Drawable drawable;

	/**
	 * LoadedDrawableDelivery
	 */
	LoadedDrawableDelivery(final IconLoadTask loader, final IconRequest request, final Drawable drawable) {
		this.loader = loader;
		this.request = request;
		this.drawable = drawable;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (null != request.callback) {
			// Uses the drawable it carries, so delivery does not depend on the cache still holding
			// the entry. With no callback the result is dropped.
			request.callback.onDrawableLoaded(this.drawable);
		}
	}
}
