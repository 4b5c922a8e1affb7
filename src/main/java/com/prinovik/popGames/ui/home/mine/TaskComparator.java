package com.prinovik.popGames.ui.home.mine;

import com.prinovik.popGames.bean.TaskListBean;

import java.util.Comparator;

public final class TaskComparator<T> implements Comparator {
    public static final TaskComparator INSTANCE = new TaskComparator<>();

    // Reward tasks (type 1) go before all others; otherwise statuses 0 and 1 swap places so
    // claimable tasks sort first
    @Override
    public int compare(Object o, Object o2) {
        TaskListBean taskListBean = (TaskListBean) o;
        TaskListBean taskListBean2 = (TaskListBean) o2;
        // When exactly one item is type 1 it sorts first; otherwise the statuses decide.
        // Mapped keys: status 1 becomes 0, 0 becomes 1, and 2 stays 2. So the order
        // is claimable, then open, then claimed.
        boolean reward = taskListBean.getTask_type() == 1;
        boolean reward2 = taskListBean2.getTask_type() == 1;
        if (reward == reward2) {
            int status = taskListBean.getStatus();
            int status2 = taskListBean2.getStatus();
            return (status == 1 || status == 0 ? 1 - status : status) - (status2 == 1 || status2 == 0 ? 1 - status2 : status2);
        }
        return reward ? -1 : 1;
    }
}
