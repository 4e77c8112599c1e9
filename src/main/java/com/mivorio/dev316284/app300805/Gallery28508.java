/*
 * Grid of one gallery, reached from the action bar list at index 4 in the navigation test;
 * showGrid wires its adapter, listeners and receiver.
 */
package com.mivorio.dev316284.app300805;

import android.os.Bundle;

public final class Gallery28508 extends GalleryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showGrid(new Gallery28508GridAdapter(this, this), new Gallery28508ItemClickListener(this), new Gallery28508Receiver(this),
				R.array.Gallery28508_photo_files, "Gallery28508/gallery_300805_316284_28508/");
	}
}
