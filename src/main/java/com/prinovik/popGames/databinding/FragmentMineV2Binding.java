/*
 * Declares the views and bindable values (user, game items, info and tab index) of a layout,
 * leaving all four setters to a subclass. The constructor receives views already mapped from the
 * layout, stores them and links the announcement include as a contained binding. The @Bindable
 * fields hold whatever the subclass's setters last stored.
 */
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

public abstract class FragmentMineV2Binding extends ViewDataBinding {
  /**
   * Included announcement layout, linked to this binding in the constructor.
   */
  @NonNull
  public final IncludeMainAnnouncementBinding announcementBinding;

  @NonNull
  public final LinearLayout gameCountLayout;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout assetsLayout;

  @NonNull
  public final LinearLayout announcementLayout;

  @NonNull
  public final LinearLayout inviteCountLayout;

  @NonNull
  public final LinearLayout recentGame1Layout;

  @NonNull
  public final LinearLayout recentGame2Layout;

  @NonNull
  public final LinearLayout recentGame3Layout;

  @NonNull
  public final LinearLayout recentGame4Layout;

  @NonNull
  public final LinearLayout starCountLayout;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  public UserBean mUser;

  @Bindable
  public ArrayList<GameItemBean> mGameItems;

  @Bindable
  public MineInfoBean mMineInfo;

  @Bindable
  public int mTabIndex;

  public FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding announcementBinding, LinearLayout gameCountLayout,
      ImageView settingsIcon, ImageView messageIcon, LinearLayout assetsLayout,
      LinearLayout announcementLayout, LinearLayout inviteCountLayout, LinearLayout recentGame1Layout,
      LinearLayout recentGame2Layout, LinearLayout recentGame3Layout, LinearLayout recentGame4Layout,
      LinearLayout starCountLayout, LinearLayout goldLayout, LinearLayout cashLayout,
      TextView nameText) {
    // _localFieldCount tells the base class how many observable values the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementBinding = announcementBinding;
    // setContainedBinding makes this binding the include's container, so rebind requests from the
    // include are routed through this binding.
    setContainedBinding(this.announcementBinding);
    this.gameCountLayout = gameCountLayout;
    this.settingsIcon = settingsIcon;
    this.messageIcon = messageIcon;
    this.assetsLayout = assetsLayout;
    this.announcementLayout = announcementLayout;
    this.inviteCountLayout = inviteCountLayout;
    this.recentGame1Layout = recentGame1Layout;
    this.recentGame2Layout = recentGame2Layout;
    this.recentGame3Layout = recentGame3Layout;
    this.recentGame4Layout = recentGame4Layout;
    this.starCountLayout = starCountLayout;
    this.goldLayout = goldLayout;
    this.cashLayout = cashLayout;
    this.nameText = nameText;
  }

  /**
   * Abstract setters for the four bindable values; the implementing subclass supplies how each is
   * stored and bound.
   */
  public abstract void setUser(@Nullable UserBean user);

  public abstract void setGameItems(@Nullable ArrayList<GameItemBean> gameItems);

  public abstract void setMineInfo(@Nullable MineInfoBean mineInfo);

  public abstract void setTabIndex(int tabIndex);
}
