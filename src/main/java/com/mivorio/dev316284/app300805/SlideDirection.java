package com.mivorio.dev316284.app300805;

/**
 * The way an AnimatedPanel slides out of view.
 */
enum SlideDirection {
	UP, DOWN;
}
