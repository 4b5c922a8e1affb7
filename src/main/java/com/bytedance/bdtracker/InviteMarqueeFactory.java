package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the lines of the invite page's marquee: one single-line TextView per text, for the
 * MarqueeView (a ViewFlipper) to cycle through.
 */
public final class InviteMarqueeFactory {
    public final Fragment fragment;
    public final Context context;
    public final ArrayList<String> data = new ArrayList<>();

    public InviteMarqueeFactory(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public void setData(List<String> texts) {
        this.data.clear();
        this.data.addAll(texts);
    }

    public List<View> createViews() {
        ArrayList<View> views = new ArrayList<>();
        for (String text : this.data) {
            TextView line = new TextView(this.context);
            line.setText(text);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            views.add(line);
        }
        return views;
    }
}
