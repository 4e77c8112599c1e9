package com.mivorio.dev316284.app300805;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide out ends: an ad panel, or the photo screen's SlidingPanel.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
	private final View view;

	ViewAnimationListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}
}
