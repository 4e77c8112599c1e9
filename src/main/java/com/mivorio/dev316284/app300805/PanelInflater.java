package com.mivorio.dev316284.app300805;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class PanelInflater {
	/**
	 * Inflates the panel's layout into the given root view and returns the panel, or null when
	 * the root is no ViewGroup and can hold none.
	 */
	static View inflate(View view, int layoutId) {
		if (!(view instanceof ViewGroup)) {
			return null;
		}
		final ViewGroup parent = (ViewGroup) view;
		final View panel = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		parent.addView(panel);
		return panel;
	}
}
