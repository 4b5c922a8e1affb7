package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.bean.InviteRewardBean;

/**
 * Writes the total, active and red-envelope rewards of inviteReward into the header's three texts.
 */
public class ItemInviteFriendHeadBindingImpl extends ItemInviteFriendHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // The invite and hint buttons are found by id in the adapter, not here.
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemInviteFriendHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR has no id for inviteReward, so it is set only through setInviteReward.
        return false;
    }

    @Override
    public void setInviteReward(@Nullable InviteRewardBean InviteReward) {
        this.mInviteReward = InviteReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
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
        InviteRewardBean inviteReward = mInviteReward;
        float inviteRewardTotalReward = 0f;
        float inviteRewardActiveReward = 0f;
        float inviteRewardRedReward = 0f;
        String totalRewardText = null;
        String activeRewardText = null;
        String redRewardText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null reward shows zeros.
                if (inviteReward != null) {
                    inviteRewardTotalReward = inviteReward.getTotalReward();
                    inviteRewardActiveReward = inviteReward.getActiveReward();
                    inviteRewardRedReward = inviteReward.getRedReward();
                }
                totalRewardText = String.valueOf(inviteRewardTotalReward);
                activeRewardText = String.valueOf(inviteRewardActiveReward);
                redRewardText = String.valueOf(inviteRewardRedReward);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, totalRewardText);
            TextViewBindingAdapter.setText(this.mboundView2, activeRewardText);
            TextViewBindingAdapter.setText(this.mboundView3, redRewardText);
        }
    }
    // dirty flags: 0x1 inviteReward, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
