/*
 * Connects the views of an exchange-detail layout to the fields of an ExchangeDetailFragment and
 * later detaches them. The constructor looks up each view by id inside the given root view and
 * writes it, cast to its widget type, straight into the target's fields. unbind sets all fourteen
 * fields back to null and drops the target reference. The two calls must happen in that order, and
 * unbind only once, because a second unbind finds no target and throws.
 */
package com.prinovik.popGames.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;

public class ExchangeDetailFragment_ViewBinding<T extends ExchangeDetailFragment> implements
    Unbinder {
  /**
   * Holds the fragment between construction and unbind; it is null afterwards, and that is what
   * the check in unbind relies on.
   */
  protected T target;

  @UiThread
  public ExchangeDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // from source or the view has another type. A layout missing any of these ids therefore breaks
    // binding at construction, not at first use.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", SimpleDraweeView.class);
    target.mExchangeName = Utils.findRequiredViewAsType(source, R.id.exchange_name, "field 'mExchangeName'", TextView.class);
    target.mStockNum = Utils.findRequiredViewAsType(source, R.id.stock_num, "field 'mStockNum'", TextView.class);
    target.mIntegralNum = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'mIntegralNum'", TextView.class);
    target.mFriendList = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'mFriendList'", RecyclerView.class);
    target.mHasInviteNum = Utils.findRequiredViewAsType(source, R.id.has_invite_num, "field 'mHasInviteNum'", TextView.class);
    target.mTotalInviteNum = Utils.findRequiredViewAsType(source, R.id.total_invite_num, "field 'mTotalInviteNum'", TextView.class);
    target.mDetailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'mDetailImg'", SimpleDraweeView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", AppCompatImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mInviteOrExchange = Utils.findRequiredViewAsType(source, R.id.invite_or_exchange, "field 'mInviteOrExchange'", TextView.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", CardView.class);
    target.mFriendLayout = Utils.findRequiredViewAsType(source, R.id.friend_layout, "field 'mFriendLayout'", LinearLayout.class);
    target.mNumLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'mNumLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadImg = null;
    target.mExchangeName = null;
    target.mStockNum = null;
    target.mIntegralNum = null;
    target.mFriendList = null;
    target.mHasInviteNum = null;
    target.mTotalInviteNum = null;
    target.mDetailImg = null;
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mInviteOrExchange = null;
    target.mDetailLayout = null;
    target.mFriendLayout = null;
    target.mNumLayout = null;

    // Cleared last, after the fields, so this instance no longer references the fragment and any
    // later unbind hits the check above.
    this.target = null;
  }
}
