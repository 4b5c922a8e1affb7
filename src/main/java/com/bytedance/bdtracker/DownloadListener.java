package com.bytedance.bdtracker;

/**
 * Progress of one DownloadTask. GameDownloadManager calls these on the main thread.
 */
public interface DownloadListener {
    void onStart(DownloadTask task);

    /** totalLength is -1 while the server has not said how long the file is. */
    void onProgress(DownloadTask task, long currentOffset, long totalLength);

    /** e is set only for ERROR. */
    void onEnd(DownloadTask task, DownloadTask.EndCause cause, Exception e);
}
