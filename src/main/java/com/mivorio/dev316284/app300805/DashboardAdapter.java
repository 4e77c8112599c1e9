/*
 * Shows one list row per entry of the activity title array, with the subtitle and icon at the same
 * index. The constructor reads both string arrays, builds an IconLoader backed by an LruIconCache
 * and reads the accent color. getView fills each row through a ViewHolder stored in the row's tag.
 * It takes the icon from the loader's cache if present, and otherwise adds an IconRequest to the
 * loader's pending list and makes sure a worker thread is running. recycle and updateResources
 * pass typed-array work on to the loader.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
    private final Context context;
    protected final LayoutInflater inflater;
    private IconLoader iconLoader = null;
    protected int rowLayoutId;
    private TypedArray styledAttributes;
    private String[] titles;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private String[] subtitles;
    private Bitmap placeholder = null;
    private int accentColor;

    /**
     * The accent color comes from secondary_color. When the resources are null or the color is
     * missing, the constructor falls through to 0xFF0084C1. The early return skips that fallback
     * when the lookup succeeds.
     */
    public DashboardAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        rowLayoutId = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        Resources resources = context.getResources();
        if (resources != null) {
            titles = resources.getStringArray(R.array.activity_titles);
            subtitles = resources.getStringArray(R.array.activity_subtitles);
            iconLoader = new IconLoader(new LruIconCache(context), context);
            try {
                accentColor = resources.getColor(R.color.secondary_color);
                return;
            } catch (Resources.NotFoundException ignored) {
            }
        }
        accentColor = 0xFF0084C1;
    }

    /**
     * Each object is checked for null, so recycle is harmless when it was never created.
     */
    public final void recycle() {
        if (styledAttributes != null)
            styledAttributes.recycle();
        if (iconLoader != null)
            iconLoader.recycleTypedArray();
    }

    /**
     * Reloads the icon loader's typed array from the given context's resources. It does nothing
     * when the context, the loader or the resources are null.
     */
    public final void updateResources(Context context) {
        if (context != null && iconLoader != null) {
            Resources resources = context.getResources();
            if (resources != null)
                iconLoader.reloadTypedArray(resources);
        }
    }

    /**
     * getView reads subtitles at the same index as titles, so the subtitle array must be at least
     * as long.
     */
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the ID, which holds as stable only while the title array stays
        // the same.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        View result = view;
        // A row is inflated only when none is recycled. Its holder stores the three child lookups
        // so recycled rows skip findViewById.
        if (result == null) {
            result = inflater.inflate(rowLayoutId, parent, false);
            if (result != null) {
                ViewHolder holder = new ViewHolder();
                holder.titleView = (TextView) result.findViewById(titleId);
                holder.subtitleView = (TextView) result.findViewById(subtitleId);
                holder.thumbView = (ImageView) result.findViewById(thumbnailId);
                result.setTag(holder);
            }
        }
        if (result != null) {
            ViewHolder holder = (ViewHolder) result.getTag();
            if (holder != null) {
                if (holder.thumbView != null) {
                    ImageTagCallback callback = new ImageTagCallback(holder.thumbView, i);
                    // The thumbnail's tag holds the row index while the icon is pending. It is
                    // cleared below when the icon comes straight from the cache.
                    holder.thumbView.setTag(Integer.valueOf(i));
                    IconLoader loader = this.iconLoader;
                    // Use the cached icon, or queue it for loading on the worker thread
                    Drawable drawable = null;
                    if (loader.iconCache.hasDrawable(i)) {
                        drawable = loader.iconCache.getDrawable(i);
                    }
                    if (drawable == null) {
                        IconRequest request = new IconRequest(loader);
                        request.iconIndex = i;
                        request.callback = callback;
                        // The add and the thread-state check run under the same lock as the
                        // pending list. A Thread can be started only once, so a NEW thread is
                        // started, a TERMINATED one is replaced by a new Thread around the same
                        // loaderTask, and in any other state the request is only queued.
                        synchronized (loader.pendingRequests) {
                            loader.pendingRequests.add(request);
                            if (loader.loaderThread.getState() == Thread.State.NEW) {
                                loader.loaderThread.start();
                            } else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
                                loader.loaderThread = new Thread(loader.loaderTask);
                                loader.loaderThread.start();
                            }
                        }
                    }
                    if (drawable != null) {
                        holder.thumbView.setImageDrawable(drawable);
                        holder.thumbView.setTag(null);
                    } else {
                        // Clears any icon left on a recycled row while this row's icon loads.
                        holder.thumbView.setImageBitmap(null);
                    }
                }
                if (holder.subtitleView != null) {
                    final String subtitle = subtitles[i];
                    holder.subtitleView.setText(subtitle);
                    // An empty subtitle hides the view. Otherwise it is set visible, since a recycled
                    // row may have been hidden.
                    if (subtitle.equals("")) {
                        holder.subtitleView.setVisibility(View.GONE);
                    } else {
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    }
                }
                if (holder.titleView != null)
                    holder.titleView.setText(titles[i]);
            }
        }
        return result;
    }
}
