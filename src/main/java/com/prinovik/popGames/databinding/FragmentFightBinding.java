/*
 * Binds the fight tab's three header texts to a User and exposes the history list and the
 * empty-state image for the hosting screen to drive. setUser registers the user for
 * property-change callbacks, and each changed member field sets its own dirty bit. executeBindings
 * takes and clears the bits under the lock, then rewrites only the text view fed by each changed
 * field. The static inflate and bind methods check the root view's layout tag before building the
 * binding.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;

public class FragmentFightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ImageView nothing;

    @Nullable
    private User mUser;

    /**
     * Bits: 0x1 means the user was replaced or changed as a whole, 0x2 member_gold, 0x4
     * member_rmb, 0x8 member_integral and 0x10 a full rebind. The gold and rmb bits are the
     * reverse of FragmentExchangeMallBinding's, so masks cannot be copied between the two.
     */
    private long mDirtyFlags = -1L;

    static {
        // historyList and nothing have no expressions, so they are found by id into slots 4 and 5.
        sViewsWithIds.put(2131231008, 4);
        sViewsWithIds.put(2131231146, 5);
    }

    public FragmentFightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the User, in slot 0.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.historyList = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nothing = (ImageView) bindings[5];


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three text masks, so every text view is rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User user) {
        // Moves the change listener from the previous user to this one under slot 0; a null user
        // only drops the old listener.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true makes the framework request a rebind. For example, member_rmb arrives as 18
     * and sets 0x4 here, not 0x2 as in the exchange-mall binding.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // field ids: 0 = whole object, 16 = member_gold, 18 = member_rmb, 17 = member_integral
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so bits set by a callback during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringOfUserMemberGold = null;
        String javaLangStringOfUserMemberRmb = null;
        String javaLangStringOfUserMemberIntegral = null;
        User user = mUser;
        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 combines 0x1, 0x2 and 0x10: a new user, a member_gold change or a full rebind.
            // A null user shows "0".
            if ((dirtyFlags & 0x13L) != 0) {
                // read String.valueOf(user != null ? user.getMember_gold() : 0L)
                javaLangStringOfUserMemberGold = String.valueOf(user != null ? user.getMember_gold() : 0L);
            }
            // 0x15 combines 0x1, 0x4 and 0x10 for member_rmb; with a null user the 0f fallback
            // prints as "0.0".
            if ((dirtyFlags & 0x15L) != 0) {
                // read String.valueOf(user != null ? user.getMember_rmb() : 0f)
                javaLangStringOfUserMemberRmb = String.valueOf(user != null ? user.getMember_rmb() : 0f);
            }
            // 0x19 combines 0x1, 0x8 and 0x10 for member_integral; a null user shows "0".
            if ((dirtyFlags & 0x19L) != 0) {
                // read String.valueOf(user != null ? user.getMember_integral() : 0)
                javaLangStringOfUserMemberIntegral = String.valueOf(user != null ? user.getMember_integral() : 0);
            }
        }
        // Writes reuse the compute masks. Example: member_integral changes, fieldId 17 sets 0x8,
        // only 0x19 matches, and only mboundView3 is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringOfUserMemberGold);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfUserMemberRmb);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOfUserMemberIntegral);
        }
    }

    @NonNull
    public static FragmentFightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFightBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fight, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_fight, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws before any slot is cast.
        if (!"layout/fragment_fight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFightBinding(bindingComponent, view);
    }
}
