/*
 * Delivers a loaded bitmap to an ImageView only while the view's tag still names the requested
 * path, compared ignoring case, and clears the tag once the image is applied.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ViewBitmapCallback
  implements ImageCallback
{
  /**
   * Soft reference, so a pending load does not hold the view strongly; once the view is collected
   * the result is dropped.
   */
  private final SoftReference viewRef;
  private final String expectedTag;

  public ViewBitmapCallback(ImageView view, String expectedTag)
  {
    this.viewRef = new SoftReference(view);
    this.expectedTag = expectedTag;
  }

  // Applies the image only if the view still waits for this path.
  @Override
  public final void onImageLoaded(BitmapDrawable drawable)
  {
    ImageView view = (ImageView)this.viewRef.get();
    if (view != null)
    {
      Object tag = view.getTag();
      if ((tag != null) && (tag instanceof String))
      {
        String path = (String)tag;
        if (path != null ? path.equalsIgnoreCase(this.expectedTag) : true)
        {
          view.setImageDrawable(drawable);
          view.setTag(null);
        }
      }
    }
  }
}
