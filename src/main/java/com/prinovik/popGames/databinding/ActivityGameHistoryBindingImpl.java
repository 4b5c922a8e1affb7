/*
 * Shows a user's gold coins, cash and member integral as formatted text in three TextViews under
 * an included title bar. setUser and the user's change notifications only raise bits in
 * mDirtyFlags and request a rebind, and executeBindings then snapshots the bits and recomputes
 * just the texts whose mask matches. The user is observed as local field 0 and the title bar as
 * field 1, and each invalidation, lifecycle owner and execution pass is passed on to the title-bar
 * binding.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.AppUtils;

public class ActivityGameHistoryBindingImpl extends ActivityGameHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title-bar layout is included in the root (slot 0) with its binding in slot 4; slots
        // 1 to 3 are the bound TextViews, and 5 and 6 the list and image found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {4},
            new int[] {2131492979});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296571, 5);
        sViewsWithIds.put(2131296763, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityGameHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the observed user (0) and the title bar (1), the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset once mapBindings has used it to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so all three texts and the title bar are filled once even
        // before setUser runs, using the null-user defaults of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every text mask (0x25, 0x29, 0x31), so a full rebind rebuilds
                // all three texts.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 68 is the only one accepted, and any other id returns false; a value that is
        // not a UserBean makes the cast throw ClassCastException.
        switch (variableId) {
            case 68 :
                setUser((com.prinovik.popGames.bean.UserBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean User) {
        // Moves the observation of local field 0 to the new user, so that user's later property
        // changes reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in all three text masks, so replacing the user recomputes every figure.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 68 changed, then schedules the pass.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    /**
     * Maps each property change of the user to one bit, so executeBindings touches only the
     * matching TextView. For example, field id 14 sets 0x8, which only the cash mask 0x29
     * contains, so just mboundView2 is rewritten, while field id 0 sets 0x1 and refreshes all
     * three. Unknown ids return false.
     */
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
    public final boolean onChangeToolbar(int fieldId) {
        // A whole change of the title bar (field 0) sets 0x2, which no text mask includes, so the
        // texts stay as they are and only executeBindingsOn does work.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the user once into a local, so all three texts in one pass come from the same
        // object.
        com.prinovik.popGames.bean.UserBean user = mUser;
        java.lang.String userCashText = null;
        java.lang.String userGoldCoinText;
        java.lang.String userMemberIntegralText;
        // 0x3d is the union of the three text masks, so a pass whose only bit is 0x2 skips all
        // formatting.
        if ((dirtyFlags & 0x3dL) != 0) {
                // safeUnbox turns a null user or a null member_integral into 0 before it is passed
                // to AppUtils.formatLargeNumber.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read user.member_integral
                    userMemberIntegralText = AppUtils.formatLargeNumber((float) ViewDataBinding.safeUnbox(user != null ? user.getMember_integral() : null));
                } else {
                    userMemberIntegralText = null;
                }
                // A null user gives 0L; otherwise the gold-coin value is read and converted to
                // float for the formatter.
                if ((dirtyFlags & 0x25L) != 0) {
                    long userGoldCoin;
                    if (user != null) {
                        // read user.gold_coin
                        userGoldCoin = user.getGold_coin();
                    } else {
                        userGoldCoin = 0L;
                    }
                    userGoldCoinText = AppUtils.formatLargeNumber((float) userGoldCoin);
                } else {
                    userGoldCoinText = null;
                }
                // Cash is read as is, or 0f for a null user; outside this branch userCashText
                // keeps its null start value, which setText never receives because it needs the
                // same mask.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read user.cash
                    userCashText = AppUtils.formatLargeNumber(user != null ? user.getCash() : 0f);
                }
        } else {
            userMemberIntegralText = null;
            userGoldCoinText = null;
        }
        // Each setText runs only under its own mask, so a TextView whose value did not change
        // keeps its current text.
        if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userGoldCoinText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userCashText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userMemberIntegralText);
        }
        // The title bar's own pending bindings run last on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 user, 0x2 toolbar, 0x4 gold coin, 0x8 cash, 0x10 member integral, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
