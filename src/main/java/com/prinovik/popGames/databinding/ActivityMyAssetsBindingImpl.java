/*
 * Shows a user's gold-coin count and cash in text views, and sets up an included app title once
 * per full invalidation. setUser registers the user under local slot 0. Property changes then come
 * through onFieldChange and invalidateUser as dirty bits. executeBindings rebuilds only the texts
 * whose masks those bits hit, then runs the title include's own bindings. mDirtyFlags is shared
 * between the callbacks and the binding pass, and is only touched under the instance lock.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.bean.UserBean;

public class ActivityMyAssetsBindingImpl extends ActivityMyAssetsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots. The app title layout is included inside the view in slot 0
        // (balanceLayout) and binds to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {4},
            new int[] {com.prinovik.popGames.R.layout.include_app_title});
        // The id-only views are placed in slots 5 and 6; the constructor passes them up as
        // titleText and assetsList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297103, 5);
        sViewsWithIds.put(2131296833, 6);
    }
    // views
    @Nullable
    public final com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitle;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.TextView goldCaptionText;
    @NonNull
    public final android.widget.LinearLayout balanceLayout;
    @NonNull
    public final android.widget.TextView cashText;

    public ActivityMyAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The user is the only observed local field, so the count is 1 and the user sits at slot
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The included title binding is kept on this class and registered as contained, so its
        // rebinds go through this binding.
        this.appTitle = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[4];
        setContainedBinding(this.appTitle);
        this.balanceLayout = (android.widget.LinearLayout) bindings[0];
        this.balanceLayout.setTag(null);
        this.goldText = (android.widget.TextView) bindings[1];
        this.goldText.setTag(null);
        this.goldCaptionText = (android.widget.TextView) bindings[2];
        this.goldCaptionText.setTag(null);
        this.cashText = (android.widget.TextView) bindings[3];
        this.cashText.setTag(null);
        setRootTag(root);
        // The first pass sets the title and fills both texts, even before a user is set.
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit. It alone triggers the title setup and is part of both text
     * masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 68 routes to setUser, matching the id notifyPropertyChanged reports there. Other ids
        // return false.
        boolean variableSet = true;
        if (68 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                UserBean user = (UserBean) object;
                return invalidateUser(fieldId);
            }
        }
        return false;
    }
    /**
     * Property id 42 sets 0x2 (gold_coin) and id 14 sets 0x4 (cash). Any other id, or a
     * whole-object change, is handled as shown; an unmatched id returns false and causes no
     * rebind.
     */
    public final boolean invalidateUser(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // This swaps the observer to the new user under slot 0. Bit 0x1 is in both text masks, so
        // both texts refresh.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // stay queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCashJavaLangStringGoldTextAndroidStringGold_coin = null;
        long userGold_coin = 0;
        float userCash = 0;
        com.prinovik.popGames.bean.UserBean user = mUser;
        java.lang.String userCashJavaLangString = null;
        java.lang.String userGoldCoinJavaLangString = null;

        // 0xf covers every bit, so this outer check only groups the two inner ones.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines user (0x1), gold_coin (0x2) and full refresh (0x8). With a null user
            // the count stays 0 in both strings.
            if ((dirtyFlags & 0xbL) != 0) {


                if (user != null) {
                    // read user.gold_coin
                    userGold_coin = user.getGold_coin();
                }


                // "当前金币 " followed by the formatted gold coin count
                userCashJavaLangStringGoldTextAndroidStringGold_coin = "当前金币 " + com.bytedance.bdtracker.AppUtils.formatYuan(userGold_coin);
                // This is the plain decimal form of the long, for example 1500 becomes "1500". The
                // caption uses formatYuan instead.
                userGoldCoinJavaLangString = java.lang.String.valueOf(userGold_coin);
            }
            // 0xd combines user (0x1), cash (0x4) and full refresh (0x8). For example, cash 3.5f
            // gives "3.5", and a null user gives "0.0".
            if ((dirtyFlags & 0xdL) != 0) {


                if (user != null) {
                    // read user.cash
                    userCash = user.getCash();
                }


                userCashJavaLangString = java.lang.String.valueOf(userCash);
            }
        }
        // Only bit 0x8 reaches this block, so the title is set on construction and after each
        // invalidateAll, never on user changes.
        if ((dirtyFlags & 0x8L) != 0) {

                appTitle.setTitle(getRoot().getResources().getString(2131689634));
                appTitle.setShowTitle(true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // goldText and goldCaptionText share the gold mask, so they always update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, userGoldCoinJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldCaptionText, userCashJavaLangStringGoldTextAndroidStringGold_coin);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, userCashJavaLangString);
        }
        // The included title binding runs after its title and visibility were set above, so they
        // take effect in this pass.
        executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.gold_coin
        flag 2 (0x4L): user.cash
        flag 3 (0x8L): null
    flag mapping end*/
}
