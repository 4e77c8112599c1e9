/*
 * Tests the launcher list, built through Robolectric: six rows whose titles match the
 * activity_titles array, with icons that arrive asynchronously from IconLoader, and a tap that
 * starts Gallery28506. A second test drives HighlightedListAdapter directly to check how subtitle
 * visibility behaves when a row is recycled. A third fills IconLoader's request queue by hand and
 * runs its task on the test thread to check caching and the dropping of an out-of-range index.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the launcher's rows, their icons from the icon loader, and a tap opening a gallery. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	/**
	 * The row is the child's position in the ListView, which equals the adapter position only
	 * while the list is at its top, as it is in these tests.
	 */
	private static ImageView icon(ListView list, int row) {
		return list.getChildAt(row).findViewById(R.id.dashboard_thumbnail);
	}

	@Test
	public void rowsShowTitlesAndLoadedIconsAndATapOpensThatGallery() throws Exception {
		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		ListView list = (ListView) dashboard.findViewById(R.id.dashboard_list);
		// Icons load off the main thread, so the looper is run until all six rows exist and both
		// the first and the last row have a drawable.
		Waits.until(() -> list.getChildCount() == 6 && icon(list, 0).getDrawable() != null && icon(list, 5).getDrawable() != null);
		String[] titles = dashboard.getResources().getStringArray(R.array.activity_titles);
		for (int i = 0; i < 6; i++) {
			assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.dashboard_title)).getText().toString());
			assertEquals(48, icon(list, i).getDrawable().getIntrinsicWidth());
		}
		// Row 0's icon is red, row 2's blue: each row got its own icon.
		assertEquals(0xFFDC1E1E, ((BitmapDrawable) icon(list, 0).getDrawable()).getBitmap().getPixel(24, 24));
		assertEquals(0xFF1E50DC, ((BitmapDrawable) icon(list, 2).getDrawable()).getBitmap().getPixel(24, 24));

		// Robolectric only records the started intent, so getNextStartedActivity can read which
		// class the fourth row opens.
		shadowOf(list).performItemClick(3);
		assertEquals(Gallery28506.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anEmptySubtitleHidesItsViewAndARecycledRowShowsItAgain() {
		DashboardAdapter adapter = new HighlightedListAdapter(RuntimeEnvironment.getApplication());
		// A null convertView makes the adapter inflate a fresh row; row 5 has an empty subtitle,
		// so that view must be GONE.
		View row = adapter.getView(5, null, null);
		assertEquals(View.GONE, row.findViewById(R.id.dashboard_subtitle).getVisibility());
		// Handing the row back as convertView must return that same view, and binding row 0 must
		// make the subtitle visible again; otherwise the row would keep GONE from its earlier
		// binding.
		assertEquals(row, adapter.getView(0, row, null));
		assertEquals(View.VISIBLE, row.findViewById(R.id.dashboard_subtitle).getVisibility());
		assertEquals("Red shapes", ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText().toString());
	}

	@Test
	public void iconLoaderCachesWhatItLoadsAndDropsAnIndexPastTheArray() {
		IconLoader loader = new IconLoader(new LruIconCache(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
		List<Drawable> delivered = new ArrayList<>();
		// Index 6 lies past the six icons and is dropped, and index 1 is queued twice, so exactly
		// two drawables are delivered.
		for (int iconIndex : new int[] {6, 1, 1}) {
			IconRequest request = new IconRequest(loader);
			request.iconIndex = iconIndex;
			request.callback = delivered::add;
			loader.pendingRequests.add(request);
		}
		// The queue is processed synchronously on the test thread, but the deliveries only arrive
		// after the main looper is idled on the next line.
		loader.loaderTask.run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, delivered.size());
		assertTrue(loader.iconCache.hasDrawable(1));
		// The dropped index leaves no cache entry behind.
		assertNull(loader.iconCache.getDrawable(6));
	}
}
