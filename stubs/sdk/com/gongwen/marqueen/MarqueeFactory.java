/*
 * Stand-in for the marquee widget library's MarqueeFactory (com.gongwen.marqueen, not served by any
 * registry): turns each data item into the view the marquee flips through.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected final Context mContext;
    final List<T> views = new ArrayList<>();
    final List<E> datas = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        datas.clear();
        for (E item : data) {
            datas.add(item);
            views.add(generateMarqueeItemView(item));
        }
    }
}
