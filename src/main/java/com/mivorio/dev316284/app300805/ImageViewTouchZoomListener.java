/*
 * Applies pinch scale steps to an ImageViewTouch: each factor is multiplied by the stored
 * currentScale, clamped between 0.9 and the max zoom, and saved back, so factors compound, and 1.1
 * applied twice from 1.0 gives 1.21.
 */
package com.mivorio.dev316284.app300805;

final class ImageViewTouchZoomListener
  implements OnScaleListener
{
  final ImageViewTouch view;

  ImageViewTouchZoomListener(ImageViewTouch view)
  {
    this.view = view;
  }

  @Override
  public final boolean onScale(float scaleFactor, float focusX, float focusY)
  {
    this.view.scaling = true;
    float scale = scaleFactor * this.view.currentScale;
    float clampedScale = Math.min(this.view.getMaxZoom(), Math.max(scale, 0.9F));
    this.view.zoomTo(clampedScale, focusX, focusY);
    this.view.currentScale = Math.min(this.view.getMaxZoom(), Math.max(clampedScale, 0.9F));
    this.view.scaleMode = 1;
    this.view.invalidate();
    return true;
  }
}
