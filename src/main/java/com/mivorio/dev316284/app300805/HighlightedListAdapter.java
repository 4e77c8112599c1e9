/*
 * DashboardAdapter variant that reuses the parent's rows and gives each non-null row the light
 * selector background, applied again on every bind.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HighlightedListAdapter extends DashboardAdapter
{
  public HighlightedListAdapter(Context context)
  {
    super(context);
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = super.getView(position, convertView, parent);
    if (view != null)
      view.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
    return view;
  }
}
