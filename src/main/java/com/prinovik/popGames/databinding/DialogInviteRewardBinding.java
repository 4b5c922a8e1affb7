/*
 * Abstract binding base for the invite-reward dialog; the constructor forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInviteRewardBinding extends ViewDataBinding {
  public DialogInviteRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView registerSucceed, ImageView registerFail) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
