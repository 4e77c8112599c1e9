/*
 * Animates a pan over a fixed 500 milliseconds on the view's handler, then scrolls the image back
 * by any offset getCenter reports.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.RectF;

final class ScrollAnimationRunnable
  implements Runnable
{
  final float duration;
  final ImageViewTouchBase view;
  final long startTime;
  final float startX;
  final float startY;
  float lastX;
  float lastY;

  ScrollAnimationRunnable(ImageViewTouchBase view, long startTime, float startX, float startY)
  {
    this.view = view;
    this.duration = 500.0F;
    this.startTime = startTime;
    this.startX = startX;
    this.startY = startY;
    this.lastX = 0.0F;
    this.lastY = 0.0F;
  }

  public final void run()
  {
    long now = System.currentTimeMillis();
    float elapsed = Math.min(this.duration, (float)(now - this.startTime));
    float x = EaseOutCubic.interpolate(elapsed, this.startX, this.duration);
    float y = EaseOutCubic.interpolate(elapsed, this.startY, this.duration);
    // EaseOutCubic gives the offset reached so far; only the change since the last frame is
    // panned, with lastX and lastY starting at 0.
    this.view.panBy(x - this.lastX, y - this.lastY);
    this.lastX = x;
    this.lastY = y;
    if (elapsed < this.duration)
    {
      this.view.handler.post(this);
      return;
    }
    RectF center = this.view.getCenter();
    // Recenters only when getCenter reports a nonzero left or top offset.
    if ((center.left != 0.0F) || (center.top != 0.0F))
      this.view.scrollBy(center.left, center.top);
  }
}
