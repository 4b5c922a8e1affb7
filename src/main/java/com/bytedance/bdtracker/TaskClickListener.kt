package com.bytedance.bdtracker

import android.view.View
import com.prinovik.popGames.bean.TaskListBean
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.task.TaskFragment

/**
 * The button of a task row. An unfinished task (status 0) is done by watching a reward video (ad
 * task, type 7), by checking in (type 1, which loads the check-in as the tab's check-in button does)
 * or else by playing, so it opens the game page; a finished one (status 1) is claimed; a claimed one
 * (2) does nothing.
 */
class TaskClickListener(private val fragment: TaskFragment, private val task: TaskListBean) : View.OnClickListener {

    override fun onClick(v: View) {
        when (task.status) {
            0 -> if (task.task_type == 7) TaskFragment.showTaskAd(fragment, task)
                else if (task.task_type == 1) fragment.loadCheckInList()
                else MainActivity.navigate(fragment.requireContext(), 0, null, fragment.user)
            1 -> claimTask(fragment, task)
        }
    }
}
