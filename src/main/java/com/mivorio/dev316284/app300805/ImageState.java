package com.mivorio.dev316284.app300805;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * An image and its transform, kept until the view has a size to show them at.
 */
final class ImageState {
	final Drawable image;
	private final Matrix transform;

	ImageState(Drawable image, Matrix transform) {
		this.image = image;
		this.transform = transform;
	}

	Matrix getTransform() {
		return transform;
	}
}
