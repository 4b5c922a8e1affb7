/*
 * Stand-in for the marquee widget library's MarqueeView (com.gongwen.marqueen, not served by any
 * registry): a ViewFlipper that layouts can hold. Members are added as the app's callers come in.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
