/*
 * Stand-in for the marquee widget library's MarqueeFactory under the name the app's announcement
 * adapters extend (com.gongwen.marqueen is not served by any registry).
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;

import com.gongwen.marqueen.MarqueeFactory;

public abstract class MarqueeItemFactory<T extends View, E> extends MarqueeFactory<T, E> {

    public MarqueeItemFactory(Context context) {
        super(context);
    }
}
