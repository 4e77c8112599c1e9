/*
 * Before each test, opens Gallery28502_Content at page 0 and waits for its photo. event() builds
 * multi-pointer MotionEvents with strictly rising times and a shared down time, and touch() feeds
 * them straight to the photo's onTouchEvent. The tests cover menu zoom, pinch ratio and its
 * limits, double-tap steps, dragging only while zoomed together with the pager's canScroll answer,
 * and the two-pointer detector's span, focus and factor. A final test checks EaseOutCubic's curve.
 */
package com.mivorio.dev316284.app300805;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 4: zooming and panning the shown photo, and the rules the gestures rest on. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
	/**
	 * time and downTime persist across event() calls within one test.
	 */
	private Gallery28502_Content screen;
	private ImageViewTouch photo;
	private long time;
	private long downTime;

	@Before
	public void openPhoto() throws Exception {
		screen = Robolectric.buildActivity(Gallery28502_Content.class).setup().get();
		// Until page 0's drawable loads, the image rectangle used by the tests is not meaningful.
		Waits.until(() -> screen.getPage(0) != null && ((PhotoViewerFragment) screen.getPage(0)).image.getDrawable() != null);
		photo = ((PhotoViewerFragment) screen.getPage(0)).image;
	}

	/** An event 60 ms after the last one or the looper's clock, with a pointer at each (x, y) pair. */
	private MotionEvent event(int action, float... xy) {
		// An odd-length xy drops its last value.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids equal their indices, so index 1 in SECOND_DOWN is the pointer with id 1.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		// Times strictly rise even when the looper clock stands still; for example, a clock of
		// 1000 and a time of 0 give 1060, then 1120.
		time = Math.max(time, SystemClock.uptimeMillis()) + 60;
		if (action == MotionEvent.ACTION_DOWN) {
			// Only a down resets downTime, so every later event of the gesture shares it.
			downTime = time;
		}
		// The trailing arguments are metaState 0, buttonState 0, x and y precision 1, deviceId 0,
		// edgeFlags 0, source 0 and flags 0.
		return MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private void touch(int action, float... xy) {
		photo.onTouchEvent(event(action, xy));
	}

	/**
	 * Pointer index 1 is shifted into the action's index bits, so these actions name the second
	 * pointer.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	@Test
	public void theMenuZoomsTheShownPhotoInAndBackOut() {
		// The width at the fitted scale of 1.
		float fittedWidth = photo.getImageRect().width();
		shadowOf(screen).clickMenuItem(R.id.zoom_in);
		assertEquals(2.0F, photo.getScale(), 0.001F);
		// The drawn width follows the scale, within half a pixel.
		assertEquals(2 * fittedWidth, photo.getImageRect().width(), 0.5F);
		shadowOf(screen).clickMenuItem(R.id.zoom_out);
		assertEquals(1.0F, photo.getScale(), 0.001F);
		assertEquals(fittedWidth, photo.getImageRect().width(), 0.5F);
	}

	@Test
	public void aPinchScalesByTheSpansRatioWithin09AndTheMaximum() {
		// The flag is recorded so the test can show the pinch was not taken as a tap.
		boolean overlayVisible = screen.overlayVisible;
		touch(MotionEvent.ACTION_DOWN, 100, 200);
		touch(SECOND_DOWN, 100, 200, 200, 200);
		// The span grows from 100 (100 to 200) to 150 (100 to 250), a ratio of 1.5.
		touch(MotionEvent.ACTION_MOVE, 100, 200, 250, 200);
		assertEquals(1.5F, photo.getScale(), 0.001F);
		assertTrue(photo.scaling);
		// A short pinch is no tap: it leaves the title and caption panel as it was.
		touch(SECOND_UP, 100, 200, 250, 200);
		touch(MotionEvent.ACTION_UP, 100, 200);
		// Idling past the double-tap timeout lets any pending single-tap confirmation fire before
		// the flag is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
		assertEquals(overlayVisible, screen.overlayVisible);

		touch(MotionEvent.ACTION_DOWN, 100, 200);
		touch(SECOND_DOWN, 100, 200, 200, 200);
		// A span of 1000 against 100 asks for 10, which is clamped to the maximum zoom.
		touch(MotionEvent.ACTION_MOVE, 100, 200, 1100, 200);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001F);
		// A span of 1 against 100 asks for 0.01, which is clamped to 0.9, and currentScale agrees
		// with it.
		touch(MotionEvent.ACTION_MOVE, 100, 200, 101, 200);
		assertEquals(0.9F, photo.getScale(), 0.001F);
		assertEquals(0.9F, photo.currentScale, 0.001F);
	}

	@Test
	public void aDoubleTapZoomsStepByStepAndFromTheMaximumBackTo1() throws Exception {
		touch(MotionEvent.ACTION_DOWN, 100, 200);
		touch(SECOND_DOWN, 100, 200, 200, 200);
		// A span of 199.99997 against 100 leaves the scale a hair under 2; after the menu zoom,
		// the comment below describes where that leaves it.
		touch(MotionEvent.ACTION_MOVE, 100, 200, 299.99997F, 200);
		touch(SECOND_UP, 100, 200, 299.99997F, 200);
		touch(MotionEvent.ACTION_UP, 100, 200);
		shadowOf(screen).clickMenuItem(R.id.zoom_in);
		// A rounding error short of the maximum, where the double tap's animation to it may also
		// land, is taken as the maximum.
		float[] expected = {1.0F, 2.0F, 4.0F, 1.0F};
		for (float scale : expected) {
			// Two down-and-up pairs at the same point, 60 ms apart, form one double tap.
			touch(MotionEvent.ACTION_DOWN, 160, 200);
			touch(MotionEvent.ACTION_UP, 160, 200);
			touch(MotionEvent.ACTION_DOWN, 160, 200);
			touch(MotionEvent.ACTION_UP, 160, 200);
			// The double tap animates, so the test waits for each target scale in turn.
			Waits.until(() -> Math.abs(photo.getScale() - scale) < 0.001F);
		}
	}

	@Test
	public void aDragMovesTheImageOnlyWhileZoomedAndThePagerLeavesThatDragAlone() {
		PhotoViewPager pager = (PhotoViewPager) screen.findViewById(R.id.pager);
		float left = photo.getImageRect().left;
		touch(MotionEvent.ACTION_DOWN, 200, 200);
		// At the fitted scale, a 60-pixel drag leaves the image in place, and canScroll is false
		// so the pager may page.
		touch(MotionEvent.ACTION_MOVE, 140, 200);
		touch(MotionEvent.ACTION_UP, 140, 200);
		assertEquals(left, photo.getImageRect().left, 0.01F);
		assertFalse(pager.canScroll(photo, true, -60, 140, 200));

		// Zooms the photo in through the pager, so the later drags have room to move.
		pager.zoom(photo, true);
		left = photo.getImageRect().left;
		touch(MotionEvent.ACTION_DOWN, 200, 200);
		touch(MotionEvent.ACTION_MOVE, 140, 200);
		// Once zoomed, the image follows the finger by the same -60.
		assertEquals(left - 60, photo.getImageRect().left, 0.01F);
		// The zoomed image has room on both sides, so the pager leaves the drag to it in either
		// direction.
		assertTrue(pager.canScroll(photo, true, -60, 140, 200));
		assertTrue(pager.canScroll(photo, true, 60, 140, 200));

		touch(MotionEvent.ACTION_MOVE, -2000, 200);
		touch(MotionEvent.ACTION_UP, -2000, 200);
		// The overshoot is clamped so the image's right edge rests on the view's right edge.
		assertEquals(photo.getWidth(), photo.getImageRect().right, 0.5F);
		// At that edge it cannot scroll further for a delta of -60, but it still can for +60.
		assertFalse(pager.canScroll(photo, true, -60, 140, 200));
		assertTrue(pager.canScroll(photo, true, 60, 140, 200));
	}

	@Test
	public void theDetectorsSpanFocusAndFactorFollowBothPointers() {
		List<Float> factors = new ArrayList<>();
		// The listener returns false, declining each change, so the reference span stays at its
		// first value.
		TwoPointerGestureDetector detector = new TwoPointerGestureDetector(RuntimeEnvironment.getApplication(), d -> {
			factors.add(d.getScaleFactor());
			return false;
		});
		detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
		assertFalse(detector.isInProgress());
		// The span between (0,0) and (30,40) is 50.
		detector.onTouchEvent(event(SECOND_DOWN, 0, 0, 30, 40));
		assertTrue(detector.isInProgress());
		detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 60, 80));
		// At (60,80) the span is 100 and the focus is the midpoint (30,40), giving a factor of
		// 100/50 = 2.
		assertEquals(100.0F, detector.getCurrentSpan(), 0.001F);
		assertEquals(50.0F, detector.getPreviousSpan(), 0.001F);
		assertEquals(30.0F, detector.focusX, 0.001F);
		assertEquals(40.0F, detector.focusY, 0.001F);
		// The listener declined the change, so the next factor is still against the first span.
		detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 90, 120));
		// At (90,120) the span is 150, still measured against 50, so the factor is 3.
		assertEquals(List.of(2.0F, 3.0F), factors);
		// The second pointer lifting ends the gesture.
		detector.onTouchEvent(event(SECOND_UP, 0, 0, 90, 120));
		assertFalse(detector.isInProgress());
		// In a view 10 px right of and 20 px below the screen's corner, the second pointer's screen
		// position is its view position plus that offset.
		MotionEvent inView = event(MotionEvent.ACTION_MOVE, 0, 0, 90, 120);
		// Shifting by (-10,-20) turns the view coordinates of (90,120) into (80,100), and the
		// adjusted values add the offset back.
		inView.offsetLocation(-10, -20);
		assertEquals(90.0F, TwoPointerGestureDetector.getAdjustedX(inView), 0.001F);
		assertEquals(120.0F, TwoPointerGestureDetector.getAdjustedY(inView), 0.001F);
	}

	@Test
	public void easeOutCubicStartsAt0PassesSevenEighthsHalfwayAndEndsAtTheChange() {
		// The curve is change × ((t/d − 1)³ + 1); at t = 250 that is 80 × (1 − 0.125) = 70.
		assertEquals(0.0F, EaseOutCubic.interpolate(0, 80, 500), 0.001F);
		assertEquals(70.0F, EaseOutCubic.interpolate(250, 80, 500), 0.001F);
		assertEquals(80.0F, EaseOutCubic.interpolate(500, 80, 500), 0.001F);
	}
}
