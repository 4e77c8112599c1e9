/*
 * Runnable that, when run, gives the view the image held in an ImageState together with that
 * state's transform and the stored animate flag.
 */
package com.mivorio.dev316284.app300805;

final class ImageViewTouchBaseSetter
  implements Runnable
{
  final ImageViewTouchBase view;
  final boolean animate;
  final ImageState state;

  ImageViewTouchBaseSetter(ImageViewTouchBase view, ImageState state, boolean animate)
  {
    this.view = view;
    this.state = state;
    this.animate = animate;
  }

  public final void run()
  {
    this.view.setImage(this.state.image, this.state.getTransform(), this.animate);
  }
}
