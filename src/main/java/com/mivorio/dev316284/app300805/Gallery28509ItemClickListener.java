/*
 * Opens the Gallery28509_Content activity for a tapped grid cell, passing the cell position as the
 * index_position extra and clearing activities above an existing instance. The class is looked up
 * by name, and if it cannot be found the tap does nothing.
 */
package com.mivorio.dev316284.app300805;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery28509ItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Gallery28509 gallery;

  Gallery28509ItemClickListener(Gallery28509 gallery)
  {
    this.gallery = gallery;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    try
    {
      Class contentClass = Class.forName("com.mivorio.dev316284.app300805.Gallery28509_Content");
      Intent intent = new Intent(this.gallery, contentClass);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("index_position", position);
      this.gallery.startActivity(intent);
      return;
    }
    catch (ClassNotFoundException e)
    {
    }
  }
}
