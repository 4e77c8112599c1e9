/*
 * A gallery's thumbnail grid; showGrid joins the slash-ended asset folder with each photo_files
 * entry to get the path a long press sets as wallpaper.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;

public final class Gallery28502 extends GalleryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showGrid(new Gallery28502ThumbnailAdapter(this, this), new Gallery28502ItemClickListener(this), new Gallery28502WallpaperReceiver(this),
				R.array.Gallery28502_photo_files, "Gallery28502/gallery_300805_316284_28502/");
	}
}
