/*
 * Caches a grid cell's thumbnail ImageView as the cell's tag.
 */
package com.mivorio.dev316284.app300805;

import android.widget.ImageView;

final class Gallery28502ViewHolder {
    Gallery28502ViewHolder() {
        this.thumbnail = null;
    }

    ImageView thumbnail;
}
