/*
 * Declares the default tips dialog content binding: confirm, cancel, hint, content and title
 * values plus a checked flag live in bindable fields set by subclass setters, and five views are
 * fixed at construction. The sub-content line is handled outside the bound fields, by a concrete
 * method that looks up its view on each call.
 */
package com.prinovik.popGames.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

public abstract class DialogContentDefaultTipsBinding extends ViewDataBinding {
  @Bindable
  public String mConfirmText;

  @Bindable
  public String mCancelText;

  @Bindable
  public boolean mChecked;

  @Bindable
  public String mHintText;

  @Bindable
  public CharSequence mContentText;

  @Bindable
  public CharSequence mTitleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  public DialogContentDefaultTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton, CheckBox checkBox,
      TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  public abstract void setCancelText(@Nullable String cancelText);

  public abstract void setChecked(boolean checked);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setContentText(@Nullable CharSequence contentText);

  public abstract void setTitleText(@Nullable CharSequence titleText);

  /**
   * The sub-content line below the content; it is hidden while the text is null or empty.
   */
  public void setSubContentText(@Nullable CharSequence subContentText) {
    // The view is found by id on every call instead of being kept as a field, and the update
    // applies at once on the calling thread instead of waiting for executeBindings.
    TextView subContentView = getRoot().findViewById(R.id.subContentView);
    subContentView.setText(subContentText);
    subContentView.setVisibility(TextUtils.isEmpty(subContentText) ? View.GONE : View.VISIBLE);
  }

  public static DialogContentDefaultTipsBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default component and the default tips
    // layout id.
    return (DialogContentDefaultTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_content_default_tips);
  }
}
