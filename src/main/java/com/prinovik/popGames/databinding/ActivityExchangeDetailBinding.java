/*
 * Base binding for the exchange-detail layout. The constructor receives the layout's views, keeps
 * the included title binding as layoutTitle and registers it through setContainedBinding, so that
 * rebinds and lifecycle calls reach it.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public abstract class ActivityExchangeDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final IncludeAppTitleBinding layoutTitle;

  public ActivityExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoadImageView coverChart, CardView detailDetailLayout, TextView detailFeeText,
      LinearLayout detailHisTagLayout, RecyclerView detailList, TextView detailNameText,
      AutoLoadImageView detailPic, TextView detailPriceIndex, TextView detailPriceLabel,
      LinearLayout detailPriceLayout, TextView detailPriceSv, IncludeAppTitleBinding layoutTitle,
      TextView riskAlertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // setContainedBinding makes this binding the parent of layoutTitle, which the subclass then
    // drives in invalidateAll and executeBindings.
    setContainedBinding(this.layoutTitle);
  }
}
