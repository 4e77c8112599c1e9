/*
 * Checks that a gallery screen can run its whole lifecycle with the ad chain in place and still
 * add no ad view. It also checks that the chain's fallback, driven directly on a bare FrameLayout,
 * adds nothing once stepped past its end and reset.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 8: a screen's lifecycle runs through the chain, and with every network off nothing shows. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackChainTest {
	@Test
	public void aScreensLifecycleRunsThroughTheChainAndItsFallbackAddsNoPanel() {
		ActivityController<Gallery28506> controller = Robolectric.buildActivity(Gallery28506.class).setup();
		ViewGroup root = (ViewGroup) controller.get().findViewById(android.R.id.content);
		// The content root holds only the layout the activity set, so one child means no ad panel
		// was added beside it.
		assertEquals(1, root.getChildCount());
		// Running pause, stop and destroy covers the chain's teardown calls as well; the test
		// passes if none of them throws.
		controller.pause().stop().destroy();
	}

	@Test
	public void theFallbackPastItsLastEntryAndAfterAResetAddsNothing() {
		FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
		AdFallbackChain chain = new AdFallbackChain();
		// Nine calls, per the test's name, step past the chain's last entry, so showNextFallback
		// must neither throw nor add a view there.
		for (int i = 0; i < 9; i++) {
			chain.showNextFallback(root);
		}
		chain.resetFallback();
		chain.showNextFallback(root);
		assertEquals(0, root.getChildCount());
	}
}
