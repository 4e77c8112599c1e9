/*
 * Grid of one gallery; a long press takes the R.array.Gallery28506_photo_files entry at the tapped
 * cell's position, so that array must follow the grid's order.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;

public final class Gallery28506 extends GalleryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showGrid(new Gallery28506GridAdapter(this, this), new Gallery28506ItemClickListener(this), new Gallery28506Receiver(this),
				R.array.Gallery28506_photo_files, "Gallery28506/gallery_300805_316284_28506/");
	}
}
