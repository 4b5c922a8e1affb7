package com.prinovik.popGames.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onScrolled(itemCount) once, when the list is scrolled down to its last item.
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {
    private boolean reached;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (!reached && dy > 0 && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
            reached = true;
            onScrolled(manager.getItemCount());
        }
    }

    public abstract void onScrolled(int itemCount);
}
