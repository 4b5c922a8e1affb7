/*
 * Builds download calls for tasks and holds the file rules around them: whether a task's file is
 * pre-allocated and how an existing file is removed.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class DownloadCallFactory {
    public final InfoStore infoStore = new InfoStore();

    @NonNull
    public DownloadCall createCall(@NonNull DownloadTask task, @NonNull Callback callback, @NonNull Placeholder placeholder) {
        return new DownloadCall(task, callback, placeholder);
    }

    public boolean isPreAllocated(@NonNull DownloadTask task) {
        // return value is ignored
        ((DownloadOutputStream.Factory) DownloadEngine.getInstance().outputStreamFactory).supportSeek();

        final Boolean taskWillPreAllocate = task.preAllocateLength;

        // A task that leaves preAllocateLength null is treated as pre-allocating; only an explicit
        // false turns it off.
        return taskWillPreAllocate != null ? taskWillPreAllocate : true;
    }

    public void deleteFile(@NonNull DownloadTask task) throws IOException {
        final File file = task.getFile();
        // No file path means nothing to delete, and a file that does not exist is not an error
        // either; only a failed delete throws.
        if (file == null) return;

        if (file.exists()) {
            if (file.delete() == false) {
                throw new IOException("Delete file failed!");
            }
        }
    }

    public void reset() {
    }
}
