/*
 * Handles the task-notice response by posting its notice value to the "taskMessage" event, where
 * MainActivity's TaskSysMessageObserver with index 1 turns it into the unread count. A null body
 * posts nothing.
 */
package com.prinovik.popGames.ui.home;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.HttpCallback2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.TaskNoticeBean;

public final class TaskNoticeCallback extends HttpCallback2<TaskNoticeBean> {
    public TaskNoticeCallback(LifecycleOwner lifecycleOwner, boolean showErrorToast,
            MainActivity hostActivity) {
        super(lifecycleOwner);
        this.showErrorToast = showErrorToast;
    }

    @Override public void onSuccess(TaskNoticeBean bean) {
        if (bean != null) {
            LiveEventBus.get("taskMessage", int.class).post(bean.getNotice());
        }
    }
}
