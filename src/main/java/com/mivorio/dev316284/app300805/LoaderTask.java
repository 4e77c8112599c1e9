/*
 * Background worker that drains the image loader's queue in FIFO order. For each request it either
 * re-posts a still-cached bitmap or decodes the asset from the context's AssetManager, caches it
 * and posts the drawable to the loader's handler. When the queue is empty it clears working under
 * the same lock that load uses. So a request added after that sees working false and starts a new
 * thread, and a request is never left stranded.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderTask implements Runnable {
    final ImageLoader loader;

    LoaderTask(ImageLoader imageLoader) {
        loader = imageLoader;
    }

    @Override
    public final void run() {
        // Locking on the task means that at most one thread runs the loop at a time, even if two
        // were started.
        synchronized(this) {
            while(true) {
                final LoadRequest request;
                synchronized (loader.queue) {
                    if (loader.queue.isEmpty()) {
                        loader.working = false;
                        break;
                    }
                    request = loader.queue.remove(0);
                }
                // Still cached: deliver on the UI thread without reloading
                if (loader.cache.contains(request.assetPath) && loader.cache.get(request.assetPath) != null) {
                    loader.handler.post(new DeliverCachedTask(this, request));
                    continue;
                }
                Context context = null;
                if (loader.contextRef != null)
                    context = loader.contextRef.get();
                // If the context was garbage collected, the request is dropped and its callback is
                // never called.
                if (context != null) {
                    try {
                        final AssetManager assets = context.getResources().getAssets();
                        final InputStream is = assets.open(request.assetPath);
                        try {
                            // A null decode or an IOException from open or decode posts nothing,
                            // so the callback never fires for that path.
                            final Bitmap bmp = ImageUtils.decodeSampledBitmap(is);
                            if (bmp != null) {
                                loader.cache.put(request.assetPath, bmp);
                                final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                loader.handler.post(new DeliverDrawableTask(this, request, drawable));
                            }
                        } finally {
                            // The stream is closed even when decoding throws.
                            is.close();
                        }
                    } catch (IOException io) {}
                }
            }
        }
    }
}
