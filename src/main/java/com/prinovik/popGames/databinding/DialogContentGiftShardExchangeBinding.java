/*
 * Abstract binding base for the gift-shard exchange dialog. The constructor keeps a count text, a
 * tip text and a shard RecyclerView handed over by the generated subclass, and bindView attaches
 * to a root inflated from this layout. No bindable variables are declared.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;

public abstract class DialogContentGiftShardExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView shardList;

  /**
   * The arguments come in the order count text, tip text, list; the subclass supplies them from
   * slots 2, 3 and 1.
   */
  public DialogContentGiftShardExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, TextView tipText, RecyclerView shardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.tipText = tipText;
    this.shardList = shardList;
  }

  public static DialogContentGiftShardExchangeBinding bindView(@NonNull View root) {
    return (DialogContentGiftShardExchangeBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_content_gift_shard_exchange);
  }

}
