/*
 * Decodes an image stream in two passes: first only its bounds, then its pixels at a power-of-two
 * sample size, so large images are reduced before decoding.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils
{
  /**
   * Zero or less counts as unset, and 1024 is used instead.
   */
  static int maxTextureWidth;
  static int maxTextureHeight;

  // Smallest power of two that brings the image within the requested and texture limits.
  private static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight)
  {
    int height = options.outHeight;
    int width = options.outWidth;
    int textureWidth;
    if (maxTextureWidth > 0)
      textureWidth = maxTextureWidth;
    else
      textureWidth = 1024;
    int textureHeight;
    if (maxTextureHeight > 0)
      textureHeight = maxTextureHeight;
    else
      textureHeight = 1024;
    // The width limit drops to the texture width only when that is below 1024. The height limit
    // becomes maxHeight when the texture height is at least 1024, and stays the texture height
    // otherwise.
    if (1024 > textureWidth)
      maxWidth = textureWidth;
    if (1024 <= textureHeight)
      textureHeight = maxHeight;
    int sampleSize;
    // With both limits at 1024, a 3000 by 2000 image fails at 1 and 2 and fits at 4 as 750 by 500,
    // so 4 is returned.
    for (sampleSize = 1; (height / sampleSize > textureHeight) || (width / sampleSize > maxWidth); sampleSize *= 2)
    {
    }
    return sampleSize;
  }

  public static Bitmap decodeSampledBitmap(InputStream stream)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(stream, null, options);
    options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
    options.inJustDecodeBounds = false;
    try
    {
      // The second decode sees the image only if reset returns the stream to its start; a failed
      // reset is only logged.
      stream.reset();
    }
    catch (IOException e)
    {
      Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
    }
    return BitmapFactory.decodeStream(stream, null, options);
  }
}
