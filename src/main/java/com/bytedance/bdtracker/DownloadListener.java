package com.bytedance.bdtracker;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

/**
 * A download's listener on OkDownload's DownloadListener1: each OkDownload report goes to its
 * dispatch method (start, progress, block progress, error, end), which by default hands it to the
 * matching on-method, with the app's causes and record model. With the task's auto callback to the
 * UI thread, all of them run on the main thread.
 */
public abstract class DownloadListener extends DownloadListener1 {

    public void dispatchStart(DownloadTask task, DownloadRecord.DownloadRecordModel model) {
        onStart(task, model);
    }

    public void dispatchProgress(DownloadTask task, long increaseBytes, long totalBytes) {
        onProgress(task, increaseBytes, totalBytes);
    }

    public void dispatchBlockProgress(DownloadTask task, int blockIndex, long increaseBytes, long totalBytes) {
        onBlockProgress(task, blockIndex, increaseBytes, totalBytes);
    }

    public void dispatchError(DownloadTask task, DownloadBreakCause cause) {
        onError(task, cause);
    }

    public void dispatchEnd(DownloadTask task, EndCause cause, Exception exception, DownloadRecord.DownloadRecordModel model) {
        onEnd(task, cause, exception, model);
    }

    public void onStart(DownloadTask task, DownloadRecord.DownloadRecordModel model) {
    }

    /** totalLength is -1 while the server has not said how long the file is. */
    public void onProgress(DownloadTask task, long currentOffset, long totalLength) {
    }

    public void onBlockProgress(DownloadTask task, int blockId, long currentOffset, long totalLength) {
    }

    public void onError(DownloadTask task, DownloadBreakCause cause) {
    }

    /** e is set only for ERROR. */
    public void onEnd(DownloadTask task, EndCause cause, Exception e, DownloadRecord.DownloadRecordModel model) {
    }

    @Override
    public final void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
        dispatchStart(task, new DownloadRecord.DownloadRecordModel(model));
    }

    @Override
    public final void retry(DownloadTask task, ResumeFailedCause cause) {
        dispatchError(task, DownloadBreakCause.valueOf(cause.name()));
    }

    @Override
    public final void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        dispatchBlockProgress(task, blockCount, currentOffset, totalLength);
    }

    @Override
    public final void progress(DownloadTask task, long currentOffset, long totalLength) {
        dispatchProgress(task, currentOffset, totalLength);
    }

    @Override
    public final void taskEnd(DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception realCause,
                              Listener1Assist.Listener1Model model) {
        dispatchEnd(task, EndCause.valueOf(cause.name()), realCause, new DownloadRecord.DownloadRecordModel(model));
    }
}
