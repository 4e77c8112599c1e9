/*
 * Starts a view intent for a fixed web page each time the view it is attached to is clicked.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's page, the one the About dialog links.
 */
final class CreatorClickListener implements View.OnClickListener {
	private final Context context;

	CreatorClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		// Each click builds and starts a fresh intent.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.developer.example/profiles/sampledev")));
	}
}
