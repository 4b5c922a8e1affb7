/*
 * Abstract binding for a reward row. The constructor hands the binding component, root and field
 * count to ViewDataBinding and keeps the subtitle and title TextViews as public fields.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMappingRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;

    public ItemMappingRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView subtitleView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
