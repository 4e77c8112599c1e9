/*
 * One queued image load: the asset path, the callback and the owning loader.
 */
package com.mivorio.dev316284.app300805;

final class LoadRequest {
    public String assetPath;
    public ImageCallback callback;
    final ImageLoader loader;

    LoadRequest(ImageLoader imageLoader) {
        loader = imageLoader;
    }
}
