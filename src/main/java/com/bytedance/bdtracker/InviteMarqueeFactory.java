package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gongwen.marqueen.MarqueeFactory;

/**
 * Makes the lines of the invite page's marquee: one single-line TextView per text, for the
 * MarqueeView (a ViewFlipper) to cycle through.
 */
public final class InviteMarqueeFactory extends MarqueeFactory<TextView, String> {
    public final Fragment fragment;

    public InviteMarqueeFactory(Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected TextView generateMarqueeItemView(String text) {
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setSingleLine(true);
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return line;
    }
}
