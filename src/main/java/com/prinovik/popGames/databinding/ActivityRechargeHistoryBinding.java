/*
 * Declares the recharge-history screen's binding: a back image, the history RecyclerView and an
 * included title bar. The title bar is registered with setContainedBinding, so its rebind requests
 * go to this parent.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRechargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView historyList;


  public ActivityRechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backImage, RecyclerView historyList,
                                  IncludeAppTitleBinding appTitle) {
    super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.historyList = historyList;
        this.appTitle = appTitle;
        setContainedBinding(this.appTitle);
  }

  @NonNull
  public final IncludeAppTitleBinding appTitle;

}
