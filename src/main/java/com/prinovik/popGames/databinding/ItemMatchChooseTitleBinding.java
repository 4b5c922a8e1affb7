/*
 * Abstract binding for a match-choose title row that keeps a left and a right ImageView as public
 * fields. It provides a static bind that attaches or retrieves the binding for an inflated view of
 * this layout.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchChooseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;

    public ItemMatchChooseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Delegates to ViewDataBinding.bind with the default DataBindingComponent and this row's
     * layout id; the cast assumes that id maps to this binding type.
     */
    public static ItemMatchChooseTitleBinding bind(@NonNull View view) {
        return (ItemMatchChooseTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131493008);
    }
}
