package com.mivorio.dev316284.app300805;

/**
 * Receives a pinch as its scale factor and focus. As the detector's ScaleListener it reads them
 * from the detector.
 */
public interface OnScaleListener extends ScaleListener {

	boolean onScale(float scaleFactor, float focusX, float focusY);

	@Override
	default boolean onScale(TwoPointerGestureDetector detector) {
		return onScale(detector.getScaleFactor(), detector.focusX, detector.focusY);
	}
}
