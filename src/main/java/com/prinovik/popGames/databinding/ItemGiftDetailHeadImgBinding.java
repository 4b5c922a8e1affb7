/*
 * Declares the one bindable value of a gift detail header image item, the head image URL, and
 * leaves its setter to a subclass that stores the URL and schedules the image update.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftDetailHeadImgBinding extends ViewDataBinding {
  @Bindable
  public String mHeadImageUrl;

  public ItemGiftDetailHeadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeadImageUrl(@Nullable String headImageUrl);
}
