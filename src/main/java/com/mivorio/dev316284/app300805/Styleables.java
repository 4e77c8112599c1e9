package com.mivorio.dev316284.app300805;

/**
 * Attribute sets read by the app's own views.
 */
final class Styleables {
	/**
	 * Index 0 is the panel's slide duration in ms.
	 */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
