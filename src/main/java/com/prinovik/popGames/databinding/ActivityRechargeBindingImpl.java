/*
 * Binds the recharge screen: a user header (avatar, nickname, ID line and gold-coin total), six
 * recharge cards fed from the first six list entries, and an included title bar. setRechargeItems
 * and setUser store their input, set a dirty bit and request a rebind. The user is also registered
 * as observed local field 3, so its property changes come back as further bits through
 * onFieldChange and the onChange methods. executeBindings takes and clears the bits under the
 * lock, recomputes only the values whose masks match, writes them to the views and cards, then
 * runs each included binding's pending work. The full-invalidation bit 0x400 falls inside every
 * mask, so it refreshes everything.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.AppUtils;
import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;

import java.util.List;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout holding the title bar at 7; 1 to 4 are the
        // avatar, nickname, ID and gold-coin views; 5 and 6 are two LinearLayouts holding three
        // recharge cards each, at 8 to 10 and 11 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {7},
            new int[] {R.layout.include_app_title});
        sIncludes.setIncludes(5, 
            new String[] {"item_recharge_list", "item_recharge_list", "item_recharge_list"},
            new int[] {8, 9, 10},
            new int[] {R.layout.item_recharge_list, R.layout.item_recharge_list, R.layout.item_recharge_list});
        sIncludes.setIncludes(6, 
            new String[] {"item_recharge_list", "item_recharge_list", "item_recharge_list"},
            new int[] {11, 12, 13},
            new int[] {R.layout.item_recharge_list, R.layout.item_recharge_list, R.layout.item_recharge_list});
        // Every slot here is either an include or a view with a bound expression, so no extra id
        // lookups are needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.prinovik.popGames.ui.widget.AutoLoadImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields. onFieldChange numbers them out of card order: the user is
        // 3, the fifth card 4, the title bar 6 and the fourth card 7. The updateRegistration call
        // in setUser must use the same 3.
        super(bindingComponent, root, 8
            , (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[8]
            , (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[9]
            , (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[10]
            , (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[11]
            , (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[12]
            , (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[13]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // goldCoinText is a base-class field, so its marker tag is cleared here along with the
        // private views' tags.
        this.goldCoinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies in all three masks that executeBindings tests (0x500, 0x608 and
                // 0x408), so the first pass fills the header, the gold text and every card.
                mDirtyFlags = 0x400L;
        }
        appTitle.invalidateAll();
        // Each card and the title bar is invalidated too, so each one recomputes its own values
        // when executeBindingsOn runs it.
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        fourthItemBinding.invalidateAll();
        fifthItemBinding.invalidateAll();
        sixthItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here or in any child mean work remains, because executeBindings also
            // runs the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appTitle.hasPendingBindings()) {
            return true;
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthItemBinding.hasPendingBindings()) {
            return true;
        }
        if (fifthItemBinding.hasPendingBindings()) {
            return true;
        }
        if (sixthItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 68 are the BR ids of the recharge items and user variables
        if (24 == variableId) {
            // The cast is unchecked, so a variable of the wrong type fails here with a
            // ClassCastException.
            setRechargeItems((List<com.prinovik.popGames.bean.RechargeItemBean>) variable);
        }
        else if (68 == variableId) {
            setUser((com.prinovik.popGames.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeItems(@Nullable List<com.prinovik.popGames.bean.RechargeItemBean> RechargeItems) {
        this.mRechargeItems = RechargeItems;
        synchronized(this) {
            // 0x100 lies only in the 0x500 mask, so a new list refreshes the cards and nothing in
            // the header.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean User) {
        // Registering before storing makes the binding observe the new user, and stop observing
        // the previous one, under local field 3, so that later property changes reach
        // onChangeUser.
        updateRegistration(3, User);
        this.mUser = User;
        synchronized(this) {
            // 0x8 lies in the 0x608 and 0x408 masks, so a new user refreshes the header and the
            // gold text but not the cards.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
        // Forwarded to every include so that LiveData inside them is observed with the same owner.
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
        thirdItemBinding.setLifecycleOwner(lifecycleOwner);
        fourthItemBinding.setLifecycleOwner(lifecycleOwner);
        fifthItemBinding.setLifecycleOwner(lifecycleOwner);
        sixthItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.prinovik.popGames.databinding.ItemRechargeListBinding itemBinding = (com.prinovik.popGames.databinding.ItemRechargeListBinding) object;
                return onChangeFirstItemBinding(fieldId);
            }
            case 1 : {
                com.prinovik.popGames.databinding.ItemRechargeListBinding itemBinding = (com.prinovik.popGames.databinding.ItemRechargeListBinding) object;
                return onChangeSecondItemBinding(fieldId);
            }
            case 2 : {
                com.prinovik.popGames.databinding.ItemRechargeListBinding itemBinding = (com.prinovik.popGames.databinding.ItemRechargeListBinding) object;
                return onChangeThirdItemBinding(fieldId);
            }
            case 3 : {
                com.prinovik.popGames.bean.UserBean user = (com.prinovik.popGames.bean.UserBean) object;
                return onChangeUser(fieldId);
            }
            case 4 : {
                com.prinovik.popGames.databinding.ItemRechargeListBinding itemBinding = (com.prinovik.popGames.databinding.ItemRechargeListBinding) object;
                return onChangeFifthItemBinding(fieldId);
            }
            case 5 : {
                com.prinovik.popGames.databinding.ItemRechargeListBinding itemBinding = (com.prinovik.popGames.databinding.ItemRechargeListBinding) object;
                return onChangeSixthItemBinding(fieldId);
            }
            case 6 : {
                com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitleBinding = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) object;
                return onChangeAppTitle(fieldId);
            }
            case 7 : {
                com.prinovik.popGames.databinding.ItemRechargeListBinding itemBinding = (com.prinovik.popGames.databinding.ItemRechargeListBinding) object;
                return onChangeFourthItemBinding(fieldId);
            }
        }
        return false;
    }
    /**
     * The card and title-bar bits (0x1, 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80) lie in none of
     * executeBindings' masks. They only mark this binding as pending, so the next pass runs the
     * child's own bindings through executeBindingsOn.
     */
    public final boolean onChangeFirstItemBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondItemBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdItemBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-user change (BR._all) sets 0x8, which refreshes the header and the gold text.
     * Property 42 sets only 0x200, which lies in 0x608 but not in 0x408, so only the gold-coin
     * text is recomputed. Any other property id returns false and causes no rebind.
     */
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthItemBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSixthItemBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthItemBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long userGoldCoin = null;
        com.prinovik.popGames.bean.RechargeItemBean rechargeItemsItem4 = null;
        com.prinovik.popGames.bean.RechargeItemBean rechargeItemsItem2 = null;
        com.prinovik.popGames.bean.RechargeItemBean rechargeItemsItem0 = null;
        // The fields are read once into locals, so the whole pass works from one list and one user
        // even if a setter runs in the middle of it.
        java.util.List<com.prinovik.popGames.bean.RechargeItemBean> rechargeItems = mRechargeItems;
        com.prinovik.popGames.bean.RechargeItemBean rechargeItemsItem1 = null;
        java.lang.String userAvstar = null;
        com.prinovik.popGames.bean.RechargeItemBean rechargeItemsItem3 = null;
        java.lang.String idLong = null;
        long userId = 0;
        java.lang.String formatLargeNumberValueGold_coin = null;
        java.lang.String userNickname = null;
        com.prinovik.popGames.bean.RechargeItemBean rechargeItemsItem5 = null;
        com.prinovik.popGames.bean.UserBean user = mUser;

        // 0x500 is the recharge-items bit (0x100) or the full-rebind bit (0x400).
        if ((dirtyFlags & 0x500L) != 0) {



                // With a null list, all six items stay null. getFromList yields null for an index
                // past the end, so a list of four fills the first four cards and gives null to the
                // fifth and sixth.
                if (rechargeItems != null) {
                    // read rechargeItems[4]
                    rechargeItemsItem4 = ViewDataBinding.getFromList(rechargeItems, 4);
                    // read rechargeItems[2]
                    rechargeItemsItem2 = ViewDataBinding.getFromList(rechargeItems, 2);
                    // read rechargeItems[0]
                    rechargeItemsItem0 = ViewDataBinding.getFromList(rechargeItems, 0);
                    // read rechargeItems[1]
                    rechargeItemsItem1 = ViewDataBinding.getFromList(rechargeItems, 1);
                    // read rechargeItems[3]
                    rechargeItemsItem3 = ViewDataBinding.getFromList(rechargeItems, 3);
                    // read rechargeItems[5]
                    rechargeItemsItem5 = ViewDataBinding.getFromList(rechargeItems, 5);
                }
        }
        // 0x608 is the user bit (0x8), the user-property-42 bit (0x200) or the full-rebind bit
        // (0x400).
        if ((dirtyFlags & 0x608L) != 0) {



                if (user != null) {
                    // read user.gold_coin
                    userGoldCoin = user.getGold_coin();
                }


                // read AppUtils.formatLargeNumber((float) user.gold_coin)
                formatLargeNumberValueGold_coin = AppUtils.formatLargeNumber((float)(userGoldCoin != null ? userGoldCoin.longValue() : 0));
        }
        // 0x408 is the user bit or the full-rebind bit, without 0x200, so a property-42 change
        // leaves the avatar, nickname and ID untouched.
        if ((dirtyFlags & 0x408L) != 0) {



                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avstar
                    userAvstar = user.getAvstar();
                    // read user.id
                    userId = user.getId();
                }


                // read "ID : " + user.id
                idLong = "ID : " + userId;
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Element 0 goes to the first card and so on up to element 5 for the sixth.
            this.firstItemBinding.setItem(rechargeItemsItem0);
            this.secondItemBinding.setItem(rechargeItemsItem1);
            this.thirdItemBinding.setItem(rechargeItemsItem2);
            this.fourthItemBinding.setItem(rechargeItemsItem3);
            this.fifthItemBinding.setItem(rechargeItemsItem4);
            this.sixthItemBinding.setItem(rechargeItemsItem5);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // With no user, null is passed for both the avatar URL and the nickname.
            this.mboundView1.setImageUrl(userAvstar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, idLong);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldCoinText, formatLargeNumberValueGold_coin);
        }
        // The children run after their items have been set, so each card binds its new item in
        // this same pass.
        executeBindingsOn(appTitle);
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
        executeBindingsOn(thirdItemBinding);
        executeBindingsOn(fourthItemBinding);
        executeBindingsOn(fifthItemBinding);
        executeBindingsOn(sixthItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItemBinding
        flag 1 (0x2L): secondItemBinding
        flag 2 (0x4L): thirdItemBinding
        flag 3 (0x8L): user
        flag 4 (0x10L): fifthItemBinding
        flag 5 (0x20L): sixthItemBinding
        flag 6 (0x40L): appTitle
        flag 7 (0x80L): fourthItemBinding
        flag 8 (0x100L): rechargeItems
        flag 9 (0x200L): user, property 42
        flag 10 (0x400L): null
    flag mapping end*/
}
