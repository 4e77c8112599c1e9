/*
 * Animates a zoom frame by frame on the view's handler, reposting itself until the duration has
 * passed; startTime must come from System.currentTimeMillis, the clock run reads.
 */
package com.mivorio.dev316284.app300805;

final class ScaleAnimationRunnable
  implements Runnable
{
  final float centerX;
  final float centerY;

  final float startScale;

  final float deltaScale;
  final ImageViewTouchBase view;
  final float duration;
  final long startTime;

  ScaleAnimationRunnable(ImageViewTouchBase view, float duration, long startTime, float startScale, float deltaScale, float centerX, float centerY)
  {
    this.view = view;
    this.duration = duration;
    this.startTime = startTime;
    this.startScale = startScale;
    this.deltaScale = deltaScale;
    this.centerX = centerX;
    this.centerY = centerY;
  }

  public final void run()
  {
    long now = System.currentTimeMillis();
    float elapsed = Math.min(this.duration, (float)(now - this.startTime));
    // Linear in milliseconds, so deltaScale is the scale change per millisecond: start 1, delta
    // 0.005 and duration 200 end at 2, and capping elapsed makes the last frame land exactly
    // there.
    float scale = this.startScale + this.deltaScale * elapsed;
    this.view.zoomTo(scale, this.centerX, this.centerY);
    if (elapsed < this.duration)
    {
      this.view.handler.post(this);
      return;
    }
  }
}
