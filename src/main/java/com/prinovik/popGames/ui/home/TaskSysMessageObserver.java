/*
 * Routes an integer event into MainActivity's binding: index 0 sets the pending count and index 1
 * sets the unread count.
 */
package com.prinovik.popGames.ui.home;

import androidx.lifecycle.Observer;

import com.prinovik.popGames.databinding.ActivityMainBinding;

public final class TaskSysMessageObserver<T> implements Observer {
    public final int index;
    public final Object activity;

    public TaskSysMessageObserver(int i,Object activity) {
        index = i;
        this.activity = activity;
    }

    @Override public final void onChanged(Object it) {
        // The activity must be a MainActivity and the value an Integer, or the cast throws
        // ClassCastException. An index other than 0 or 1 throws a NullPointerException through
        // throw null.
        switch (index) {
            case 0:
                ((MainActivity) activity).getBinding().setPendingCount(((Integer) it).intValue());
                break;
            case 1:
                MainActivity context = (MainActivity) activity;
                ActivityMainBinding binding = context.getBinding();
                binding.setUnreadCount((Integer) it);
                break;
            default:
                throw null;
        }
    }
}
