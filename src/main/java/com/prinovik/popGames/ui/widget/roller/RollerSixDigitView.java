package com.prinovik.popGames.ui.widget.roller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Six digit rollers in a row. roll(number) turns each roller to its digit; each roller's
 * listener clears its flag, and completeListener is told when all six are cleared.
 */
public class RollerSixDigitView extends LinearLayout {

    /** Links one roller back to this view and its position in flags. */
    public static class RollerSixDigitListener {
        public final RollerSixDigitView rollerView;
        public final int index;

        public RollerSixDigitListener(RollerSixDigitView rollerView, int index) {
            this.rollerView = rollerView;
            this.index = index;
        }
    }

    public static final int DIGITS = 6;

    public final SingleRollerView[] rollers = new SingleRollerView[DIGITS];
    public final boolean[] flags = new boolean[DIGITS];
    public Object completeListener;

    public RollerSixDigitView(Context context) {
        this(context, null);
    }

    public RollerSixDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DIGITS; i++) {
            SingleRollerView roller = new SingleRollerView(context);
            roller.rollListener = new RollerSixDigitListener(this, i);
            rollers[i] = roller;
            addView(roller, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setCompleteListener(Object completeListener) {
        this.completeListener = completeListener;
    }

    /** Rolls to number (0-999999), most significant digit first. */
    public void roll(int number) {
        int value = Math.abs(number) % 1000000;
        for (int i = DIGITS - 1; i >= 0; i--) {
            flags[i] = true;
            rollers[i].rollTo(value % 10, 1);
            value /= 10;
        }
    }
}
