/*
 * Covers the rules that the grids and pages depend on. ImageLoader returns null on a first load
 * and calls back later, returns the cached drawable at once on a repeat, and skips a missing asset
 * without stalling later loads. The tag checks in ViewBitmapCallback and ImageTagCallback apply a
 * result only to a view still waiting for it. ImageUtils.decodeSampledBitmap halves the size until
 * it fits the static texture limits, which the @After method restores so one test's setting cannot
 * leak into another.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The rules the grids and pages rest on: the asset loader, the tag checks and the sample size. */
@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
	/**
	 * The path is relative to the assets root, with the folder named after gallery 28502.
	 */
	private static final String FOLDER = "Gallery28502/gallery_300805_316284_28502/";

	@After
	public void resetTextureLimits() {
		// One test sets these statics, so they are put back to 0 after each test to give every
		// test the same start.
		ImageUtils.maxTextureWidth = 0;
		ImageUtils.maxTextureHeight = 0;
	}

	@Test
	public void theLoaderAnswersACachedPathAtOnceAndDropsAMissingAsset() throws Exception {
		ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication());
		List<BitmapDrawable> delivered = new ArrayList<>();
		// An uncached path returns null, and the drawable comes later through the callback.
		assertNull(loader.load(FOLDER + "photo_1.png", delivered::add));
		Waits.until(() -> delivered.size() == 1);
		assertEquals(320, delivered.get(0).getBitmap().getWidth());
		// A cached path returns the drawable directly and never calls back, which fail() checks.
		assertNotNull(loader.load(FOLDER + "photo_1.png", drawable -> fail()));

		// missing.png delivers nothing, yet thumb_1.png queued after it still arrives, so the
		// count reaches 2, not 3.
		loader.load(FOLDER + "missing.png", delivered::add);
		loader.load(FOLDER + "thumb_1.png", delivered::add);
		Waits.until(() -> delivered.size() == 2);
		assertEquals(96, delivered.get(1).getBitmap().getWidth());
	}

	@Test
	public void callbacksApplyOnlyToAViewStillWaitingForTheirImage() {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		BitmapDrawable image = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		// The tag names another path, so the callback must leave the view untouched.
		view.setTag("other.png");
		new ViewBitmapCallback(view, FOLDER + "a.png").onImageLoaded(image);
		assertNull(view.getDrawable());
		// Paths match regardless of case; on a match the drawable is set and the tag is cleared.
		view.setTag(FOLDER.toUpperCase() + "A.PNG");
		new ViewBitmapCallback(view, FOLDER + "a.png").onImageLoaded(image);
		assertEquals(image, view.getDrawable());
		assertNull(view.getTag());

		ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
		// An Integer tag of 3 rejects the callback for index 2 and accepts the one for index 3.
		icon.setTag(3);
		new ImageTagCallback(icon, 2).onDrawableLoaded(image);
		assertNull(icon.getDrawable());
		new ImageTagCallback(icon, 3).onDrawableLoaded(image);
		assertEquals(image, icon.getDrawable());
	}

	/**
	 * A blank bitmap of the given size is encoded to an in-memory PNG, so decoding reads real
	 * header dimensions from a stream.
	 */
	private static Bitmap decode(int width, int height) {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		return ImageUtils.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
	}

	@Test
	public void theSampleSizeHalvesUntilTheImageFitsTheTextureLimits() {
		// At 800 by 600 the image is decoded at full size.
		assertEquals(800, decode(800, 600).getWidth());
		// 3000 by 2000 comes out as 750 by 500, a sample size of 4 (two halvings).
		Bitmap large = decode(3000, 2000);
		assertEquals(750, large.getWidth());
		assertEquals(500, large.getHeight());
		// With a width limit of 512, 750 is still too wide, so one more halving gives 375, a
		// sample size of 8.
		ImageUtils.maxTextureWidth = 512;
		assertEquals(375, decode(3000, 2000).getWidth());
	}
}
