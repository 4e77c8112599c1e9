/*
 * Adapter for the Gallery28503 grid. There is one cell per name in the photo index file array, and
 * each inflated cell's ImageView is made thumbnailSize square. Thumbnails come from this adapter's
 * own ImageLoader. A cache hit is drawn straight away, and a miss hands the loader a
 * ViewBitmapCallback bound to the cell and its path. The ImageView's tag carries that path until a
 * cache hit clears it.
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

public final class Gallery28503ThumbnailAdapter extends BaseAdapter {

    public Gallery28503ThumbnailAdapter(Gallery28503 gallery, Context context) {
        this.indexArrayId = R.array.Gallery28503_photo_index_files;
        this.gallery = gallery;
        this.context = context;
        this.resources = gallery.getResources();
        this.indexFiles = this.resources.getStringArray(this.indexArrayId);
        this.inflater = LayoutInflater.from(context);
        // The loader and its memory cache belong to this adapter alone.
        this.imageLoader = ImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return indexFiles.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        View rootView = null;
        // For a negative position, getView returns null and leaves the view untouched.
        if (position >= 0) {
            rootView = view;
            if (rootView == null) {
                if (inflater != null) {
                    rootView = inflater.inflate(R.layout.index_grid_entry, container, false);
                    if (rootView != null) {
                        final Gallery28503ThumbHolder holder = new Gallery28503ThumbHolder();
                        holder.thumbnail = (ImageView)rootView.findViewById(R.id.thumbnail);
                        // Layout parameters are applied only on inflation, and recycled cells keep
                        // theirs.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        rootView.setTag(holder);
                    }
                } else {
                    rootView = null;
                }
            }
            if (rootView != null) {
                final Gallery28503ThumbHolder holder = (Gallery28503ThumbHolder) rootView.getTag();
                if (holder != null && holder.thumbnail != null) {
                    // For example, "y.jpg" becomes
                    // "Gallery28503/gallery_300805_316284_28503/y.jpg".
                    final String assetPath = "Gallery28503/gallery_300805_316284_28503/" + indexFiles[position];
                    final ViewBitmapCallback cb = new ViewBitmapCallback(holder.thumbnail, assetPath);
                    holder.thumbnail.setTag(assetPath);
                    // A non-null result is a cache hit. null means the request is queued and cb is
                    // called later through the loader's handler. Meanwhile a recycled cell keeps
                    // its old image.
                    BitmapDrawable drawable = imageLoader.load(assetPath, cb);
                    if (drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }
        return rootView;
    }

    final Gallery28503 gallery;
    private Context context;
    private final LayoutInflater inflater;
    private String[] indexFiles;
    int indexArrayId;
    private ImageLoader imageLoader;
    Resources resources;
}
