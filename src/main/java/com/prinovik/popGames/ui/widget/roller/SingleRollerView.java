package com.prinovik.popGames.ui.widget.roller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.RollerScrollListener;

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
        recycler.addOnScrollListener(new RollerScrollListener(this));
        // Start in the middle so the roller can turn either way.
        layoutManager.scrollToPosition(ROUNDS / 2 * items.size());
    }

    /**
     * Flings the roller in the given direction until the scroll listener stops it on target. Both
     * the advance and the settle stop aim one past the target: scrollTo turns the roller back
     * from there, and the change of direction lets the listener stop on the target.
     */
    public void rollTo(int index, int direction) {
        targetIndex = index;
        lastDirection = direction;
        advanceIndex = (index + 1) % items.size();
        settleIndex = advanceIndex;
        recycler.fling(0, direction * 8000);
    }

    /**
     * Stops the fling and puts the next position showing item index (in the direction of speed)
     * in the centre, the second visible row; then turns the roller back by offset pixels (at least
     * one). The listener is told once the roller is idle.
     */
    public void scrollTo(final int index, int speed, int offset, final ScrollEndListener listener) {
        final int direction = speed < 0 ? -1 : 1;
        int position = layoutManager.findFirstVisibleItemPosition() + 1;
        while (((position % items.size()) + items.size()) % items.size() != index) {
            position += direction;
        }
        final int centre = position;
        final int back = Math.max(1, Math.abs(offset));
        recycler.stopScroll();
        post(new Runnable() {
            @Override
            public void run() {
                int first = layoutManager.findFirstVisibleItemPosition();
                View top = layoutManager.findViewByPosition(first);
                recycler.scrollBy(0, (centre - 1 - first) * top.getHeight() + top.getTop());
                recycler.smoothScrollBy(0, -direction * back);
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
        });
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
