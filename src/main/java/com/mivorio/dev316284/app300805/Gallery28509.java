/*
 * Thumbnail grid of a gallery; its Home item leads back to the launcher, as the Home test checks.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;

public final class Gallery28509 extends GalleryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showGrid(new Gallery28509IndexAdapter(this, this), new Gallery28509ItemClickListener(this), new Gallery28509WallpaperReceiver(this),
				R.array.Gallery28509_photo_files, "Gallery28509/gallery_300805_316284_28509/");
	}
}
