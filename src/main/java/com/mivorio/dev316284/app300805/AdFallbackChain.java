/*
 * Keeps a static cursor over a chain of ad fallback slots and forwards activity lifecycle calls to
 * a set of static handler fields. Because all state is static, every instance shares one cursor
 * and one set of handlers. resetFallback() rewinds the cursor, and each showNextFallback() call
 * advances it by one and scans from there for a slot that yields a handler, which it marks shown
 * and inflates into the given view. The lifecycle methods call each non-null handler in a fixed
 * order.
 */
package com.mivorio.dev316284.app300805;

import android.app.Activity;
import android.view.View;

public final class AdFallbackChain implements FallbackHost {


	private static final boolean USE_LEADBOLT = false;

	  private static int fallbackIndex = 0;
	  /**
	   * With the flag false this is max(0, 7) = 7, so the scan never goes past slot 7.
	   */
	  private static final int maxFallbackIndex = Math.max(USE_LEADBOLT ? 1 : 0, 7);

	@Override
	public final void resetFallback() {
		fallbackIndex = 0;
	}

	@Override
	public final void showNextFallback(final View view) {
		if (null != view) {
			// The cursor is pre-incremented once per call, not set to the slot found: after a
			// reset the first call scans slots 1 to 7, the next call scans 2 to 7, and so on. Once
			// the cursor passes 7 the loop body never runs. A null view leaves the cursor
			// unchanged.
			for (int lcv = ++fallbackIndex; lcv <= maxFallbackIndex; lcv++) {
				AnimatedPanel adHandler = null;
				switch(lcv) {
				case -1:
					{
						if (USE_LEADBOLT) {
							// The handler is created lazily and cached in the static field, so
							// later scans and the lifecycle methods reuse the same instance.
							if (null == leadboltHandler) {
								leadboltHandler = new NullBannerHandler();
							}
							adHandler = leadboltHandler;
						}
					}
					break;

				default:
					break;
				}

				if (null != adHandler) {
					// Host and shown flag are set before inflation, so the handler can already
					// reach this chain from onViewCreated.
					adHandler.host = this;
					adHandler.shown = true;
				}
				if (null != adHandler) {
					// The loop stops at the first slot with a handler even if inflation returns
					// null; in that case onViewCreated is skipped and the next slot is only tried
					// on the next call.
					View panelView = PanelInflater.inflate(view, adHandler.getLayoutId());
					if(null != panelView) {
						adHandler.onViewCreated(panelView);
					}
					break;
				}
			}
		}
	}
	  private static AmazonAdHandler amazonHandler = null;
	  private static final boolean USE_AMAZON = false;
	  private static int amazonIndex = -1;
		private static int facebookFullscreenIndex = -1;
		private static NullInterstitialHandler interstitialHandler = null;
		private static int facebookBannerIndex = -1;
		private static NullNativeAdHandler nativeAdHandler = null;
		private static int mobvistaIndex = -1;
		private static NullAdNetworkOne adNetworkOne = null;
	  private static int leadboltIndex = 0;
	  private static NullBannerHandler leadboltHandler = null;
	  private static int applovinIndex = -1;
	  private static AppLovinAdHandler appLovinHandler = null;
		private static int houseAdIndex = -1;
		private static NullAdNetworkTwo adNetworkTwo = null;
		private static int googleAdIndex = -1;
		private static GoogleAdHandler googleAdHandler = null;
		private static int mopubBannerIndex = -1;
		private static NullAdNetworkThree adNetworkThree = null;
		private static int inmobiIndex = -1;
		private static InMobiAdHandler inMobiHandler = null;
		private static int adcolonyIndex = -1;
		private static AdColonyAdHandler adColonyHandler = null;
	  private static int mobclixIndex = -1;
	  private static boolean initialized = false;
	  private static int heyzapIndex = -1;
	  private static int mobvistaFullIndex = -1;
	  private static int mobvistaPreIndex = -1;
	  private static int fyberIndex = -1;
	  private static int lgMultiIndex = -1;
	  private static int admobIndex = -1;
		private static int facebookNativeIndex = -1;
		private static int intentxIndex = -1;
	  private static int startappIndex = -1;
	  private static int caseIndex = -1;


	// Nothing to do for the current handlers.
	static void onPause() {
	}

	/**
	 * Handlers that are still null are skipped. Because the fields are static, a handler created
	 * under one activity also receives the callbacks of the next.
	 */
	static void onCreate(Activity context) {
		if (null != amazonHandler) {
			amazonHandler.onCreate(context);
		}
		if (null != interstitialHandler) {
			interstitialHandler.onCreate(context);
		}
		if (null != nativeAdHandler) {
			nativeAdHandler.onCreate(context);
		}
		if (null != adNetworkOne) {
			adNetworkOne.onCreate(context);
		}
		if (null != leadboltHandler) {
			leadboltHandler.onCreate(context);
		}
		if (null != appLovinHandler) {
			appLovinHandler.onCreate(context);
		}
		if (null != adNetworkTwo) {
			adNetworkTwo.onCreate(context);
		}
		if (null != googleAdHandler) {
			googleAdHandler.onCreate(context);
		}
		if (null != adNetworkThree) {
			adNetworkThree.onCreate(context);
		}
		if (null != inMobiHandler) {
			inMobiHandler.onCreate(context);
		}
		if (null != adColonyHandler) {
			adColonyHandler.onCreate(context);
		}
	}

	static void onStart(Activity context) {
		if (null != amazonHandler) {
			amazonHandler.onStart(context);
		}
		if (null != interstitialHandler) {
			interstitialHandler.onStart(context);
		}
		if (null != nativeAdHandler) {
			nativeAdHandler.onStart(context);
		}
		if (null != adNetworkOne) {
			adNetworkOne.onStart(context);
		}
		if (null != leadboltHandler) {
			leadboltHandler.onStart(context);
		}
		if (null != appLovinHandler) {
			appLovinHandler.onStart(context);
		}
		if (null != adNetworkTwo) {
			adNetworkTwo.onStart(context);
		}
		if (null != googleAdHandler) {
			googleAdHandler.onStart(context);
		}
		if (null != adNetworkThree) {
			adNetworkThree.onStart(context);
		}
		if (null != inMobiHandler) {
			inMobiHandler.onStart(context);
		}
		if (null != adColonyHandler) {
			adColonyHandler.onStart(context);
		}
	}

	// Nothing to do for the current handlers.
	static void onResume() {
	}

	/**
	 * Calls onDestroy in the same order as onCreate and onStart but leaves every field set, so the
	 * same handler objects stay reachable afterwards.
	 */
	static void onDestroy(Activity context) {
		if (null != amazonHandler) {
			amazonHandler.onDestroy(context);
		}
		if (null != interstitialHandler) {
			interstitialHandler.onDestroy(context);
		}
		if (null != nativeAdHandler) {
			nativeAdHandler.onDestroy(context);
		}
		if (null != adNetworkOne) {
			adNetworkOne.onDestroy(context);
		}
		if (null != leadboltHandler) {
			leadboltHandler.onDestroy(context);
		}
		if (null != appLovinHandler) {
			appLovinHandler.onDestroy(context);
		}
		if (null != adNetworkTwo) {
			adNetworkTwo.onDestroy(context);
		}
		if (null != googleAdHandler) {
			googleAdHandler.onDestroy(context);
		}
		if (null != adNetworkThree) {
			adNetworkThree.onDestroy(context);
		}
		if (null != inMobiHandler) {
			inMobiHandler.onDestroy(context);
		}
		if (null != adColonyHandler) {
			adColonyHandler.onDestroy(context);
		}
	}
}
