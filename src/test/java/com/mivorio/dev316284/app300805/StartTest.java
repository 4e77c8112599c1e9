/*
 * Finds the start screen the way a home screen would, by asking the package manager for this
 * package's MAIN and LAUNCHER activity and building it with that same intent. After the rows and
 * icons load, it prints the screen title and each row's title and subtitle, then draws the decor
 * view into a bitmap and writes it out as a PNG. The final assertions pin that screen to
 * DashboardActivity with "Reds" as its first row.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: opens the activity that the manifest's MAIN/LAUNCHER entry names, prints the rows it
 * shows and saves a picture of the screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherFromManifestShowsItsRows() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// get(0) throws if no launcher entry exists; if there are several, the first match is
		// used.
		String name = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
		// asSubclass throws if the manifest names a class that is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
		ListView list = activity.findViewById(R.id.dashboard_list);
		// Waiting for the last row's icon ensures the saved picture shows loaded icons.
		Waits.until(() -> list.getChildCount() == 6
				&& ((ImageView) list.getChildAt(5).findViewById(R.id.dashboard_thumbnail)).getDrawable() != null);

		System.out.println("Screen: " + activity.getTitle());
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println("  " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
					+ " | " + ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText());
		}
		View screen = activity.getWindow().getDecorView();
		// The size is the decor view's size after setup's layout; createBitmap throws if either
		// side is 0.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// folder does not exist; try-with-resources closes the stream.
		try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/start-screen.png");

		// The assertions come after the save, so the printout and the picture exist even if they
		// fail.
		assertEquals("DashboardActivity", activity.getClass().getSimpleName());
		assertEquals("Reds", ((TextView) list.getChildAt(0).findViewById(R.id.dashboard_title)).getText().toString());
	}
}
