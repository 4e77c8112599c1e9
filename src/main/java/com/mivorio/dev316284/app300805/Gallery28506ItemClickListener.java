/*
 * Opens the content activity for the tapped grid cell, passing the cell's position as the
 * "index_position" extra and clearing any activities above an existing instance.
 */
package com.mivorio.dev316284.app300805;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery28506ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery28506 gallery;
	Gallery28506ItemClickListener(final Gallery28506 theGallery) {
		gallery = theGallery;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View v, final int position, final long id) {
		try {
			// If the class cannot be loaded, the exception is swallowed and the tap does nothing.
			Class<?> clazz = Class.forName("com.mivorio.dev316284.app300805.Gallery28506_Content");
			final Intent intent = new Intent(gallery, clazz);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		} catch (final ClassNotFoundException e) {
			// should never happen!
		}

	}

}
