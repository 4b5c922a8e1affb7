/*
 * Declares the recharge screen's binding contract: six recharge-card bindings, the included title
 * bar, the gold-coin text view and two bindable inputs, a user and a list of recharge items. Each
 * included binding is registered with setContainedBinding, which makes it a child of this binding.
 * The subclass supplies setUser and the logic that pushes both inputs into the views.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.RechargeItemBean;
import com.prinovik.popGames.bean.UserBean;

import java.util.List;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ItemRechargeListBinding firstItemBinding;

  @NonNull
  public final ItemRechargeListBinding secondItemBinding;

  @NonNull
  public final ItemRechargeListBinding thirdItemBinding;

  @NonNull
  public final ItemRechargeListBinding fourthItemBinding;

  @NonNull
  public final ItemRechargeListBinding fifthItemBinding;

  @NonNull
  public final ItemRechargeListBinding sixthItemBinding;

  /**
   * Read by the subclass's executeBindings and set through setUser, which also starts observing
   * the user for property changes.
   */
  @Bindable
  public UserBean mUser;

  /**
   * The subclass shows only the first six entries, one per card in order. Changes inside the same
   * list object are not observed, so only setting a list again refreshes the cards.
   */
  @Bindable
  public List<RechargeItemBean> mRechargeItems;


  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ItemRechargeListBinding firstItemBinding, ItemRechargeListBinding secondItemBinding,
                                  ItemRechargeListBinding thirdItemBinding, ItemRechargeListBinding fourthItemBinding,
                                  ItemRechargeListBinding fifthItemBinding, ItemRechargeListBinding sixthItemBinding,
                                  IncludeAppTitleBinding appTitle, TextView goldCoinText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.firstItemBinding = firstItemBinding;
        // A contained binding passes its rebind requests up to this parent, which then executes
        // all of the cards together in one pass.
        setContainedBinding(this.firstItemBinding);
        this.secondItemBinding = secondItemBinding;
        setContainedBinding(this.secondItemBinding);
        this.thirdItemBinding = thirdItemBinding;
        setContainedBinding(this.thirdItemBinding);
        this.fourthItemBinding = fourthItemBinding;
        setContainedBinding(this.fourthItemBinding);
        this.fifthItemBinding = fifthItemBinding;
        setContainedBinding(this.fifthItemBinding);
        this.sixthItemBinding = sixthItemBinding;
        setContainedBinding(this.sixthItemBinding);
        this.appTitle = appTitle;
        setContainedBinding(this.appTitle);
        this.goldCoinText = goldCoinText;
  }

  @NonNull
  public final IncludeAppTitleBinding appTitle;

  @NonNull
  public final TextView goldCoinText;

  public abstract void setUser(@Nullable UserBean user);

}
