/*
 * Declares the check-in tips binding: five text values and an icon flag live in bindable fields
 * that subclass setters fill, while the header, title and icon views are fixed at construction.
 * bind attaches to an already inflated view of the tips layout.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

public abstract class DialogCheckInTipsBinding extends ViewDataBinding {
  @Bindable
  public String mHeaderText;

  @Bindable
  public String mBodyText;

  @Bindable
  public String mFooterText;

  @Bindable
  public String mCaptionText;

  @Bindable
  public String mTitleText;

  @Bindable
  public boolean mIconVisible;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  public DialogCheckInTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerView, TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  public abstract void setBodyText(@Nullable String bodyText);

  public abstract void setFooterText(@Nullable String footerText);

  public abstract void setCaptionText(@Nullable String captionText);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setIconVisible(boolean iconVisible);

  public static DialogCheckInTipsBinding bind(@NonNull View view) {
    // Uses the default binding component and the tips layout id to look up the concrete binding
    // for the given view.
    return (DialogCheckInTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_check_in_tips);
  }
}
