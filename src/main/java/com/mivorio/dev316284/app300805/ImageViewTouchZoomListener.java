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
    // The pinch factor multiplies currentScale and is clamped to 0.9 through max zoom. For
    // example, 1.5 x 2.0 gives 3.0 unless max zoom is lower.
    float f1 = scaleFactor * this.view.currentScale;
    float f2 = Math.min(this.view.getMaxZoom(), Math.max(f1, 0.9F));
    this.view.zoomTo(f2, focusX, focusY);
    this.view.currentScale = Math.min(this.view.getMaxZoom(), Math.max(f2, 0.9F));
    this.view.scaleMode = 1;
    this.view.invalidate();
    return true;
  }
}
