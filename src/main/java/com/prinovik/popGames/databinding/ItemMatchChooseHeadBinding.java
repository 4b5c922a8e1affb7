/*
 * Abstract binding for a match-choose head item that keeps its RelativeLayout, avatar, badge and
 * title views as public fields. It provides a static bind that attaches or retrieves the binding
 * for an inflated view.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public abstract class ItemMatchChooseHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView badgeView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final StrokeNewTextView titleView;

    public ItemMatchChooseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView avatarView
        , ImageView iconView
        , ImageView badgeView
        , StrokeNewTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    /**
     * Uses the default DataBindingComponent and this item's layout id; the cast fails with
     * ClassCastException if that layout maps to another binding type.
     */
    public static ItemMatchChooseHeadBinding bind(@NonNull View view) {
        return (ItemMatchChooseHeadBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131493007);
    }
}
