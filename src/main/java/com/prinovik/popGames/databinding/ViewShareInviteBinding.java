/*
 * Abstract data-binding class for the share-invite layout: it holds the nested default-share
 * binding and a stroke text view as final fields, and declares user and share-text variables whose
 * setters a generated subclass implements. The static bind hands a view and a fixed layout id to
 * the library's generic binder and casts the result.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public abstract class ViewShareInviteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.prinovik.popGames.databinding.ViewDefaultShareBinding defaultShare;

  @NonNull
  public final StrokeNewTextView inviteView;

  @Bindable
  public UserBean mUser;

  @Bindable
  public String mShareText;

  public ViewShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDefaultShareBinding defaultShare, StrokeNewTextView inviteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultShare = defaultShare;
    // Marks the nested binding as contained by this one, so its rebind requests go through this
    // parent.
    setContainedBinding(this.defaultShare);
    this.inviteView = inviteView;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setShareText(@Nullable String shareText);

  public static ViewShareInviteBinding bind(@NonNull View view) {
    return (ViewShareInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131493082);
  }
}
