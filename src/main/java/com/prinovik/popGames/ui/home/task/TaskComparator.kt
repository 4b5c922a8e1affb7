package com.prinovik.popGames.ui.home.task

import com.prinovik.popGames.bean.TaskListBean

object TaskComparator : Comparator<TaskListBean> {

    /**
     * Status rank: 1 → 0, 0 → 1, and other statuses keep their value. With task1 at status 1 and
     * task2 at status 0, the result is 0 - 1 = -1, so task1 comes first.
     */
    override fun compare( task1: TaskListBean,  task2: TaskListBean): Int {
        val status1 = task1.status
        val status2 = task2.status
        // statuses 0 and 1 swap rank so that claimable tasks come before unfinished ones
        // a type 1 task goes first; between two of them the statuses decide
        if ((task1.task_type == 1) != (task2.task_type == 1)) return if (task1.task_type == 1) -1 else 1
        return (if (status1 == 1 || status1 == 0) 1 - status1 else status1) -
                (if (status2 == 1 || status2 == 0) 1 - status2 else status2)
    }
}
