package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

/**
 * Base binding for one rank row: avatar, nickname, score, "NO." rank and a label view.
 */
public abstract class ItemRankContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final AutoLoadImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  public RankItemBean mRankItem;

  /**
   * The rank type (BR.type). The label shows only while it is 0.
   */
  @Bindable
  public int mIndex;

  public ItemRankContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, AutoLoadImageView ivAvatar, TextView tvContent, TextView tvLabel,
      TextView tvRank, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvRank = tvRank;
    this.tvUsername = tvUsername;
  }

  public abstract void setRankItem(@Nullable RankItemBean rankItem);

  public abstract void setIndex(int index);

  /**
   * The adapter's name for setRankItem.
   */
  public void setItem(@Nullable RankItemBean item) {
    setRankItem(item);
  }

  /**
   * The adapter's name for setIndex: it passes the rank type it was built with.
   */
  public void setBindingId(int bindingId) {
    setIndex(bindingId);
  }

  @NonNull
  public static ItemRankContentBinding bind(@NonNull View view) {
    return (ItemRankContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_rank_content);
  }
}
