/*
 * Dismiss listener that passes the fragment from the held TaskFragmentHolder to
 * TaskFragment.onDialogDismissed. The fragment is read at dismissal time, and the dialog argument
 * is unused.
 */
package com.bytedance.bdtracker;

import android.content.DialogInterface;

import com.prinovik.popGames.ui.home.task.TaskFragment;

public final class TaskDismissListener implements DialogInterface.OnDismissListener {
    public final TaskFragmentHolder host;

    public TaskDismissListener(TaskFragmentHolder taskFragment) {
        this.host = taskFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TaskFragment.onDialogDismissed(this.host.fragment);
    }
}
