package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share screen binding: a header that goes back, the frame the shared view is put
 * in, and the two share options (left: WeChat friend, right: WeChat moments). No variables.
 */
public abstract class ActivityShareBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout shareOptionsLeft;
    @NonNull
    public final LinearLayout shareOptionsRight;

    public ActivityShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , LinearLayout headerLayout
        , LinearLayout shareOptionsLeft
        , LinearLayout shareOptionsRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.headerLayout = headerLayout;
        this.shareOptionsLeft = shareOptionsLeft;
        this.shareOptionsRight = shareOptionsRight;
    }
}
