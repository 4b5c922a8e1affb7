/*
 * Base binding for a game rule item that holds the rule layout container as a final view field. It
 * also declares a bindable GameItemBean variable whose abstract setter lets a subclass store the
 * item and trigger a rebind.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.GameItemBean;

public abstract class ItemGameRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ruleLayout;

  /**
   * Public and read by the subclass when binding; it stays null until setGameItem stores a value.
   */
  @Bindable
  public GameItemBean gameItem;

  public ItemGameRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ruleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleLayout = ruleLayout;
  }

  public abstract void setGameItem(@Nullable GameItemBean gameItem);
}
