/*
 * Abstract base for the game index screen's binding. It declares two bindable variables, an
 * integer status and a UserBean, and holds the announcement include and three linear layouts as
 * public fields. Subclasses implement the two setters, which store the value and schedule a
 * rebind.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.UserBean;

public abstract class FragmentIndexGameBinding extends ViewDataBinding {
  @Bindable
  public int mStatus;

  @Bindable
  public UserBean mUser;

  @NonNull
  public final IncludeMainAnnouncementBinding announcementBinding;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  public FragmentIndexGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainAnnouncementBinding announcementBinding, FrameLayout fragmentContainer,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementBinding = announcementBinding;
    // The announcement include is attached to this binding right after it is assigned, so its
    // rebind requests go through the containing binding.
    setContainedBinding(this.announcementBinding);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  public abstract void setStatus(int status);

  public abstract void setUser(@Nullable UserBean user);
}
