/*
 * Grid screen of a gallery: showGrid attaches the three helpers made here and registers the
 * receiver so the screen hears wallpaper-change broadcasts.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;

public final class Gallery28504 extends GalleryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showGrid(new Gallery28504GridAdapter(this, this), new Gallery28504ItemClickListener(this), new Gallery28504Receiver(this),
				R.array.Gallery28504_photo_files, "Gallery28504/gallery_300805_316284_28504/");
	}
}
