/*
 * Robolectric checks of the action bar: the grid screens' gallery list and its navigation, where
 * Home leads, a photo screen's title, and the About dialog's lines and logo link; each test builds
 * an activity through setup(), so it has been created, started and resumed before the checks.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 6 and 7: the navigation list, Home, the photo screens' title, and the About dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {
	@Test
	public void theNavigationListListsTheGalleriesAndPickingAnotherOpensIt() {
		Gallery28504 gallery = Robolectric.buildActivity(Gallery28504.class).setup().get();
		ActionBar bar = gallery.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		assertEquals(6, bar.getNavigationItemCount());
		// Gallery28504's place in the list; NavigationHelper selects it from getCurrentIndex when
		// the grid is created.
		assertEquals(2, bar.getSelectedNavigationIndex());

		bar.setSelectedNavigationItem(2);
		// Runs what is queued on the main thread so any navigation the selection triggers happens
		// before the check.
		shadowOf(Looper.getMainLooper()).idle();
		// Picking the screen's own entry starts nothing, because NavigationListener returns early
		// for its current position.
		assertNull(shadowOf(gallery).getNextStartedActivity());

		bar.setSelectedNavigationItem(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Gallery28508.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		// After opening another gallery the listener sets the list back to this screen's entry, so
		// it still reads 2.
		assertEquals(2, bar.getSelectedNavigationIndex());
	}

	@Test
	public void homeLeadsToTheLauncherExceptFromTheLauncher() {
		Gallery28509 gallery = Robolectric.buildActivity(Gallery28509.class).setup().get();
		shadowOf(gallery).clickMenuItem(android.R.id.home);
		Intent home = shadowOf(gallery).getNextStartedActivity();
		assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP makes Home return to an existing launcher by dropping the screens above it.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		shadowOf(dashboard).clickMenuItem(android.R.id.home);
		// From the launcher itself Home starts nothing.
		assertNull(shadowOf(dashboard).getNextStartedActivity());
	}

	@Test
	public void photoScreensShowTheirTitleAndAreNotInTheList() {
		Gallery28503_Content content = Robolectric.buildActivity(Gallery28503_Content.class).setup().get();
		ActionBar bar = content.getSupportActionBar();
		assertEquals("Greens", bar.getTitle().toString());
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
		// -1 means the photo screen has no entry in the gallery list.
		assertEquals(-1, NavigationHelper.getCurrentIndex(content));
	}

	@Test
	public void aboutShowsItsLinesAndTheLogoOpensTheDevelopersPage() {
		Gallery28502 gallery = Robolectric.buildActivity(Gallery28502.class).setup().get();
		shadowOf(gallery).clickMenuItem(R.id.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Version 4.0.9", text(dialog, R.id.app_version));
		assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
		assertEquals("Build 4.0.9/299", text(dialog, R.id.build_version));
		assertEquals("Copyright 2014 Mivorio", text(dialog, R.id.copyright));
		// Gone because AnalyticsConfig.isEnabled returns false.
		assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());

		// The logo click should start the view intent that CreatorClickListener builds, recorded
		// by the gallery's shadow.
		dialog.findViewById(R.id.mivorio_logo).performClick();
		Intent page = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.developer.example/profiles/sampledev", page.getDataString());
	}

	/**
	 * Reads a dialog TextView's text; a missing or non-text view fails the test with an exception.
	 */
	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
