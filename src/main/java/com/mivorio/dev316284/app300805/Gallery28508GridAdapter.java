/*
 * Fills a grid with square thumbnails, one for each entry of a file-name array resource that is
 * read once in the constructor. getView recycles or inflates a cell and keeps its ImageView in a
 * holder stored as the cell's tag. It then asks ImageLoader for the thumbnail: a cached one is
 * shown at once, and otherwise a ViewBitmapCallback for that view and file is handed to the
 * loader.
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

/** Adapter populating grid of indexed photo thumbnails. */
public final class Gallery28508GridAdapter extends BaseAdapter {

	final Gallery28508 gallery;
	private Context context;
	private final LayoutInflater inflater;
	private ImageLoader imageLoader = null;
	int indexFilesRes = R.array.Gallery28508_photo_index_files;
	Resources resources;
	/**
	 * Read once at construction, so getCount and getView both index this same snapshot of the
	 * resource.
	 */
	String[] fileNames;

	public Gallery28508GridAdapter(final Gallery28508 g, final Context context) {
		super();
		gallery = g;
		resources = gallery.getResources();
		fileNames = resources.getStringArray(indexFilesRes);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoader.create(context);
	}


	@Override
	public final int getCount() {
		return fileNames.length;
	}


	@Override
	public final Object getItem(final int position) {
		return null; // no content to return
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		if (position < 0) {
			// avoid extra work if position is incorrect
			return null;
		}

		View v = convertView;
		if (null == v) { // nothing to recycle
			if (null != inflater) {// inflate regular layout instance
				v = inflater.inflate(R.layout.index_grid_entry, parent, false);
				if (null != v) {
					// store holder object for this View
					Gallery28508ThumbHolder holder = new Gallery28508ThumbHolder();
					holder.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
					// Width and height both come from gallery.thumbnailSize, which makes every
					// cell square.
					holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
					v.setTag(holder);
				}
			}
		}

		if (null != v) {
			// A recycled convertView is assumed to come from this adapter, so its tag is expected
			// to be a Gallery28508ThumbHolder.
			Gallery28508ThumbHolder holder = (Gallery28508ThumbHolder) v.getTag();
			if ((null != holder) && (null != holder.thumbnail)) {
				// Example: the index entry "b.jpg" becomes
				// "Gallery28508/gallery_300805_316284_28508/b.jpg".
				final String file = "Gallery28508/gallery_300805_316284_28508/" + fileNames[position];
				ViewBitmapCallback callback =
						new ViewBitmapCallback(holder.thumbnail, file);
				holder.thumbnail.setTag(file); // remember which file this view is waiting for
				final BitmapDrawable bitmap = imageLoader.load(file, callback);
				if (null != bitmap) { // already cached? show instantly
					holder.thumbnail.setImageDrawable(bitmap);
					// The tag is set before load and cleared only on a cache hit, so a view still
					// carrying a file tag has not yet received its image.
					holder.thumbnail.setTag(null);
				}

			}

		}
		return v;
	}

}
