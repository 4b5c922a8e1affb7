package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;

/**
 * Binds the user's gold, points and cash to the three balance labels. The title text is left to
 * the screens, which set it themselves.
 */
public class ActivityIntegralTaskBindingImpl extends ActivityIntegralTaskBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1-3 the tagged labels, 4 and 5 the includes, 6 the list by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title", "include_main_announcement"},
            new int[] {4, 5},
            new int[] {R.layout.include_app_title, R.layout.include_main_announcement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasklist_rcv, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityIntegralTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the user bean, at 0.
        super(bindingComponent, root, 1
            , (com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTaskDouzi.setTag(null);
        this.tvTaskHb.setTag(null);
        this.tvTaskJf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (announcement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        announcement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.gold_coin) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.member_integral) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cash) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        UserBean user = mUser;
        java.lang.String userGoldCoinString = null;
        java.lang.String userMemberIntegralString = null;
        java.lang.String userCashString = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                long userGoldCoin = 0;
                if (user != null) {
                    // read user.gold_coin
                    userGoldCoin = user.getGold_coin();
                }
                userGoldCoinString = java.lang.String.valueOf(userGoldCoin);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                java.lang.Integer userMemberIntegral = null;
                if (user != null) {
                    // read user.member_integral
                    userMemberIntegral = user.getMember_integral();
                }
                // A null count shows as 0.
                userMemberIntegralString = java.lang.String.valueOf(userMemberIntegral == null ? 0 : userMemberIntegral.intValue());
            }
            if ((dirtyFlags & 0x19L) != 0) {
                float userCash = 0;
                if (user != null) {
                    // read user.cash
                    userCash = user.getCash();
                }
                userCashString = java.lang.String.valueOf(userCash);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDouzi, userGoldCoinString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskJf, userMemberIntegralString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskHb, userCashString);
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(announcement);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.gold_coin
        flag 2 (0x4L): user.member_integral
        flag 3 (0x8L): user.cash
        flag 4 (0x10L): null
    flag mapping end*/
}
