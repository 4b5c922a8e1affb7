/*
 * Stand-in for the marquee widget library's MarqueeView (com.gongwen.marqueen, not served by any
 * registry): a ViewFlipper that layouts can hold. Members are added as the app's callers come in.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnItemClickListener listener;

    /** Shows the factory's views, one at a time; a tap reports the shown item. */
    public void setMarqueeFactory(MarqueeFactory factory) {
        removeAllViews();
        for (int i = 0; i < factory.views.size(); i++) {
            View view = (View) factory.views.get(i);
            final int position = i;
            final Object item = factory.datas.get(i);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, item, position);
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The flip-in and flip-out animations. */
    public void a(int inAnim, int outAnim) {
        setInAnimation(getContext(), inAnim);
        setOutAnimation(getContext(), outAnim);
    }

    /** The same, under the name the invite page calls. */
    public void setFlipAnimations(int inAnim, int outAnim) {
        a(inAnim, outAnim);
    }
}
