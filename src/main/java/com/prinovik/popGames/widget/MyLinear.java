/*
 * LinearLayout whose selected state also selects or deselects its first child as an ImageView and
 * switches its second child, a TextView, between white and grey text.
 */
package com.prinovik.popGames.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovik.popGames.R;

public class MyLinear extends LinearLayout {
    ImageView imageView;
    TextView textView;
    public MyLinear(Context context) {
        super(context);
    }

    public MyLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MyLinear(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The children are looked up again on each call. The first child must be an ImageView and
        // the second a TextView, or the casts throw; with too few children, the null result fails
        // on the calls below.
        imageView = (ImageView) getChildAt(0);
        textView = (TextView) getChildAt(1);
        if (selected){
            imageView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }else {
            imageView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.grey));
        }
    }
}
