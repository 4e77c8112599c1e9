package com.mivorio.dev316284.app300805;

import android.view.View;

/**
 * A panel host that walks a chain of ad panels, showing the next one when the current one fails.
 */
interface FallbackHost extends PanelHost {
	void resetFallback();

	void showNextFallback(View view);
}
