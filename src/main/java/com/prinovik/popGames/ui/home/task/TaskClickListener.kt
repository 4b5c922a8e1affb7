package com.prinovik.popGames.ui.home.task

import android.view.View
import com.prinovik.popGames.bean.TaskListBean
import com.prinovik.popGames.ui.home.MainActivity

/**
 * The button of a task row. An unfinished task (status 0) is done by playing, so it opens the game
 * page; a finished one (status 1) is claimed after a reward video; a claimed one (2) does nothing.
 */
class TaskClickListener(private val fragment: TaskFragment, private val task: TaskListBean) : View.OnClickListener {

    override fun onClick(v: View) {
        when (task.status) {
            0 -> MainActivity.navigate(fragment.requireContext(), 0, null, fragment.user)
            1 -> TaskFragment.showTaskAd(fragment, task)
        }
    }
}
