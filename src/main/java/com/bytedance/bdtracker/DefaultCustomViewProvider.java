package com.bytedance.bdtracker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The custom view provider CommonDialog handles: its context makes the view, which fills the
 * dialog's container.
 */
public class DefaultCustomViewProvider implements CustomViewProvider {

    public final Context context;

    public DefaultCustomViewProvider(Context context) {
        this.context = context;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
    }

    @Override
    public void destroy() {
    }
}
