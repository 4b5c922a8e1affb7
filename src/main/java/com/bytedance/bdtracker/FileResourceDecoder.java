/*
 * Resource decoder that accepts any input it is asked about and wraps it in a FileResource without
 * reading it. Width, height and options are ignored. Input that is not a File throws a
 * ClassCastException.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class FileResourceDecoder implements ResourceDecoder {
    @Override
    public boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
        File file = (File) obj;
        return true;
    }

    @Override
    public Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }
}
