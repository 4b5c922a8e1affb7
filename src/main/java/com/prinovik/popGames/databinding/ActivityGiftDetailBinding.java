package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prinovik.popGames.bean.GiftInfoBean;

/**
 * The gift detail page: title bar, header image pager, description image container and the
 * exchange button (textView). giftInfo fills the name and price texts.
 */
public abstract class ActivityGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppTitleBinding appTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public GiftInfoBean mGiftInfo;

  public ActivityGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppTitleBinding appTitle, LinearLayout container, TextView textView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.container = container;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public abstract void setGiftInfo(@Nullable GiftInfoBean giftInfo);

  @Nullable
  public GiftInfoBean getGiftInfo() {
    return mGiftInfo;
  }
}
