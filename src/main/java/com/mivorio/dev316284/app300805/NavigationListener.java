package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * The action bar's list of galleries: picking another entry opens that gallery.
 */
final class NavigationListener implements ActionBar.OnNavigationListener {
	private final Context context;
	private final int currentPosition;
	private final ActionBar actionBar;

	NavigationListener(Context context, int currentPosition, ActionBar actionBar) {
		this.context = context;
		this.currentPosition = currentPosition;
		this.actionBar = actionBar;
	}

	/**
	 * Opens activity_classes[position], a class name relative to the package.
	 */
	static void open(Context context, int position) {
		final String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		try {
			context.startActivity(new Intent(context, Class.forName(context.getPackageName() + "." + activityClasses[position])));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final boolean onNavigationItemSelected(int itemPosition, long itemId) {
		if (itemPosition == currentPosition) {
			return false;
		}
		open(context, itemPosition);
		// The list keeps showing this screen's gallery for when the user comes back to it.
		actionBar.setSelectedNavigationItem(currentPosition);
		return true;
	}
}
