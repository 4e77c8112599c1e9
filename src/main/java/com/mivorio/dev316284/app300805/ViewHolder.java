/*
 * Holds a dashboard row's title, subtitle and thumbnail views, stored as the row's tag.
 */
package com.mivorio.dev316284.app300805;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {

    ViewHolder() {
        titleView = null;
        subtitleView = null;
        thumbView = null;
        position = 0;
    }

    TextView titleView;
    TextView subtitleView;
    ImageView thumbView;
    int position;
}
