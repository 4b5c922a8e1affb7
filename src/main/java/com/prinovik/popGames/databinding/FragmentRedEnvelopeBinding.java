package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.bean.UserBean;

/**
 * Base binding for the red-envelope page: the user header, the announcement bar and the content
 * list. The user is passed on to the header.
 */
public abstract class FragmentRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainAnnouncementBinding announcement;

  @NonNull
  public final RecyclerView rcvRedContent;

  @NonNull
  public final IncludeUserHeadBinding userHead;

  @Bindable
  public UserBean mUser;

  public FragmentRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding announcement, RecyclerView rcvRedContent,
      IncludeUserHeadBinding userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    setContainedBinding(this.announcement);
    this.rcvRedContent = rcvRedContent;
    this.userHead = userHead;
    setContainedBinding(this.userHead);
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }
}
