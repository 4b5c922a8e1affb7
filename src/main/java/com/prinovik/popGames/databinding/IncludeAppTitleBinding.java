/*
 * Declares a title-bar binding that exposes a back button and a title text, together with bindable
 * title and show-title values that subclasses set through the two abstract setters.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeAppTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  public String mTitle;

  @Bindable
  public boolean mShowTitle;

  /**
   * Five views come in, but only backButton and titleText are kept, while right, rightButton and
   * divider are accepted and not stored.
   */
  public IncludeAppTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView right, AppCompatImageView backButton, FrameLayout rightButton,
      View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowTitle(boolean showTitle);
}
