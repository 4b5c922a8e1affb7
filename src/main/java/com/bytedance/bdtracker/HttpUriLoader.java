/*
 * Loader that accepts only http and https Uris. It wraps the Uri's string form in g8 and delegates
 * to a loader for g8 models. Factory builds one by asking the multi-factory for a
 * g8-to-InputStream loader.
 */
package com.bytedance.bdtracker;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader<Data> implements n8 {

    /**
     * Scheme matching is case-sensitive, so "HTTP" is rejected. A Uri with no scheme yields null,
     * which the set does not contain, so it returns false.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final n8<g8, Data> urlLoader;

    public HttpUriLoader(n8<g8, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public n8.a a(@NonNull Object model, int width, int height, @NonNull e5 options) {
        Uri uri = (Uri) model;
        // Width, height and options pass through unchanged; only the model is converted.
        return this.urlLoader.a(new g8(uri.toString()), width, height, options);
    }

    @Override
    public boolean a(@NonNull Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class Factory implements o8<Uri, InputStream> {

        @Override
        @NonNull
        public n8<Uri, InputStream> a(r8 multiFactory) {
            return new HttpUriLoader<InputStream>(multiFactory.a(g8.class, InputStream.class));
        }
    }
}
