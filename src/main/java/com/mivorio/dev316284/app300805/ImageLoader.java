package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads bitmaps from the app's assets on a worker thread. A cached bitmap is returned at once;
 * anything else is decoded later and handed to an ImageCallback through the handler.
 */
public class ImageLoader {
    static final String TAG = ImageLoader.class.getName();

    private ImageLoader(BitmapCache cache, Context context) {
        this.cache = cache;
        queue = new ArrayList<LoadRequest>();
        contextRef = new WeakReference<Context>(context);
    }

    public static ImageLoader create(Context context) {
        return new ImageLoader(new MemoryBitmapCache(), context);
    }

    /**
     * Returns a drawable only when the cache holds a live bitmap for the path. Otherwise the
     * request is queued and null is returned, and the result arrives through the callback.
     */
    public final BitmapDrawable load(String assetPath, ImageCallback callback) {
        final boolean cacheContains = cache.contains(assetPath);
        if (cacheContains) {
            final Bitmap bitmap = cache.get(assetPath);
            // contains can be true after the soft reference was cleared; get then returns null and
            // the path is loaded again.
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }
        final LoadRequest request = new LoadRequest(this);
        request.assetPath = assetPath;
        request.callback = callback;
        synchronized (queue) {
            queue.add(request);
            // A Thread can be started only once, so a worker that found the queue empty is
            // replaced by a new Thread around the same runnable.
            if (!working) {
                working = true;
                new Thread(runnable).start();
            }
        }
        return null;
    }

    final BitmapCache cache;
    final ArrayList<LoadRequest> queue;
    /**
     * Bound to the looper of the thread that creates the loader, so deliveries are posted there.
     */
    final Handler handler = new Handler();
    private final LoaderTask runnable = new LoaderTask(this);
    WeakReference<Context> contextRef = null;
    /**
     * Set while a worker drains the queue; both change under the queue's lock.
     */
    boolean working = false;
}
