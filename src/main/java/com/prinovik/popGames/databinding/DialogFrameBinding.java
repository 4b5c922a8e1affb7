package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;

/**
 * A dialog shell with a close icon, top, content and bottom frames and a title view. title is the only
 * bindable variable.
 */
public abstract class DialogFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String title;

  /**
   * The root (topFrame), the dimmed full-window container, and the close icon under the names the
   * dialogs use.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView btnDialogClose;

  public DialogFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, FrameLayout topFrame, FrameLayout contentFrame, FrameLayout bottomFrame,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.topFrame = topFrame;
    this.contentFrame = contentFrame;
    this.bottomFrame = bottomFrame;
    this.titleView = titleView;
    this.containerLayout = topFrame;
    this.btnDialogClose = closeIcon;
  }

  /**
   * The new title reaches titleView on the next rebind pass.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Binds an already-inflated root against dialog_frame using the default component.
   */
  public static DialogFrameBinding bindView(@NonNull View root) {
    return (DialogFrameBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_frame);
  }

}
