/*
 * Abstract base binding for an announcement row that takes four TextViews and forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMainGameAnnouncementBinding extends ViewDataBinding {

    public ItemMainGameAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView container1
        , TextView container2
        , TextView contentView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
