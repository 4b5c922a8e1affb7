package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: root 0, the two badges 1-2 (binding_1, binding_2), then the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.tab_game, 4);
        sViewsWithIds.put(R.id.tab_invite, 5);
        sViewsWithIds.put(R.id.tab_personal, 6);
        sViewsWithIds.put(R.id.tab_redEnvelope, 7);
        sViewsWithIds.put(R.id.tab_task, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView pendingBadge;
    @NonNull
    public final android.widget.TextView unreadBadge;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pendingBadge = (android.widget.TextView) bindings[1];
        this.pendingBadge.setTag(null);
        this.unreadBadge = (android.widget.TextView) bindings[2];
        this.unreadBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR has no ids for pendingCount and unreadCount; those setters are called directly.
        if (BR.user == variableId) {
            setUser((com.prinovik.popGames.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The user is held for the screen's code; no view of this layout is bound to it.
     */
    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setPendingCount(int PendingCount) {
        this.mPendingCount = PendingCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setUnreadCount(@Nullable java.lang.Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pendingCount = mPendingCount;
        java.lang.Integer unreadCount = mUnreadCount;
        int androidxDatabindingViewDataBindingSafeUnboxUnreadCount = 0;
        java.lang.String pendingCountText = null;
        int pendingBadgeVisibility = 0;
        java.lang.String unreadCountText = null;
        int unreadBadgeVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // read pendingCount > 0 ? View.VISIBLE : View.GONE
                pendingBadgeVisibility = ((pendingCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pendingCountText = java.lang.String.valueOf(pendingCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(unreadCount)
                androidxDatabindingViewDataBindingSafeUnboxUnreadCount = androidx.databinding.ViewDataBinding.safeUnbox(unreadCount);
                unreadBadgeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxUnreadCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                unreadCountText = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUnreadCount);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingBadge, pendingCountText);
            this.pendingBadge.setVisibility(pendingBadgeVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadBadge, unreadCountText);
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): pendingCount
        flag 2 (0x4L): unreadCount
        flag 3 (0x8L): null
    flag mapping end*/
}
