/*
 * Draws a horizontal row of count square star icons, using the first drawable for the first count2
 * slots and the second drawable for the rest. onMeasure takes the measured height as the side of
 * each square, sets the width to count squares and rebuilds the slot rectangles. onDraw insets
 * each rectangle by a 1dp padding before drawing into it. setCount rebuilds the rectangles and
 * requests a new layout; setCount2 only redraws.
 */
package com.prinovik.popGames.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.prinovik.popGames.R;
import com.bytedance.bdtracker.AppUtils;

import java.util.ArrayList;

public class MatchStar extends View {
    ArrayList<Rect> rects = new ArrayList<>();
    int count;
    int top;
    int size;
    Drawable drawable;
    Drawable drawable2;
    int padding;
    int count2;

    public MatchStar(Context context) {
        super(context);
        init();
    }

    public MatchStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public MatchStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public int getCount() {
        return count;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        // Rects are rebuilt right away with the current size, which is 0 before the first measure;
        // requestLayout then runs onMeasure, which recomputes size and rebuilds them again.
        initData();
        requestLayout();
        invalidate();
    }

    public void init() {
        padding = (int) AppUtils.dpToPx(1);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.match_star1);
        drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.match_star2);
    }

    public void initData() {
        rects.clear();
        for (int i = 0; i < count; i++) {
            Rect rect = new Rect();
            // Slots sit side by side with no gap; with size 30, slot i = 2 spans x 60 to 90 and y
            // top to top + 30.
            rect.set(size * i, top, size * (i + 1), top + size);
            rects.add(rect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when count is zero; rects always has count entries, because setCount and
        // onMeasure both rebuild it from count.
        if (rects.size() > 0) {
            for (int i = 0; i < count; i++) {
                Rect rect = rects.get(i);
                // With count 5 and count2 3, slots 0 to 2 use the first drawable and slots 3 and 4
                // use the second; if count2 is 0 or less, every slot uses the second drawable.
                if (i < count2) {
                    drawable.setBounds(rect.left + padding, rect.top + padding, rect.right - padding, rect.bottom - padding);
                    drawable.draw(canvas);
                } else {
                    drawable2.setBounds(rect.left + padding, rect.top + padding, rect.right - padding, rect.bottom - padding);
                    drawable2.draw(canvas);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width measured by super is discarded: with a height of 40 and count 5, the view
        // reports 200 by 40.
        size = getMeasuredHeight();
        setMeasuredDimension(count * size, size);
        initData();
    }
}
