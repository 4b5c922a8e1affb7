/*
 * Holds typed references to a CopyView and three ImageViews of a guide layout and declares no
 * bindable variables; a subclass locates the views and passes them to the constructor, which
 * stores each in its final field.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.CopyView;

public abstract class GuideWithdrawSelectV2Binding extends ViewDataBinding {
  @NonNull
  public final CopyView copyView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  public GuideWithdrawSelectV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CopyView copyView, ImageView iconOne, ImageView iconTwo, ImageView iconThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyView = copyView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
  }
}
