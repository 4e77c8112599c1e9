package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Pager of photos that leaves the drag to a zoomed photo while the photo can still move that way.
 */
public final class PhotoViewPager extends ViewPager {

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View view, boolean checkView, int dx, int x, int y) {
		if (view instanceof ImageViewTouch) {
			final ImageViewTouch image = (ImageViewTouch) view;
			if (image.getScale() > 1.0F && image.getDrawable() != null) {
				final RectF rect = image.getImageRect();
				// A drag to the right shows more of the left side.
				return dx > 0 ? Math.round(rect.left) < 0 : Math.round(rect.right) > image.getWidth();
			}
		}
		return super.canScroll(view, checkView, dx, x, y);
	}

	/**
	 * Zooms the photo one step about its centre: twice its scale, up to its maximum, or half, down
	 * to 1.
	 */
	final void zoom(ImageView view, boolean zoomIn) {
		final ImageViewTouch image = (ImageViewTouch) view;
		final float scale = zoomIn ? Math.min(image.getMaxZoom(), image.getScale() * 2.0F) : Math.max(1.0F, image.getScale() / 2.0F);
		image.currentScale = scale;
		image.zoomTo(scale, image.getWidth() / 2.0F, image.getHeight() / 2.0F);
	}
}
