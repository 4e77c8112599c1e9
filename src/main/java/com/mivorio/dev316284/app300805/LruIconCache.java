/*
 * Implements the icon cache over an LRU bitmap cache keyed by the decimal string of the icon
 * index, so index 12 is stored under "12". Drawables are stored as bitmaps and wrapped in a new
 * BitmapDrawable on each read.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {
	private final LruCache cache;
	private WeakReference contextRef = null;

	public LruIconCache(final Context context) {
		this.cache = new LruCache(context);
		this.contextRef = new WeakReference(context);
	}

	@Override
	public final Drawable getDrawable(final int iconIndex) {
		final Bitmap bitmap = this.cache.get(Integer.toString(iconIndex));
		Context context = null;
		if(this.contextRef != null)
		{
			 context = (Context)this.contextRef.get();
		}
		Resources resources = null;
		if(context != null)
		{
			 resources = context.getResources();
		}
		
		// Returns null when the bitmap is absent or the context has been collected, because the
		// BitmapDrawable needs its Resources for density.
		final Drawable drawable = null != bitmap && null != resources ? new BitmapDrawable(resources, bitmap) : null;
		return drawable;
	}

	@Override
	public final void putDrawable(final int iconIndex, final Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		} else {
			// A drawable with no intrinsic size reports -1 and is rendered at 1 pixel, so a plain
			// color drawable becomes a 1x1 bitmap. The drawable must be non-null.
			final int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
			final int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;

			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		
		if (null != bitmap) {
			this.cache.set(Integer.toString(iconIndex), bitmap);
		}
	}

	@Override
	public final boolean hasDrawable(final int iconIndex) {
		// This is only a presence check. The entry can still be evicted before a later
		// getDrawable, so callers must also handle a null result from that call.
		return null != this.cache.get(Integer.toString(iconIndex));
	}
}
