/*
 * Holds typed references to a copy view and three icon images of one layout, passing the root and
 * local field count on to ViewDataBinding, while a concrete subclass finds the views and supplies
 * them.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.CopyView;

public abstract class GuideWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final CopyView copyView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * GuideWithdrawBindingImpl passes 0.
     */
    public GuideWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CopyView copyView, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyView = copyView;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
    }

}
