/*
 * Implements every AnimatedPanel hook as a no-op: layout id 0, no view, never ready, and a failed
 * show. Any caller therefore sees a panel that can never display.
 */
package com.mivorio.dev316284.app300805;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetworkOne extends AnimatedPanel {
	// Null implementation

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
		// Returning false tells the caller that nothing was shown.
		return false;
	}
}
