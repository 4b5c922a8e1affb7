/*
 * Abstract base for the invite screen's binding. It exposes the copy-link text, a marquee view and
 * the reward list as public fields, and declares a setter for one InviteRewardBean variable that
 * subclasses implement.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.prinovik.popGames.bean.InviteRewardBean;

public abstract class FragmentInviteBinding extends ViewDataBinding {
  public final TextView copyLink;

  public final MarqueeView marqueeView;

  public final RecyclerView rewardRecyclerView;

  public FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyLink, MarqueeView marqueeView, RecyclerView rewardRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLink = copyLink;
    this.marqueeView = marqueeView;
    this.rewardRecyclerView = rewardRecyclerView;
  }

  /**
   * The subclass's setVariable forwards variable id 2 here.
   */
  public abstract void setReward(@Nullable InviteRewardBean reward);
}
