/*
 * Abstract binding for a share view holding a user and four strings (primary, secondary, tertiary
 * and label) as bindable fields, plus one included default-share binding. Subclasses implement the
 * five setters. bind casts the result of the library bind for an existing view, so a view from
 * another layout fails the cast.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

public abstract class ViewShareHonorBinding
    extends ViewDataBinding {

  @Bindable
  public UserBean mUser;
  @Bindable
  public String mSecondaryText;
  @Bindable
  public String mPrimaryText;
  @Bindable
  public String mTertiaryText;
  @Bindable
  public String mLabelText;
  @NonNull
  public final ViewDefaultShareBinding defaultShare;

  public ViewShareHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDefaultShareBinding defaultShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultShare = defaultShare;
    // Registered as contained so the base class handles the included binding together with this
    // one.
    setContainedBinding(this.defaultShare);
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setTertiaryText(@Nullable String tertiaryText);

  public abstract void setLabelText(@Nullable String labelText);

  public static ViewShareHonorBinding bind(@NonNull View view) {
    return (ViewShareHonorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131493081);
  }
}
