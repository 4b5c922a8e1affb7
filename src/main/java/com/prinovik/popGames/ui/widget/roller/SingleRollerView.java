package com.prinovik.popGames.ui.widget.roller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One vertical roller of the digits 0-9, repeated so it can keep turning. A scroll listener
 * (RollerScrollListener) reads targetIndex, the recycler's direction and speed, and stops it.
 */
public class SingleRollerView extends FrameLayout {

    /** Called once a scrollTo has come to rest, with the index it was sent to. */
    public interface ScrollEndListener {
        void onScrollEnd(int directionIndex);
    }

    /** RecyclerView that remembers the direction and size of its last scroll step. */
    public static class RollerRecycler extends RecyclerView {
        public int offset;
        public int minOffset;
        private int lastDy;

        public RollerRecycler(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onScrolled(int dx, int dy) {
            super.onScrolled(dx, dy);
            lastDy = dy;
        }

        public int getDirection() {
            return Integer.signum(lastDy);
        }

        public int getSpeed() {
            return Math.abs(lastDy);
        }

        public void stopFling() {
            stopScroll();
            lastDy = 0;
        }
    }

    private static final int ROUNDS = 1000;

    public final RollerRecycler recycler;
    public final LinearLayoutManager layoutManager;
    public final List<String> items = new ArrayList<>();
    public int targetIndex = -1;
    public int lastDirection = 1;
    public int advanceIndex;
    public int settleIndex;
    public Object rollListener;

    public SingleRollerView(Context context) {
        this(context, null);
    }

    public SingleRollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i));
        }
        recycler = new RollerRecycler(context);
        layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new DigitAdapter());
        recycler.offset = 10;
        recycler.minOffset = 40;
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Start in the middle so the roller can turn either way.
        layoutManager.scrollToPosition(ROUNDS / 2 * items.size());
    }

    /** Flings the roller in the given direction until the scroll listener stops it on target. */
    public void rollTo(int index, int direction) {
        targetIndex = index;
        lastDirection = direction;
        advanceIndex = (index + 1) % items.size();
        settleIndex = index;
        recycler.fling(0, direction * 8000);
    }

    /**
     * Scrolls to the next position showing item index in the direction of speed; offset pixels
     * are added past it. The listener is told once the roller is idle.
     */
    public void scrollTo(final int index, int speed, int offset, final ScrollEndListener listener) {
        int direction = speed < 0 ? -1 : 1;
        int first = layoutManager.findFirstVisibleItemPosition() + 1;
        int position = first;
        while (((position % items.size()) + items.size()) % items.size() != index) {
            position += direction;
        }
        recycler.stopScroll();
        recycler.smoothScrollToPosition(Math.max(0, position - 1));
        if (offset != 0) {
            recycler.smoothScrollBy(0, offset);
        }
        if (listener != null) {
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rv.removeOnScrollListener(this);
                        listener.onScrollEnd(index);
                    }
                }
            });
        }
    }

    private class DigitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(28);
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position % items.size()));
        }

        @Override
        public int getItemCount() {
            return items.size() * ROUNDS;
        }
    }
}
