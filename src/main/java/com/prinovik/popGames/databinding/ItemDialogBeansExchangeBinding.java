/*
 * Base binding for an exchange item layout that exposes an icon, a title and an outlined amount
 * text as public final fields set once in the constructor. It declares no bindable variables, so a
 * subclass only hands over views found in the inflated layout.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public abstract class ItemDialogBeansExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final StrokeNewTextView amount;

  public ItemDialogBeansExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView selected, TextView title, StrokeNewTextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.amount = amount;
  }
}
