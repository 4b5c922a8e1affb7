/*
 * Base binding for the exchange-history layout; its constructor receives the layout's views and
 * passes only the binding component, the root and the field count to ViewDataBinding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExchangeHistoryBinding extends androidx.databinding.ViewDataBinding {

  public ActivityExchangeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView leaseList, TextView leaseTag, RecyclerView list,
      TextView listTag, LinearLayout recordEmptyLayout, TextView recordTag) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
