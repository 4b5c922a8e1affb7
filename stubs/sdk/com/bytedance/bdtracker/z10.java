/*
 * Stand-in for the marquee widget library's MarqueeFactory under the name the app's code extends
 * (com.gongwen.marqueen is not served by any registry): a() builds the view for one data item.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;

import com.gongwen.marqueen.MarqueeFactory;

public abstract class z10<T extends View, E> extends MarqueeFactory<T, E> {

    public z10(Context context) {
        super(context);
    }

    public abstract T a(E data);

    @Override
    protected T generateMarqueeItemView(E data) {
        return a(data);
    }
}
