/*
 * Declares a binding for an announcement strip that exposes a MarqueeView and one bindable active
 * flag, set through the abstract setActive.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;

public abstract class IncludeMainAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeView;

  @Bindable
  public boolean mActive;

  public IncludeMainAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
  }

  public abstract void setActive(boolean active);
}
