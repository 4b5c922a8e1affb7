package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

/**
 * User header binding. mUser and mVip are its inputs, and mVip is a boxed Boolean that may be
 * null.
 */
public abstract class IncludeUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final AutoLoadImageView avatar;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public UserBean mUser;

  @Bindable
  public Boolean mVip;

  /**
   * Eleven views are passed but only five are stored. bgShine, cup, topShine, shadow,
   * userBackImage and vipLayout are not reachable through this binding.
   */
  public IncludeUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgShine, ImageView cup, TextView nameText, ImageView avatarFrame, ImageView topShine,
      TextView levelText, AutoLoadImageView avatar, LinearLayout container,
      RelativeLayout shadow, LinearLayout userBackImage, RelativeLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarFrame = avatarFrame;
    this.levelText = levelText;
    this.avatar = avatar;
    this.container = container;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setVip(@Nullable Boolean vip);
}
