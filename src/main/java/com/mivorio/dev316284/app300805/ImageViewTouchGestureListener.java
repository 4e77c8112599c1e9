/*
 * Turns gestures on an ImageViewTouch into zoom, pan and click actions. Flings and scrolls are
 * skipped for multi-finger events and while a scale gesture is in progress, so pinch zooming and
 * these handlers do not act on the same touch.
 */
package com.mivorio.dev316284.app300805;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewTouchGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final ImageViewTouch view;

  ImageViewTouchGestureListener(ImageViewTouch view)
  {
    this.view = view;
  }

  public final boolean onDoubleTap(MotionEvent event)
  {
    float scale = this.view.getScale();
    float nextZoom = this.view.getNextZoom(scale, this.view.getMaxZoom());
    // Clamped between 0.9 and the max zoom, so a next zoom of 0.5 with max 3 becomes 0.9; storing
    // it in currentScale makes the next pinch start from this level.
    float targetScale = Math.min(this.view.getMaxZoom(), Math.max(nextZoom, 0.9F));
    this.view.currentScale = targetScale;
    this.view.zoomTo(targetScale, event.getX(), event.getY(), 200.0F);
    this.view.invalidate();
    return super.onDoubleTap(event);
  }

  public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
  {
    if ((event1.getPointerCount() > 1) || (event2.getPointerCount() > 1) || this.view.scaleDetector.isInProgress())
      return false;
    // Velocity is cut to a third before flinging.
    this.view.flingBy(velocityX / 3.0F, velocityY / 3.0F);
    this.view.invalidate();
    return super.onFling(event1, event2, velocityX, velocityY);
  }

  public final void onLongPress(MotionEvent event)
  {
    super.onLongPress(event);
    // No long click while a pinch has set scaling.
    if (!this.view.scaling)
    {
      this.view.performLongClick();
      ImageViewTouch.afterLongPress();
    }
  }

  public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY)
  {
    // Also returns false at a scale of exactly 1.0, so an unzoomed image is not panned.
    if ((event1 == null) || (event2 == null) || (event1.getPointerCount() > 1) || (event2.getPointerCount() > 1) || this.view.scaleDetector.isInProgress() || (this.view.getScale() == 1.0F))
      return false;
    // Scroll distances are the previous position minus the current one, so negating them moves the
    // image with the finger.
    this.view.scrollBy(-distanceX, -distanceY);
    this.view.invalidate();
    return super.onScroll(event1, event2, distanceX, distanceY);
  }

  public final boolean onSingleTapConfirmed(MotionEvent event)
  {
    if (this.view.performClick())
      return true;
    return super.onSingleTapConfirmed(event);
  }
}
