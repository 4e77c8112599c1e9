/*
 * Feeds a grid of square thumbnails for Gallery28509, one cell per name in the index file array
 * read once at construction. Each cell finds its ImageView through a GridEntryHolder kept as the
 * view's tag. The image comes from ImageLoader, either at once from its return value or later
 * through a ViewBitmapCallback that checks the ImageView's own tag.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery28509IndexAdapter extends BaseAdapter
{
  private Context context;
  String[] indexFiles;
  int indexFilesId = R.array.Gallery28509_photo_index_files;
  private ImageLoader loader = null;
  private final LayoutInflater inflater;
  final Gallery28509 gallery;
  Resources resources;

  public Gallery28509IndexAdapter(Gallery28509 gallery, Context context)
  {
    this.gallery = gallery;
    this.resources = gallery.getResources();
    // Loaded only here, so getCount stays fixed for the adapter's life.
    this.indexFiles = this.resources.getStringArray(this.indexFilesId);
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.loader = ImageLoader.create(context);
  }

  public final int getCount()
  {
    return this.indexFiles.length;
  }

  public final Object getItem(int position)
  {
    // Items are not exposed; only positions identify cells.
    return null;
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = null;
    // Negative positions yield a null view.
    if (position >= 0)
    {
      if (convertView == null)
      {
        if (this.inflater != null)
        {
          view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
          if (view != null)
          {
            GridEntryHolder holder = new GridEntryHolder();
            holder.thumbnail = ((ImageView)view.findViewById(R.id.thumbnail));
            // Square cells sized by the gallery's thumbnailSize; set only on first inflation, so
            // recycled cells keep that size.
            holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
            view.setTag(holder);
          }
        }
        else
          view = null;
      }
      else
        view = convertView;
      if (view != null)
      {
        GridEntryHolder holder = (GridEntryHolder)view.getTag();
        if ((holder != null) && (holder.thumbnail != null))
        {
          String str = "Gallery28509/gallery_300805_316284_28509/" + this.indexFiles[position];
          ViewBitmapCallback callback = new ViewBitmapCallback(holder.thumbnail, str);
          // The tag marks which image the view is waiting for.
          holder.thumbnail.setTag(str);
          // A non-null result is applied at once and the tag cleared, so any later callback finds
          // no matching tag and does nothing. Otherwise the callback fills the view when loading
          // ends, unless recycling has already put a newer path in the tag.
          BitmapDrawable drawable = this.loader.load(str, callback);
          if (drawable != null)
          {
            holder.thumbnail.setImageDrawable(drawable);
            holder.thumbnail.setTag(null);
          }
        }
      }
    }
    return view;
  }
}
