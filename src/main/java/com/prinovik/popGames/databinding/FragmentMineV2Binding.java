package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.MineInfoBean;
import com.prinovik.popGames.bean.UserBean;

import java.util.ArrayList;

/**
 * Abstract base for the second mine layout. It holds the views and the bindable values, and leaves
 * the setters to a subclass.
 */
public abstract class FragmentMineV2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeMainAnnouncementBinding announcementBinding;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Values read by the layout's expressions. Object values start null and mTabIndex starts at 0.
   */
  @Bindable
  public UserBean mUser;

  @Bindable
  public ArrayList<GameItemBean> mGameItems;

  @Bindable
  public MineInfoBean mMineInfo;

  @Bindable
  public int mTabIndex;

  public FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding announcementBinding, LinearLayout topLayout,
      ImageView settingsIcon, ImageView messageIcon, LinearLayout walletLayout,
      LinearLayout orderLayout, LinearLayout addressLayout, LinearLayout couponLayout,
      LinearLayout inviteLayout, LinearLayout favoriteLayout, LinearLayout historyLayout,
      LinearLayout serviceLayout, LinearLayout feedbackLayout, LinearLayout aboutLayout,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementBinding = announcementBinding;
    // Marks the announcement include as contained right after super, so this binding drives its
    // lifecycle and rebinds.
    setContainedBinding(this.announcementBinding);
    this.topLayout = topLayout;
    this.settingsIcon = settingsIcon;
    this.messageIcon = messageIcon;
    this.walletLayout = walletLayout;
    this.orderLayout = orderLayout;
    this.addressLayout = addressLayout;
    this.couponLayout = couponLayout;
    this.inviteLayout = inviteLayout;
    this.favoriteLayout = favoriteLayout;
    this.historyLayout = historyLayout;
    this.serviceLayout = serviceLayout;
    this.feedbackLayout = feedbackLayout;
    this.aboutLayout = aboutLayout;
    this.nameText = nameText;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setGameItems(@Nullable ArrayList<GameItemBean> gameItems);

  public abstract void setMineInfo(@Nullable MineInfoBean mineInfo);

  public abstract void setTabIndex(int tabIndex);
}
