/*
 * Follows a two-pointer gesture. A second pointer going down starts it, each move recomputes the
 * spans, focus, time delta and pressures from a copy of the previous and current events, and the
 * listener is asked whether to accept the change. Only an accepted change moves the previous event
 * forward, so getScaleFactor is measured from the last accepted event. The two span lengths are
 * computed lazily and cached, and updateEvents resets the caches to -1.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoPointerGestureDetector {

    public TwoPointerGestureDetector(Context context, ScaleListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        edgeSlop = config.getScaledEdgeSlop();
    }

    /**
     * Shifts the second pointer's X by the difference between the first pointer's raw X and view
     * X, so the result is its raw X. The event must carry at least two pointers.
     */
    static float getAdjustedX(MotionEvent event) {
        final float offsetX = event.getRawX() - event.getX();
        final float adjustedX = event.getX(1) + offsetX;
        return adjustedX;
    }

    /**
     * This is the Y counterpart. For example, with the first pointer at raw Y 300 and view Y 100
     * the offset is 200, so a second pointer at view Y 150 gives 350.
     */
    static float getAdjustedY(MotionEvent event) {
        final float offsetY = event.getRawY() - event.getY();
        final float adjustedY = event.getY(1) + offsetY;
        return adjustedY;
    }

    /**
     * Recycles both copied events and clears the flags. previousEvent is null afterwards, so
     * updateEvents must not run until it is set again.
     */
    final void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        ended = false;
        inProgress = false;
    }

    /**
     * A second pointer down starts the gesture, each move updates it and calls the listener, and a
     * pointer up ends it. The previous event moves on only when the listener takes the change.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        if (!inProgress) {
            // The gesture starts only when exactly two pointers are down. A third pointer going
            // down mid-gesture matches no branch and is ignored.
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                reset();
                // previousEvent is set before updateEvents, which reads it. On the first update
                // both events match, so the scale factor is 1.
                previousEvent = MotionEvent.obtain(event);
                updateEvents(event);
                inProgress = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            updateEvents(event);
            // When the listener returns false, previousEvent stays put, so later moves are
            // measured from the older event and the change builds up.
            if (listener.onScale(this)) {
                previousEvent.recycle();
                previousEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            reset();
        }
        // Always returns true, so every event is consumed.
        return true;
    }

    public final boolean isInProgress() {
        return inProgress;
    }

    /**
     * Current span over previous span: 1.5 when the pointers moved from 100 to 150 pixels apart.
     */
    public final float getScaleFactor() {
        // If the previous span is 0, the float division gives Infinity or NaN.
        return getCurrentSpan() / getPreviousSpan();
    }

    public final float getCurrentSpan() {
        // -1 works as the "not computed" marker because a square root is never negative.
        if (cachedSpan == -1.0F) {
            cachedSpan = (float)Math.sqrt((spanX * spanX) + (spanY * spanY));
        }
        return cachedSpan;
    }

    public final float getPreviousSpan() {
        if (cachedPrevSpan == -1.0F) {
            cachedPrevSpan = (float)Math.sqrt((prevSpanX * prevSpanX) + (prevSpanY * prevSpanY));
        }
        return cachedPrevSpan;
    }

    final void updateEvents(MotionEvent event) {

        // obtain makes a copy that this detector owns, so the old copy is recycled before it is
        // replaced.
        if (currentEvent != null) {
            currentEvent.recycle();
        }

        currentEvent = MotionEvent.obtain(event);
        cachedSpan = -1.0F;
        cachedPrevSpan = -1.0F;
        cachedSlope = -1.0F;
        MotionEvent prevEvent = previousEvent;
        // Indices 0 and 1 are read from both events, so each must carry at least two pointers.
        final float prev0X = prevEvent.getX(0);
        final float prev0Y = prevEvent.getY(0);
        final float prev1X = prevEvent.getX(1);
        final float prev1Y = prevEvent.getY(1);
        final float cur0X = event.getX(0);
        final float cur0Y = event.getY(0);
        final float cur1X = event.getX(1);
        final float cur1Y = event.getY(1);
        final float cur0x1x = cur1X - cur0X;
        final float cur0y1y = cur1Y - cur0Y;
        prevSpanX = prev1X - prev0X;
        prevSpanY = prev1Y - prev0Y;
        spanX = cur0x1x;
        spanY = cur0y1y;
        // The focus is the midpoint: pointers at (100,200) and (300,400) give (200,300).
        focusX = cur0X + cur0x1x * 0.5F;
        focusY = cur0Y + cur0y1y * 0.5F;
        // Milliseconds between the last accepted event and this one.
        timeDelta = event.getEventTime() - prevEvent.getEventTime();
        pressure = event.getPressure(0) + event.getPressure(1);
        previousPressure = prevEvent.getPressure(0) + prevEvent.getPressure(1);
    }

    Context context;
    ScaleListener listener;
    float edgeSlop;
    float focusX;
    float focusY;
    float pressure;
    float previousPressure;
    float cachedSlope;
    private float spanX;
    private float spanY;
    private float prevSpanX;
    private float prevSpanY;
    private float cachedSpan;
    private float cachedPrevSpan;
    long timeDelta;
    boolean inProgress;
    float focusDeltaX;
    float focusDeltaY;
    private MotionEvent currentEvent;
    MotionEvent previousEvent;
    boolean ended;
}
