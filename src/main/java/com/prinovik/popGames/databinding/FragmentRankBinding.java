package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.bean.RankItemBean;

/**
 * Base binding for the rank page: the top-three header, the list, the user's own row and an
 * empty-state image. rankItem and rank are passed on to the own row.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final ViewRankHeadBinding head;

  @NonNull
  public final ViewRankMyBinding iRankMy;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ImageView nothing;

  @Bindable
  public RankItemBean mRankItem;

  @Bindable
  public int mRank;

  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ViewRankHeadBinding head, ViewRankMyBinding iRankMy,
      ImageView nothing, RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.head = head;
    setContainedBinding(this.head);
    this.iRankMy = iRankMy;
    setContainedBinding(this.iRankMy);
    this.nothing = nothing;
    this.rankList = rankList;
  }

  public abstract void setRankItem(@Nullable RankItemBean rankItem);

  public abstract void setRank(int rank);
}
