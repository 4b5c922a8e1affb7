/*
 * Shows a user's cash balance on the withdrawal screen below an included title bar. setUser
 * registers and stores the user and raises a dirty bit, and onFieldChange raises bits when the
 * observed user or the title reports a change. executeBindings copies and clears the bits under
 * the lock, reformats the cash into the amount text when a user-related bit is set, and runs the
 * title's pending bindings last on every pass.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the title include lives inside the frame at slot 1, and its binding is
        // stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_title"},
            new int[] {3},
            new int[] {2131492979});
        // Views found by resource id rather than by tag fill slots 4 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296961, 4);
        sViewsWithIds.put(2131297158, 5);
        sViewsWithIds.put(2131296558, 6);
        sViewsWithIds.put(2131297165, 7);
        sViewsWithIds.put(2131296837, 8);
        sViewsWithIds.put(2131296960, 9);
        sViewsWithIds.put(2131296367, 10);
        sViewsWithIds.put(2131296479, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.TextView amountText;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the user and 1 for the title binding. The
        // RecyclerView at slot 6 fills the placeholder parameter, and the one at slot 8 becomes
        // recordList.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 carry binding tags, so their tags are cleared after capture; the text view
        // at slot 2 receives the formatted cash.
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x8, which falls inside the 0xd mask, so the first pass
        // writes the amount even with no user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        boolean variableSet = true;
        // Only id 68, the one setUser notifies with, is accepted; any other id returns false.
        if (68 == variableId) {
            setUser((com.prinovik.popGames.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean User) {
        // Registration comes first, so callbacks leave the old user before mUser points at the new
        // one.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeAppTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        // fieldId 0 is a whole-user change and 14 raises the cash bit; both bits lie inside the
        // 0xd mask, so either one reruns the amount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public final boolean onChangeAppTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock keeps changes made during the pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCashMoneyValue = null;
        com.prinovik.popGames.bean.UserBean user = mUser;
        java.lang.String userCashWithFloatUtilsMoneyValue = null;
        float userCash = 0f;

        // With no user the cash stays 0f and is still formatted, so the label shows a formatted
        // zero rather than staying blank.
        if ((dirtyFlags & 0xdL) != 0) {

                if (user != null) {
                    userCash = user.getCash();
                }

                // The formatting helper receives the raw float; the step below only prefixes its
                // result and does not alter it.
                userCashWithFloatUtilsMoneyValue = com.bytedance.bdtracker.AppUtils.formatLargeNumber(userCash);

                // A single space, then the formatted amount.
                userCashMoneyValue = " " + userCashWithFloatUtilsMoneyValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, userCashMoneyValue);
        }
        // Runs last on every pass, whatever bits were set, so pending title changes are applied
        // even when the amount is untouched.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): appTitle
        flag 2 (0x4L): user cash
        flag 3 (0x8L): full rebind
    */
}
