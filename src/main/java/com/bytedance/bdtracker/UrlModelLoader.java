/*
 * Lets URL models load through a loader built for GlideUrl models. The nested Factory asks the
 * multi-factory for a GlideUrl-to-InputStream loader. buildLoadData wraps each URL in a GlideUrl
 * and forwards the width, height and options to that delegate.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(@NonNull Object obj) {
        // Accepts every model without checking its type; buildLoadData still requires a URL.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        // The model is cast to URL, so callers must pass only URL models.
        GlideUrl glideUrl = new GlideUrl((URL) model);
        return delegate.buildLoadData(glideUrl, width, height, options);
    }
}
