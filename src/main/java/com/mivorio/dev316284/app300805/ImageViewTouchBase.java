package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * ImageView whose image is fitted to the view (base matrix), then zoomed and panned by the user
 * (supplementary matrix).
 */
public class ImageViewTouchBase extends ImageView {
	final Handler handler = new Handler();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] values = new float[9];
	private Runnable pendingImage = null;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final Runnable setter = pendingImage;
		if (setter != null) {
			pendingImage = null;
			setter.run();
		}
	}

	/**
	 * Shows the image fitted to the view, then moved by transform (null leaves it fitted); animate
	 * fades it in. Until the view has a size the call waits for its layout.
	 */
	public void setImage(Drawable image, Matrix transform, boolean animate) {
		if (getWidth() <= 0) {
			pendingImage = new ImageViewTouchBaseSetter(this, new ImageState(image, transform), animate);
			return;
		}
		setImageDrawable(image);
		baseMatrix.setRectToRect(new RectF(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		if (transform != null) {
			suppMatrix.set(transform);
		} else {
			suppMatrix.reset();
		}
		applyMatrix();
		if (animate) {
			final AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
			fadeIn.setDuration(200L);
			startAnimation(fadeIn);
		}
	}

	private void applyMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	/**
	 * The user's zoom: 1 is the image fitted to the view.
	 */
	public float getScale() {
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	public float getMaxZoom() {
		return 4.0F;
	}

	/**
	 * Zooms about the given point, then brings the image back within the view.
	 */
	public void zoomTo(float scale, float centerX, float centerY) {
		final float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		applyMatrix();
		final RectF center = getCenter();
		panBy(center.left, center.top);
	}

	public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		final float startScale = getScale();
		handler.post(new ScaleAnimationRunnable(this, durationMs, System.currentTimeMillis(), startScale,
				(scale - startScale) / durationMs, centerX, centerY));
	}

	public void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	/**
	 * A drag: moves the image, but no further than its edges allow.
	 */
	public void scrollBy(float dx, float dy) {
		panBy(dx, dy);
		final RectF center = getCenter();
		panBy(center.left, center.top);
	}

	/**
	 * Glides the image by (dx, dy) over 500 ms, easing out.
	 */
	public void flingBy(float dx, float dy) {
		handler.post(new ScrollAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * The image as shown, in view coordinates.
	 */
	final RectF getImageRect() {
		final Drawable image = getDrawable();
		final RectF rect = new RectF(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
		displayMatrix.mapRect(rect);
		return rect;
	}

	/**
	 * The offset (left, top) that brings the image back within the view: an image smaller than the
	 * view is centred, a larger one leaves no gap at its edges. Zero while there is no image.
	 */
	public RectF getCenter() {
		final RectF offset = new RectF();
		if (getDrawable() != null) {
			final RectF rect = getImageRect();
			offset.left = centerOffset(rect.left, rect.right, getWidth());
			offset.top = centerOffset(rect.top, rect.bottom, getHeight());
		}
		return offset;
	}

	private static float centerOffset(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2.0F - start;
		}
		if (start > 0.0F) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0.0F;
	}
}
