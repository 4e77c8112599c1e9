package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zoomable photo: pinch through scaleDetector, double tap, drag, fling, tap and long press through
 * the gesture detector.
 */
public class ImageViewTouch extends ImageViewTouchBase {
	/**
	 * The scale the next pinch starts from.
	 */
	float currentScale = 1.0F;
	/**
	 * Set by a pinch, cleared when the next gesture starts.
	 */
	boolean scaling = false;
	/**
	 * 1 once the user has pinched.
	 */
	int scaleMode = 0;
	final TwoPointerGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new TwoPointerGestureDetector(context, new ImageViewTouchZoomListener(this));
		gestureDetector = new GestureDetector(context, new ImageViewTouchGestureListener(this));
	}

	/**
	 * Nothing more is left to do once a long press has been handed to the long click listener.
	 */
	static void afterLongPress() {
	}

	/**
	 * The double tap's next zoom: twice the scale up to max, and from max back to 1. A scale within
	 * a rounding error of max, where the zoom animation's last frame may land, counts as max.
	 */
	float getNextZoom(float current, float max) {
		return current < max - 0.001F ? Math.min(max, current * 2.0F) : 1.0F;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			scaling = false;
		}
		scaleDetector.onTouchEvent(event);
		if (!scaling && scaleDetector.isInProgress()) {
			// A pinch is no tap, drag or fling: the gesture detector drops this gesture.
			scaling = true;
			final MotionEvent cancel = MotionEvent.obtain(event);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			gestureDetector.onTouchEvent(cancel);
			cancel.recycle();
		}
		if (!scaling) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}
}
