package com.bytedance.bdtracker;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Subclasses open and close the resource; this class keeps the opened data so close2 can release
 * it later.
 */
public abstract class LocalUriFetcher2<T> implements ResourceFetcher<T> {

    public final ContentResolver contentResolver;
    public final Uri             uri;
    public       T               data;

    public LocalUriFetcher2(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    /**
     * Load data from local resource. Implementations should throw a {@link FileNotFoundException}
     * if the resource cannot be found and return a resource of type T, otherwise.
     *
     * @param uri             File Uri
     * @param contentResolver resolver
     * @throws FileNotFoundException
     */
    public abstract T openResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    /**
     * Close the resource loaded from {@link #openResource(Uri, ContentResolver)}.
     *
     * @param data The resource to close.
     * @throws IOException
     */
    public abstract void closeResource(T data) throws IOException;

    /**
     * Loading is synchronous. Only FileNotFoundException goes to onLoadFailed; other exceptions
     * from openResource propagate to the caller.
     */
    @Override
    public final void loadData(@NonNull Priority priority, @NonNull ResourceFetcher.DataCallback<? super T> callback) {
        try {
            this.data = openResource(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    /**
     * Does nothing if nothing was opened. Close errors are swallowed; data is not cleared, so a
     * second call closes it again.
     */
    @Override
    public void close2() {
        if (null != data) try {
            closeResource(data);
        } catch (IOException ignored) {
        }
    }

    /**
     * Nothing to interrupt, since loadData finishes within its call.
     */
    @Override
    public void cancel() {}

    @NonNull
    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}
