/*
 * Thumbnail grid of one gallery; the asset folder ends in a slash because a long press appends a
 * photo_files entry to it directly.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;

public final class Gallery28503 extends GalleryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showGrid(new Gallery28503ThumbnailAdapter(this, this), new Gallery28503ItemClickListener(this), new Gallery28503Receiver(this),
				R.array.Gallery28503_photo_files, "Gallery28503/gallery_300805_316284_28503/");
	}
}
