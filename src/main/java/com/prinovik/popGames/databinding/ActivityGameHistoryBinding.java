/*
 * Holds the game-history screen's list, image and included title bar, plus the bindable UserBean a
 * subclass turns into displayed figures. The constructor stores the views and links the title-bar
 * binding as a child, while the subclass implements setUser to store mUser and schedule a rebind.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.bean.UserBean;

public abstract class ActivityGameHistoryBinding extends ViewDataBinding {
  @Bindable
  public UserBean mUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeAppTitleBinding toolbar;

  public ActivityGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, IncludeAppTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setUser(@Nullable UserBean user);
}
