/*
 * Specializes LocalUriFetcher2 for ParcelFileDescriptor: it opens a content Uri read-only through
 * the ContentResolver and closes the descriptor when the resource is released.
 */
package com.bytedance.bdtracker;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorUriFetcher extends LocalUriFetcher2<ParcelFileDescriptor> {
    public FileDescriptorUriFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public void closeResource(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    public ParcelFileDescriptor openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor fileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor may return null instead of throwing, so that case becomes a
        // FileNotFoundException naming the Uri rather than a null result.
        if (fileDescriptor == null) {
            throw new FileNotFoundException(StringUtils2.concatStringUri("FileDescriptor is null for: ", uri));
        }
        // Only the underlying ParcelFileDescriptor is returned, so the asset descriptor's start
        // offset and length are not passed on.
        return fileDescriptor.getParcelFileDescriptor();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
