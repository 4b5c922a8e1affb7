/*
 * Declares the binding for one daily check-in cell, with five views (a content frame, check and
 * day icons, reward and integral texts) and three bindable inputs: a signed-in flag, a check state
 * and a LoginBonusListBean. The subclass IncludeDailyCheckBindingImpl stores each input in its
 * field and refreshes the views when it is set.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.LoginBonusListBean;

public abstract class IncludeDailyCheckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final ImageView dayIcon;

  @Bindable
  public boolean mSignedIn;

  @Bindable
  public int mCheckState;

  @Bindable
  public LoginBonusListBean mLoginBonus;

  public IncludeDailyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView checkIcon, TextView rewardText, TextView integralText,
      ImageView dayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.checkIcon = checkIcon;
    this.rewardText = rewardText;
    this.integralText = integralText;
    this.dayIcon = dayIcon;
  }

  public abstract void setSignedIn(boolean signedIn);

  public abstract void setCheckState(int checkState);

  /**
   * The bean may be null, and IncludeDailyCheckBindingImpl then treats its gold and integral as 0.
   */
  public abstract void setLoginBonus(@Nullable LoginBonusListBean loginBonus);
}
