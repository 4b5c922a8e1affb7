/*
 * Receives the task-list reply started by TaskFragment.loadTasks, scoped to the given lifecycle
 * owner, and passes the possibly null list to showTasks.
 */
package com.prinovik.popGames.ui.home.task

import androidx.lifecycle.LifecycleOwner
import com.bytedance.bdtracker.HttpCallback2
import com.prinovik.popGames.bean.TaskListBean

internal class TaskListCallback(owner: LifecycleOwner, private val fragment: TaskFragment) : HttpCallback2<ArrayList<TaskListBean>>(owner) {

    override fun onSuccess(tasks: ArrayList<TaskListBean>?) {
        fragment.showTasks(tasks)
    }
}
