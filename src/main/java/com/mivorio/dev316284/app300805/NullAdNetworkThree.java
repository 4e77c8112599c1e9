/*
 * Answers every AnimatedPanel hook with a fixed empty result, so the panel never becomes ready and
 * never displays.
 */
package com.mivorio.dev316284.app300805;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetworkThree extends AnimatedPanel {
	// deliberately null implementation.

	@Override
	protected boolean onViewCreated(View view) {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater li) {
		return null;
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	public boolean show(Activity a, ViewGroup layout, final SlideDirection slideDirection) {
		// Always false, so a caller treats each show attempt as unsuccessful and shows nothing.
		return false;
	}
}
