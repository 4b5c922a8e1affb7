package com.prinovik.popGames.ui.home.task

import androidx.lifecycle.LifecycleOwner
import com.bytedance.bdtracker.w40
import com.prinovik.popGames.bean.TaskListBean

internal class TaskListCallback(owner: LifecycleOwner, private val fragment: TaskFragment) : w40(owner) {

    override fun a(bean: Any) {
        // Unchecked cast. A response that is not an ArrayList throws ClassCastException here.
        val tasks = bean as ArrayList<TaskListBean>
        fragment.showTasks(tasks)
    }
}
