/*
 * Binds a user's cash, gold-coin and member-integral values into text views on this screen, and
 * drives one included announcement binding. Field changes on the observed user arrive through
 * onFieldChange, which sets bits in mDirtyFlags. After requestRebind, executeBindings takes those
 * bits, rebuilds only the strings whose masks are hit and sets them on the views. The announcement
 * include's invalidation, pending-binding check, lifecycle owner and binding pass are each
 * forwarded from the matching method here. mDirtyFlags is read and written under the instance
 * lock, because observer callbacks and the binding pass may run at different times.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.bean.UserBean;

public class ActivityMallBindingImpl extends ActivityMallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 binding slots. The announcement layout is included inside the view in
        // slot 1 (topLayout), and its binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_announcement"},
            new int[] {8},
            new int[] {com.prinovik.popGames.R.layout.include_main_announcement});
        // Views that carry only an id are found through this table. Each resource-id key maps to a
        // slot from 9 to 16 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296336, 9);
        sViewsWithIds.put(2131296572, 10);
        sViewsWithIds.put(2131297187, 11);
        sViewsWithIds.put(2131296966, 12);
        sViewsWithIds.put(2131296455, 13);
        sViewsWithIds.put(2131296740, 14);
        sViewsWithIds.put(2131296452, 15);
        sViewsWithIds.put(2131296450, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.TextView integralText;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;

    public ActivityMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-element array. The private
        // constructor then casts slots by index, so these slot numbers must match the static
        // tables and the superclass argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields: slot 0 is the announcement and
        // slot 1 is the user, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[11]
            );
        // Clearing the tag that mapBindings used to locate each bound view leaves the views with
        // no stray binding tags.
        this.cashText.setTag(null);
        this.contentFrame.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.goldText = (android.widget.TextView) bindings[3];
        this.goldText.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.integralText = (android.widget.TextView) bindings[4];
        this.integralText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.footerText.setTag(null);
        // This tags the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Starting from a fixed flag set means the first pass fills every text view, even before
        // any user is set.
        invalidateAll();
    }

    /**
     * This assigns 0x20 instead of OR-ing it in. That bit is part of all three masks in
     * executeBindings, so every text is recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        announcement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 is the id setUser reports through notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable was not taken.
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
        // The included binding gets the same owner, so its own lifecycle-aware observers follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        announcement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value tells the
        // framework whether a rebind must be scheduled.
        switch (localFieldId) {
            case 0 : {
                com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding announcementBinding = (com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding) object;
                return invalidateAnnouncement(fieldId);
            }
            case 1 : {
                UserBean user = (UserBean) object;
                return invalidateUser(fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) sets bit 0x1. No text mask in executeBindings includes
     * that bit, so it leads only to the executeBindingsOn(announcement) call.
     */
    public final boolean invalidateAnnouncement(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids map to single bits: 14 to 0x4 (cash), 42 to 0x8 (gold_coin) and 32 to 0x10
     * (member_integral). For example, a gold change sets 0x8; only the 0x2a mask contains that
     * bit, so goldText is the only text reset. Unknown ids return false and trigger no rebind.
     */
    public final boolean invalidateUser(int fieldId) {
        if (fieldId == BR._all) {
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
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // This moves the property observer from the old user to the new one under slot 1, so later
        // changes reach onFieldChange. A null user just drops the old listener.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new user refreshes cash, gold and integral texts
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        // The rebind is only scheduled here; executeBindings runs later.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userMember_integral = null;
        long userGold_coin = 0;
        java.lang.String userMember_integralJavaLangString = null;
        com.prinovik.popGames.bean.UserBean user = mUser;
        java.lang.String footerTextJavaLangString = null;
        java.lang.String userGoldCoinJavaLangString = null;
        float userCash = 0;
        java.lang.String userCashJavaLangString = null;

        // 0x32 combines user (0x2), member_integral (0x10) and the full-refresh bit (0x20). With a
        // null user, safeUnbox turns the null Integer into 0, so the text becomes
        // formatLargeNumber(0f).
        if ((dirtyFlags & 0x32L) != 0) {


                if (user != null) {
                    // read user.member_integral
                    userMember_integral = user.getMember_integral();
                }


                userMember_integralJavaLangString = com.bytedance.bdtracker.AppUtils.formatLargeNumber(((float) (safeUnbox(userMember_integral))));
                // integral label, then ":" and the formatted value
                footerTextJavaLangString = footerText.getResources().getString(2131689597) + ":" + userMember_integralJavaLangString;
        }
        // 0x2a combines user (0x2), gold_coin (0x8) and the full-refresh bit (0x20). With a null
        // user the count stays 0.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (user != null) {
                    // read user.gold_coin
                    userGold_coin = user.getGold_coin();
                }


                userGoldCoinJavaLangString = com.bytedance.bdtracker.AppUtils.formatLargeNumber(((float) (userGold_coin)));
        }
        // 0x26 combines user (0x2), cash (0x4) and the full-refresh bit (0x20). For example, cash
        // 12.5f gives "12.5", and a null user gives "0.0".
        if ((dirtyFlags & 0x26L) != 0) {


                if (user != null) {
                    // read user.cash
                    userCash = user.getCash();
                }


                userCashJavaLangString = java.lang.String.valueOf(userCash);
        }
        // Each setter uses the same mask as the block that built its string. A view is touched
        // only when its string was rebuilt in this pass.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, userCashJavaLangString);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, userGoldCoinJavaLangString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, userMember_integralJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextJavaLangString);
        }
        // The included binding runs its own pending bindings after this one, on every pass.
        executeBindingsOn(announcement);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcement
        flag 1 (0x2L): user
        flag 2 (0x4L): user.cash
        flag 3 (0x8L): user.gold_coin
        flag 4 (0x10L): user.member_integral
        flag 5 (0x20L): null
    flag mapping end*/
}
