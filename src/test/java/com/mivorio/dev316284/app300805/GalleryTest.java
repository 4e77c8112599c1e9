/*
 * Runs the same four tests once for each of six gallery ids. The constructor resolves the id's
 * grid and content activity classes by name, and array() finds resource arrays named after the id.
 * The tests cover grid thumbnails and a tap opening the photo at the tapped index, taps on the
 * pager toggling the caption panel on both the shown and the held page, a page made later
 * following the overlay flag, and a wallpaper set from the grid and from the pager. In each
 * wallpaper case, a WALLPAPER_CHANGED broadcast then yields exactly one toast.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;

/** Jobs 2, 3 and 5 for each of the six galleries: the grid, the photo pager and the wallpaper. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GalleryTest {
	/**
	 * The "{0}" pattern labels each run with its gallery id.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> galleries() {
		return Arrays.asList(new Object[][] {{"28502"}, {"28503"}, {"28504"}, {"28506"}, {"28508"}, {"28509"}});
	}

	private final String id;
	private final Class<? extends GalleryActivity> gridClass;
	private final Class<? extends GalleryContentActivity> contentClass;

	public GalleryTest(String id) throws ClassNotFoundException {
		this.id = id;
		// The name is the test's package plus "Gallery" plus the id; a missing class throws
		// ClassNotFoundException, and asSubclass throws ClassCastException if the class is not a
		// GalleryActivity.
		gridClass = Class.forName(getClass().getPackage().getName() + ".Gallery" + id).asSubclass(GalleryActivity.class);
		contentClass = Class.forName(getClass().getPackage().getName() + ".Gallery" + id + "_Content").asSubclass(GalleryContentActivity.class);
	}

	/**
	 * For id 28502 and suffix "_photo_titles", this looks up the array Gallery28502_photo_titles;
	 * getIdentifier returns 0 for an unknown name, and getStringArray then throws.
	 */
	private String[] array(String suffix) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(RuntimeEnvironment.getApplication().getResources()
				.getIdentifier("Gallery" + id + suffix, "array", RuntimeEnvironment.getApplication().getPackageName()));
	}

	/**
	 * The index_position extra picks the first page shown; images load on worker threads, so this
	 * waits until that page exists and its image has a drawable.
	 */
	private GalleryContentActivity openContent(int position) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), contentClass).putExtra("index_position", position);
		GalleryContentActivity content = Robolectric.buildActivity(contentClass, intent).setup().get();
		Waits.until(() -> page(content, position) != null && page(content, position).image.getDrawable() != null);
		return content;
	}

	/**
	 * getPage gives null for a page the pager has not made yet, which the overlay-flag test relies
	 * on.
	 */
	private static PhotoViewerFragment page(GalleryContentActivity content, int position) {
		return (PhotoViewerFragment) content.getPage(position);
	}

	private static String text(PhotoViewerFragment page, int viewId) {
		return ((TextView) page.getView().findViewById(viewId)).getText().toString();
	}

	@Test
	public void gridShowsThumbnailsAndTapOpensThePhotoThere() throws Exception {
		GalleryActivity gallery = Robolectric.buildActivity(gridClass).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.grid);
		// Waits for three cells and for the third cell's thumbnail to load.
		Waits.until(() -> grid.getChildCount() == 3 && ((ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail)).getDrawable() != null);
		ImageView cell = grid.getChildAt(2).findViewById(R.id.thumbnail);
		// thumbnailSize sets both sides, so each cell is square.
		assertEquals(gallery.thumbnailSize, cell.getWidth());
		assertEquals(gallery.thumbnailSize, cell.getHeight());
		// 96 is the thumbnail's width, as opposed to the photo's 320 checked in the wallpaper
		// test.
		assertEquals(96, cell.getDrawable().getIntrinsicWidth());

		shadowOf(grid).performItemClick(2);
		Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(contentClass.getName(), started.getComponent().getClassName());
		// The default of -1 tells a missing extra apart from position 0.
		assertEquals(2, started.getIntExtra("index_position", -1));
	}

	@Test
	public void pagerOpensAtPositionAndTapFlipsTheCaptionPanel() throws Exception {
		GalleryContentActivity content = openContent(1);
		PhotoViewerFragment shown = page(content, 1);
		assertEquals(array("_photo_titles")[1], text(shown, R.id.photo_title));
		assertEquals(array("_photo_captions")[1], text(shown, R.id.photo_caption));
		View panel = shown.getView().findViewById(R.id.photo_panel);
		assertEquals(View.VISIBLE, panel.getVisibility());

		// Hiding the panel may be animated, so the test waits for GONE instead of asserting it at
		// once.
		shown.image.performClick();
		Waits.until(() -> panel.getVisibility() == View.GONE);
		assertFalse(content.overlayVisible);
		// Page 0 is held beside page 1 and must follow the same overlayVisible flag.
		View heldPanel = page(content, 0).getView().findViewById(R.id.photo_panel);
		Waits.until(() -> heldPanel.getVisibility() == View.GONE);

		// Showing the panels again takes effect at once, so both are asserted without waiting.
		shown.image.performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(View.VISIBLE, heldPanel.getVisibility());
	}

	@Test
	public void pagesMadeLaterFollowTheOverlayFlag() throws Exception {
		GalleryContentActivity content = openContent(0);
		// With the pager opened at page 0, page 2 has not been made yet.
		assertEquals(null, content.getPage(2));
		// The overlay is hidden before page 2 exists, so that page must pick up the flag when it
		// is created.
		page(content, 0).image.performClick();
		((PhotoViewPager) content.findViewById(R.id.pager)).setCurrentItem(2, false);
		// The jump to page 2 on the line above is not smooth-scrolled, and the page's fragment and
		// view are created through the looper, so the test waits for them.
		Waits.until(() -> page(content, 2) != null && page(content, 2).getView() != null);
		assertEquals(array("_photo_titles")[2], text(page(content, 2), R.id.photo_title));
		// The new page starts with its panel hidden, following the flag rather than a default.
		assertEquals(View.GONE, page(content, 2).getView().findViewById(R.id.photo_panel).getVisibility());
	}

	@Test
	public void wallpaperFromGridAndPagerThenTheBroadcastToastsOnce() throws Exception {
		GalleryActivity gallery = Robolectric.buildActivity(gridClass).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.grid);
		Waits.until(() -> grid.getChildCount() == 3);
		// The listener is called directly with position 1 and id 1 instead of long-pressing the
		// grid cell.
		grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
		assertSetThenAnswered(gallery);

		GalleryContentActivity content = openContent(2);
		// performLongClick returns true only when a listener consumed the press.
		assertTrue(page(content, 2).image.performLongClick());
		assertSetThenAnswered(content);
	}

	/** The photo (320 pixels wide) reached the wallpaper manager, and only the first broadcast toasts. */
	private static void assertSetThenAnswered(BaseActivity screen) {
		// settingWallpaper stays raised until the broadcast answers.
		assertTrue(screen.settingWallpaper);
		WallpaperManager manager = WallpaperManager.getInstance(screen);
		// Robolectric's shadow keeps the bitmap given for each flag; a width of 320 shows the full
		// photo was sent, not the 96-pixel thumbnail.
		assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(320, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
		// The count is read first because toasts from earlier screens in the same test add up.
		int toasts = ShadowToast.shownToastCount();
		screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		// The broadcast reaches the receiver only once the main looper runs.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		// The first broadcast clears the flag, so the second finds it false and shows no toast,
		// leaving the count unchanged.
		assertFalse(screen.settingWallpaper);
		screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}
}
