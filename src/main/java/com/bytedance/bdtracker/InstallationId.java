/*
 * Provides a per-install identifier: a random UUID written once to the file INSTALLATION in the
 * app's files directory, then read back and cached in cachedId. getId holds the class lock, so
 * only one thread at a time can check for, create or read the file. writeUuid and readFile do the
 * file work.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class InstallationId {

    private static final String FILE_NAME = "INSTALLATION";
    /**
     * In-memory copy of the file contents. An empty value means not yet loaded, so a failed read
     * leaves it empty and the next getId tries again.
     */
    public static String cachedId = "";

    public static final String getId(Context context) {
        synchronized (InstallationId.class) {
            if (context != null) {


                if (TextUtils.isEmpty(cachedId)) {
                    File file = new File(context.getFilesDir(), FILE_NAME);
                    try {
                        if (!file.exists()) {
                            writeUuid(file);
                        }

                        cachedId = readFile(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return cachedId;
            } else {
                // A null context throws instead of returning an id.
                Intrinsics.throwParameterIsNullException("context");
                throw null;
            }
        }
    }

    /**
     * Writes the UUID as UTF-8. If anything fails before the close succeeds, the stream is closed
     * and the partial file deleted, so a later getId writes a fresh id instead of reading a broken
     * one.
     */
    public static final void writeUuid(File file) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        boolean written = false;
        try {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) uuid, "UUID.randomUUID().toString()");
            byte[] bytes = uuid.getBytes(CharsetConstants.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            fos.write(bytes);
            fos.close();
            written = true;
        } finally {
            if (!written) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                file.delete();
            }
        }
    }

    public static final String readFile(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        // Reads the whole file in one call, sizing the array from the file length cast to int.
        byte[] bytes = new byte[(int)raf.length()];
        raf.readFully(bytes);
        raf.close();
        return new String(bytes, CharsetConstants.UTF_8);
    }
}
