package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.InviteRewardBean;
import com.prinovik.popGames.bean.UserBean;

/**
 * Base binding for the invite page. The implementation and the page use different names for the
 * same views, so those views are held twice: includeMainAnnouncement / announcement, tabAllText /
 * tabHistory, tabInvitedText / tabMoney, tabRewardText / tabRaiders. The page's "status" is the
 * selected tab (1 history, 2 money, 3 raiders), which the implementation calls tabIndex.
 */
public abstract class FragmentInviteV2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeMainAnnouncementBinding includeMainAnnouncement;

  @NonNull
  public final IncludeMainAnnouncementBinding announcement;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBtnInviteFriend;

  /** The view with id iv_invite_rule. */
  @NonNull
  public final ImageView rulesButton;

  @NonNull
  public final LinearLayout backIcon;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tabAllText;

  @NonNull
  public final TextView tabHistory;

  @NonNull
  public final TextView tabInvitedText;

  @NonNull
  public final TextView tabMoney;

  @NonNull
  public final TextView tabRewardText;

  @NonNull
  public final TextView tabRaiders;

  @Bindable
  public InviteRewardBean mInviteReward;

  @Bindable
  public UserBean mUser;

  @Bindable
  public int mTabIndex;

  public FragmentInviteV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding includeMainAnnouncement, FrameLayout flContent,
      ImageView ivBtnInviteFriend, ImageView rulesButton, LinearLayout backIcon,
      LinearLayout llTitles, RelativeLayout rlHead, TextView tabAllText, TextView tabInvitedText,
      TextView tabRewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainAnnouncement = includeMainAnnouncement;
    this.announcement = includeMainAnnouncement;
    setContainedBinding(this.includeMainAnnouncement);
    this.flContent = flContent;
    this.ivBtnInviteFriend = ivBtnInviteFriend;
    this.rulesButton = rulesButton;
    this.backIcon = backIcon;
    this.llTitles = llTitles;
    this.rlHead = rlHead;
    this.tabAllText = tabAllText;
    this.tabHistory = tabAllText;
    this.tabInvitedText = tabInvitedText;
    this.tabMoney = tabInvitedText;
    this.tabRewardText = tabRewardText;
    this.tabRaiders = tabRewardText;
  }

  public abstract void setInviteReward(@Nullable InviteRewardBean inviteReward);

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setTabIndex(int tabIndex);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public int getStatus() {
    return mTabIndex;
  }

  public void setStatus(int status) {
    setTabIndex(status);
  }
}
