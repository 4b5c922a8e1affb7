/*
 * Copies an input stream into a file through a pooled buffer and reports whether the whole copy
 * succeeded; an IO failure is logged only when debug logging is on and returns false.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes an {@link InputStream} to a File, using the provided
 * {@link SizedArrayPool} to obtain a temporary byte[] for moving data to disk.
 */
public class StreamEncoder implements DataEncoder {

    public final SignalInterface arrayPool;

    public StreamEncoder(SignalInterface byteArrayPool) {
        this.arrayPool = byteArrayPool;
    }

	@Override
	public boolean encode(@NonNull Object data, @NonNull File file,
	                 @NonNull Options options) {
        // The data must be an InputStream; anything else throws a ClassCastException before the
        // try, so no buffer is taken.
        InputStream stream = (InputStream) data;

        // 65536 bytes is 64 KB; the buffer is borrowed from the pool and handed back in finally on
        // every path through the try.
        byte[] buffer = (byte[]) ((SizedArrayPool) arrayPool).get(65536, byte[].class);

        boolean success = false;
        OutputStream os = null;
		try {
			os = new FileOutputStream(file);
            int read;
			while ((read = stream.read(buffer)) != -1) {
				os.write(buffer, 0, read);
			}
            // Closed inside the try so a failure while closing counts as a failed copy; the close
            // in finally covers paths that threw earlier.
            os.close();
			success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException ignored) {}
            }
            ((SizedArrayPool) arrayPool).put(buffer);
        }
        return success;
    }
}
