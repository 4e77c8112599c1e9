/*
 * Passes a freshly decoded drawable to the request's callback on the handler's thread. Nothing
 * happens when the callback is null.
 */
package com.mivorio.dev316284.app300805;

import android.graphics.drawable.BitmapDrawable;

final class DeliverDrawableTask implements Runnable {

    DeliverDrawableTask(LoaderTask loaderTask, LoadRequest loadRequest, BitmapDrawable bitmapdrawable) {
        outer = loaderTask;
        request = loadRequest;
        drawable = bitmapdrawable;
    }

    @Override
    public final void run() {
        if (request.callback != null)
            request.callback.onImageLoaded(drawable);
    }

    final LoaderTask outer;
    final LoadRequest request;
    final BitmapDrawable drawable;
}
