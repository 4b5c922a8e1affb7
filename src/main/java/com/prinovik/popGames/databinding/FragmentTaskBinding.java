package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.bean.UserBean;

/**
 * Base binding for the task page: the user header, the announcement bar, the check-in entry, two
 * "coming soon" entries and the task list. The user is passed on to the header.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainAnnouncementBinding announcement;

  @NonNull
  public final TextView checkInButton;

  @NonNull
  public final TextView comingSoonOne;

  @NonNull
  public final TextView comingSoonTwo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final IncludeUserHeadBinding userHead;

  @Bindable
  public UserBean mUser;

  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding announcement, TextView checkInButton, TextView comingSoonOne,
      TextView comingSoonTwo, RecyclerView rvContent, IncludeUserHeadBinding userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    setContainedBinding(this.announcement);
    this.checkInButton = checkInButton;
    this.comingSoonOne = comingSoonOne;
    this.comingSoonTwo = comingSoonTwo;
    this.rvContent = rvContent;
    this.userHead = userHead;
    setContainedBinding(this.userHead);
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }
}
