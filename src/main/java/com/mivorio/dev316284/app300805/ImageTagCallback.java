/*
 * Callback that sets a loaded drawable on an ImageView only while the view still carries the
 * matching Integer tag, holding the view through a soft reference.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageTagCallback implements DrawableCallback {
	private final SoftReference viewRef;
	private final int imageId;

	public ImageTagCallback(final ImageView view, final int imageId) {
		this.viewRef = new SoftReference(view);
		this.imageId = imageId;
	}

	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		final ImageView view = (ImageView) this.viewRef.get();

		if (null != view) {
			final Object tmp = view.getTag();
			if (tmp != null && tmp instanceof Integer) {
				final Integer tag = (Integer) tmp;
				// Example: a recycled view that was re-tagged 7 ignores a late delivery for 5. On
				// a match the tag is cleared, so a repeated delivery is ignored.
				if (tag == this.imageId) {
					view.setTag(null);
					view.setImageDrawable(drawable);
				}
			}
		}
	}

}
