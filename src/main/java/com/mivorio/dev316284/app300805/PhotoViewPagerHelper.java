/*
 * Forwards zoom-in and zoom-out requests to a PhotoViewPager for the ImageView last passed to
 * setImageView, held weakly so the helper never keeps that view alive.
 */
package com.mivorio.dev316284.app300805;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PhotoViewPagerHelper
{
  PhotoViewPager pager = null;
  private WeakReference imageView = null;

  public PhotoViewPagerHelper(PhotoViewPager pager)
  {
    this.pager = pager;
    // Starts with a reference to null, so getImageView returns null until a view is set.
    setImageView(null);
  }

  private ImageView getImageView()
  {
    if (this.imageView != null)
      return (ImageView)this.imageView.get();
    return null;
  }

  public final void zoomIn()
  {
    ImageView view = getImageView();
    // Nothing happens once the view has been collected or when the view or pager is null; zoomOut
    // behaves the same.
    if ((view != null) && (this.pager != null))
      this.pager.zoom(view, true);
  }

  public final void setImageView(ImageView view)
  {
    this.imageView = new WeakReference(view);
  }

  public final void zoomOut()
  {
    ImageView view = getImageView();
    if ((view != null) && (this.pager != null))
      this.pager.zoom(view, false);
  }
}
