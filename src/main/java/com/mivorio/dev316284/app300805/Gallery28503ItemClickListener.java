/*
 * Launches Gallery28503_Content for the tapped position, passing it in the "index_position" extra
 * and setting FLAG_ACTIVITY_CLEAR_TOP. The class is resolved by name, and a ClassNotFoundException
 * is swallowed, so the tap simply has no effect.
 */
package com.mivorio.dev316284.app300805;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery28503ItemClickListener implements AdapterView.OnItemClickListener {

    Gallery28503ItemClickListener(Gallery28503 gallery) {
        outer = gallery;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            final Class<?> contentClass = Class.forName("com.mivorio.dev316284.app300805.Gallery28503_Content");
            final Intent intent = new Intent(outer, contentClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            outer.startActivity(intent);
        } catch (ClassNotFoundException e) { }
    }

    final Gallery28503 outer;
}
