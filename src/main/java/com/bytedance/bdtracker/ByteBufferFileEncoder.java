/*
 * Writes a ByteBuffer to a file through ByteBufferUtil.writeToFile. It reports true on success and
 * false on an IOException.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileEncoder implements Encoder {

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        // The data must be a ByteBuffer; the cast is the only type check.
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }

        return false;
    }
}
