/*
 * Model loader that turns a content Uri into a local File by reading its _data column. It accepts
 * only Uris that pass EventLogger.isMediaStoreUri and keys each load by the Uri alone. The work
 * goes to a FileFetcher, which queries the content resolver and reports through the data callback.
 * Factory builds loaders that share its Context.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/** Loads {@link File Files} for Uris by querying their "_data" column. */
public final class UriFileModelLoader implements ModelLoader<Uri, File> {

    public final Context context;

    public UriFileModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader.LoadData<File> buildLoadData(@NonNull Uri uri, int width,
                                             int height, @NonNull Options options) {
        // Width, height and options affect neither the key nor the fetch, so one Uri maps to one
        // cache entry whatever the size.
        return new ModelLoader.LoadData<>(new ObjectKey(uri),
                new FileFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return EventLogger.isMediaStoreUri(uri);
    }

    /** Factory for {@link UriFileModelLoader}. */
    public static final class Factory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, File> build(ModelLoaderRegistry multiFactory) {
            return new UriFileModelLoader(context);
        }
    }

    public static class FileFetcher implements DataFetcher<File> {

        public static final String[] PROJECTION = new String[] { "_data" };

        public final Context context;

        public final Uri uri;

        public FileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                @NonNull DataFetcher.DataCallback<? super File> callback) {
            // The query runs synchronously on the calling thread and asks only for the _data
            // column.
            Cursor cursor =
                    context.getContentResolver().query(uri, PROJECTION, null /*selection*/, null /*selectionArgs*/, null /*sortOrder*/);
            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read, so an empty cursor leaves filePath null. A
                    // missing _data column makes getColumnIndexOrThrow throw, and the cursor is
                    // still closed.
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }

            // A null cursor, no rows, or a null or empty path all end in onLoadFailed with the Uri
            // in the message, and onDataReady is not called.
            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(
                        new FileNotFoundException(StringBuilderUtil.create("Failed to find file path for: ").append(uri).toString()));
                return;
            }

            // The path is wrapped as given; the file is not checked for existence.
            callback.onDataReady(new File(filePath));
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL means that under CacheStrategy.AUTOMATIC a TRANSFORMED resource from this
            // fetcher may be cached, but its raw data may not.
            return DataSource.LOCAL;
        }
    }
}
