package com.prinovik.popGames.ui.home.task;

import static org.junit.Assert.assertEquals;

import com.prinovik.popGames.bean.TaskListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The task tab's order: claimable tasks first, then unfinished ones, then claimed ones. */
public class TaskComparatorTest {

    private static TaskListBean task(int id, int status) {
        return task(id, 0, status);
    }

    private static TaskListBean task(int id, int type, int status) {
        return new TaskListBean(id, 0, 0, "task" + id, 0, 0, type, null, status, 0, 0, 0L, 0, 0);
    }

    @Test
    public void claimableTasksComeFirstAndClaimedOnesLast() {
        List<TaskListBean> tasks = new ArrayList<>(Arrays.asList(task(1, 2), task(2, 0), task(3, 1)));
        tasks.sort(TaskComparator.INSTANCE);
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(tasks.get(0).getId(), tasks.get(1).getId(), tasks.get(2).getId()));
        tasks.sort(com.prinovik.popGames.ui.home.mine.TaskComparator.INSTANCE);
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(tasks.get(0).getId(), tasks.get(1).getId(), tasks.get(2).getId()));
    }

    @Test
    public void checkInTaskComesFirstWhereverItStands() {
        List<TaskListBean> tasks = new ArrayList<>(Arrays.asList(task(1, 1), task(2, 1, 0)));
        tasks.sort(TaskComparator.INSTANCE);
        assertEquals(2, tasks.get(0).getId());
        tasks = new ArrayList<>(Arrays.asList(task(1, 1), task(2, 1, 0)));
        tasks.sort(com.prinovik.popGames.ui.home.mine.TaskComparator.INSTANCE);
        assertEquals(2, tasks.get(0).getId());
    }
}
