/*
 * Declares a user-header binding that exposes gold and cash texts, an avatar with its frame and a
 * container, plus a bindable UserBean and a VIP flag, both set through abstract setters.
 */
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

public abstract class IncludeUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldText;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final AutoLoadImageView avatar;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public UserBean mUser;

  /**
   * Boxed Boolean, so besides true and false it can be null, and code reading it must allow for
   * that.
   */
  @Bindable
  public Boolean mVip;

  /**
   * Eleven views are passed in but only five are kept, while bgShine, cup, topShine, shadow,
   * userBackImage and vipLayout are accepted and not stored.
   */
  public IncludeUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgShine, ImageView cup, TextView goldText, ImageView avatarFrame, ImageView topShine,
      TextView cashText, AutoLoadImageView avatar, LinearLayout container,
      RelativeLayout shadow, LinearLayout userBackImage, RelativeLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldText = goldText;
    this.avatarFrame = avatarFrame;
    this.cashText = cashText;
    this.avatar = avatar;
    this.container = container;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setVip(@Nullable Boolean vip);
}
