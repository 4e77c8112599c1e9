/*
 * Posted to the UI handler when a queued path is already cached. When it runs it reads the cache
 * again and calls back only if a callback is set and the bitmap is still there, because the soft
 * reference may have been cleared in between.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedTask implements Runnable {

    DeliverCachedTask(LoaderTask loaderTask, LoadRequest loadRequest) {
        outer = loaderTask;
        request = loadRequest;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap cachedBmp = outer.loader.cache.get(request.assetPath);
            if (cachedBmp != null)
                request.callback.onImageLoaded(new BitmapDrawable(cachedBmp));
        }
    }

    final LoaderTask outer;
    final LoadRequest request;
}
