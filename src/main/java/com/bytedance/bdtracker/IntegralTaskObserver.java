/*
 * A lifecycle-bound HTTP callback that passes a fetched task list to
 * IntegralTaskActivity.updateTaskList.
 */
package com.bytedance.bdtracker;

import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.TaskListResultBean;
import com.prinovik.popGames.ui.home.mine.IntegralTaskActivity;

public final class IntegralTaskObserver extends HttpCallback2 {

    public final IntegralTaskActivity activity;

    public IntegralTaskObserver(LifecycleOwner owner,
                                IntegralTaskActivity integralTaskActivity) {
        super(owner);
        this.activity = integralTaskActivity;
    }

    @Override
    public void onSuccess(Object resultBean) {
        // The cast assumes the response is a TaskListResultBean. A null result is ignored and
        // updateTaskList is not called.
        TaskListResultBean taskListResultBean = (TaskListResultBean) resultBean;
        if (taskListResultBean != null) {
            this.activity.updateTaskList(taskListResultBean);
        }
    }
}
