/*
 * Handles the confirming click of a download-task delete dialog. It tells the environment's task
 * listener about the deletion and passes the task, with code 10 and empty strings, to the handler
 * registered for the task id. It then removes that id from the registry when an app context is
 * available and finishes the activity.
 */
package com.bytedance.bdtracker;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

public class DeleteTaskClickListener implements android.content.DialogInterface.OnClickListener {
    public final DownloadTaskDeleteActivity activity;
    public final DownloadTask2 task;
    public final int taskId;

    public DeleteTaskClickListener(final DownloadTaskDeleteActivity activity, final DownloadTask2 task, int taskId) {
        this.activity = activity;
        this.task = task;
        this.taskId = taskId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadTaskListener listener = DownloadEnvironment.getInstance().taskListener;
        if (listener != null) {
            ((DownloadTaskListenerImpl) listener).onDeleteTask(task);
        }
        DownloadTaskHandler taskHandler = DownloadMimeRegistry.getInstance(AppContextHolder.getContext()).getTaskHandler(taskId);
        if (taskHandler != null) {
            taskHandler.handle(10, task, "", "");
        }
        if (AppContextHolder.getContext() != null) {
            DownloadMimeRegistry.getInstance(AppContextHolder.getContext()).removeTask(taskId);
        }
        // Runs whether or not a listener or handler was found.
        activity.finish();
    }
}
