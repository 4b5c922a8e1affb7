/*
 * Sets the gaps around each RecyclerView item. In a GridLayoutManager, adapter position 0 gets no
 * top, left or right gap, and every later item gets a top gap of size plus side gaps that depend
 * on whether its position is even or odd. Under any other layout manager, each item gets only the
 * top gap of size. The bottom gap is always zero.
 */
package com.prinovik.popGames.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.bdtracker.AppUtils;

public class MainItemDecoration extends RecyclerView.ItemDecoration {

    private int size;
    private int size2;

    public MainItemDecoration(int size,int size2) {
        this.size = size;
        this.size2 = size2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        boolean isGridView = mgr instanceof GridLayoutManager;
        if (isGridView) {
            if (itemPosition ==0){
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
            }else {
                outRect.top = size;
                // Even positions get the outer gap on the left and 11dp on the right, and odd
                // positions get the mirror image; for example, position 2 gets left = size and
                // right = 11dp, while position 3 gets left = 11dp and right = size.
                if (itemPosition % 2 == 0){
                    outRect.left = size;
                    outRect.right = (int) AppUtils.dpToPx(11);
                }else {
                    outRect.left = (int) AppUtils.dpToPx(11);
                    outRect.right = size;
                }
            }
        }else {
            outRect.top = size;
            outRect.left = 0;
            outRect.right = 0;
        }
        outRect.bottom = 0;
    }
}
