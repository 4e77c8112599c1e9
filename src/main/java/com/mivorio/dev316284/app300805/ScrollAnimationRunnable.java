package com.mivorio.dev316284.app300805;

import android.graphics.RectF;

/**
 * Pans by eased offsets over 500 ms, reposting itself each frame on the view's handler.
 */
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
    long l = System.currentTimeMillis();
    float f1 = Math.min(this.duration, (float)(l - this.startTime));
    float f2 = EaseOutCubic.interpolate(f1, this.startX, this.duration);
    float f3 = EaseOutCubic.interpolate(f1, this.startY, this.duration);
    // panBy is relative, so only the change since the last frame is applied.
    this.view.panBy(f2 - this.lastX, f3 - this.lastY);
    this.lastX = f2;
    this.lastY = f3;
    if (f1 < this.duration)
    {
      this.view.handler.post(this);
      return;
    }
    // When finished, any offset reported by getCenter is scrolled away.
    RectF center = this.view.getCenter();
    if ((center.left != 0.0F) || (center.top != 0.0F))
      this.view.scrollBy(center.left, center.top);
  }
}
