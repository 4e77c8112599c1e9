package com.mivorio.dev316284.app300805;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

/** Provides static methods for handling the ActionBar, its navigation and its actions. */
final class NavigationHelper {

	/**
	 * @param ctx context to use while resources are referred
	 * @return index corresponding to the activity it's called from, accordingly to activity_classes in arrays.xml, or -1 if not found.
	 */
	static int getCurrentIndex(final Context ctx) {
		// Entries are class names relative to the package name. For example, "Gallery28504"
		// matches com.mivorio.dev316284.app300805.Gallery28504.
		final String[] activityClasses = ctx.getResources().getStringArray(R.array.activity_classes);
		final String currentClass = ctx.getClass().getName();
		final String clsNamePrefix = ctx.getPackageName() + ".";
		final int count = activityClasses.length;
		for (int i = 0; i < count; ++i) {
			// The first matching entry wins, so a duplicate entry is never returned.
			if (currentClass.equals(clsNamePrefix + activityClasses[i])) {
				return i;
			}
		}
		return -1; // not found
	}

	/**
	 * Activates specified navigation item.
	 * @param actionBar bar to update. If null then no actions performed.
	 * @param itemPos position of item to be selected
	 */
	static void selectNavigationItem(final ActionBar actionBar, final int itemPos) {
		// setSelectedNavigationItem applies only after setupNavigationList has put the bar in list
		// mode. In standard mode, the ActionBar rejects it.
		if (null != actionBar) {
			actionBar.setSelectedNavigationItem(itemPos);
		}
	}
	
	static void setActionBarTitle(final ActionBar actionBar, final String title) {
		if (null != actionBar) {
			actionBar.setTitle(title);
		}
	}

	/** 
	 * Does initial configuration of the given action bar tuning it to specific settings. 
	 * @param bar needing configuration
	 * @param canGoUp if set, bar shows its title
	 */
	static void configureActionBar(final ActionBar bar, final boolean canGoUp) {
		if (null != bar) {
			bar.setDisplayShowHomeEnabled(true);
			bar.setHomeButtonEnabled(true);
			bar.setDisplayShowCustomEnabled(false);
			bar.setDisplayHomeAsUpEnabled(true);
			bar.setDisplayHomeAsUpEnabled(false);
			bar.setDisplayShowTitleEnabled(canGoUp);
		}
	}


	/** Handles the home and about items and tells if the event was handled and no further processing needed. */
	static boolean handleOptionsItem(final Activity activity, final MenuItem item) {
		// Any other item returns false, so the caller goes on processing it.
		boolean handled = false;

		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// When no launcher intent exists, for example because this already is the launcher
			// activity, Home stays unhandled.
			Intent upIntent = getLauncherIntent(activity);
			if (upIntent != null) {
				activity.startActivity(upIntent);
				handled = true;
			}
			break;
		case R.id.about:
			// Dialog id 0 is built by the activity's onCreateDialog.
			activity.showDialog(0);
			handled = true;
			break;
		}
		return handled;
	}


	/** Constructs intent referencing the "home" activity app is recognizing as its main entry point.
	 * @param ctx context to use while retrieving data
	 * @return created intent, or null if there is none or this activity is already the main one.
	 */
	private static Intent getLauncherIntent(final Context ctx) {
		Intent intent = null;
		final String pkgName = ctx.getPackageName();
		final String currentClass = ctx.getClass().getName();
		final String launcherClassName = ctx.getResources().getString(R.string.activity_launcher_name);
		// An empty launcher name means no home activity is configured, so null is returned.
		if (!launcherClassName.equals("")) {
			final String fullClassName = pkgName + "." + launcherClassName;
			try {
				Class<Activity> parent = Activity.class;
				Class<?> derived = Class.forName(fullClassName); 
				// Prepare intent which is triggered if the 
				// home button is pressed.
				// 1) must be a real Android activity
				// 2) current one should be different 
				if (parent.isAssignableFrom(derived) && !currentClass.equals(derived.getName())) {
					intent = new Intent(ctx, derived);
					// If the launcher is already in the task, the activities above it are closed.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			} catch (ClassNotFoundException e) {
				// A launcher class that cannot be found is only logged, and the method returns
				// null.
				e.printStackTrace();
			}
		}
		return intent;
	}


	/** Initializes specified ActionBar to posses navigation list displaying available activities by their titles.
	 * @param actionBar bar to configure. If null then no actions performed.
	 * @param itemPos position of item to be selected
	 */
	static void setupNavigationList(final ActionBar actionBar, final int itemPos) {
		// A negative position throws AssertionFailedError, even when actionBar is null.
		Assert.assertTrue(itemPos >= 0);
		if (null != actionBar) {
			final Context actionBarContext = actionBar.getThemedContext();
			// List items are the activity_titles entries in order, so an item position indexes
			// that array.
			final ArrayAdapter<CharSequence> listAdapter = ArrayAdapter.createFromResource(actionBarContext, R.array.activity_titles, R.layout.sherlock_spinner_dropdown_item);
			listAdapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			// set the listener to actually navigate when item is selected
			actionBar.setListNavigationCallbacks(listAdapter, new NavigationListener(actionBarContext, itemPos, actionBar));
		}
	}

}
