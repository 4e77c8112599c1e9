package com.mivorio.dev316284.app300805;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the full-screen content activity at the tapped thumbnail.
 */
final class Gallery28503ItemClickListener implements AdapterView.OnItemClickListener {

    Gallery28503ItemClickListener(Gallery28503 gallery28503) {
        outer = gallery28503;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position, long l) {
        try {
            // The class is looked up by name; if it is not found the tap does nothing.
            final Class<?> fragmentClass = Class.forName("com.mivorio.dev316284.app300805.Gallery28503_Content");
            final Intent intent = new Intent(outer, fragmentClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            outer.startActivity(intent);
        } catch (ClassNotFoundException classnotfoundexception) { }
    }

    final Gallery28503 outer;
}
