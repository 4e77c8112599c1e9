package com.mivorio.dev316284.app300805;

import android.app.Activity;

/**
 * Stand-in for the handler of the AppLovin ad network, whose SDK is not served here. Every network
 * in AdFallbackChain is off, so it is never made; it holds only the calls the chain forwards.
 */
final class AppLovinAdHandler {
	void onCreate(Activity activity) {
	}

	void onStart(Activity activity) {
	}

	void onDestroy(Activity activity) {
	}
}
