/*
 * Declares the binding for an in-game ranking cell. It keeps the ivImgBg view and two bindable
 * strings, an image URL and a label, which setImageUrl and setLabel update. bind attaches this
 * binding type to a view that is already inflated.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankInGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgBg;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mLabel;

  public ItemRankInGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgBg = ivImgBg;
  }

  /**
   * Uses the app-wide default DataBindingComponent and a fixed layout id, then casts the returned
   * ViewDataBinding to this type.
   */
  public static ItemRankInGameBinding bind(@NonNull View view) {
    return (ItemRankInGameBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131493012);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setLabel(@Nullable String label);
}
