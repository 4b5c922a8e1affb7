/*
 * Binds the user header from the include_head layout to one User, showing its avatar, nickname, an
 * "ID : " text, gold and rmb. Unlike the list-entry bindings, it registers the User through
 * updateRegistration, so the User's own change notices arrive in onFieldChange and set finer bits:
 * one for the whole user, one for member_gold and one for member_rmb. executeBindings takes and
 * clears those bits and refreshes only the matching views, so a gold notice rewrites only the gold
 * text. Three layouts with ids but no bound expression are exposed as public fields.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;

public class IncludeHeadBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The userinfo, recharge and withdraw layouts take slots 6 to 8, after the six bound views
        // in slots 0 to 5.
        sViewsWithIds.put(R.id.userinfo_layout, 6);
        sViewsWithIds.put(R.id.recharge_layout, 7);
        sViewsWithIds.put(R.id.withdraw_layout, 8);
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView headImg;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.FrameLayout rechargeLayout;
    @NonNull
    public final android.widget.LinearLayout userinfoLayout;
    @NonNull
    public final android.widget.FrameLayout withdrawLayout;
    // variables
    @Nullable
    private User mUser;

    public IncludeHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observed-object slot, local field id 0, which setUser
        // fills.
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 5 for the bound views and 6 to 8 for the three layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.headImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rechargeLayout = (android.widget.FrameLayout) bindings[7];
        this.userinfoLayout = (android.widget.LinearLayout) bindings[6];
        this.withdrawLayout = (android.widget.FrameLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings uses (0xf, 0xd, 0x9 and 0xb), so the
                // next pass rewrites all five bound views.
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
        // Only id 31 is accepted and passed to setUser; any other id returns false with no change.
        boolean variableSet = true;
        // 31: user
        if (31 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Registers this User in observed slot 0, replacing any earlier one, so its change notices
        // reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // 0x1 is in every view mask, so replacing the user refreshes all five bound views.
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
        // Only slot 0, the User, is registered; notices for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole object, 16 = member_gold, 18 = member_rmb
    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        User user = mUser;
        // user.avstar
        String userAvstar = null;
        // "ID : " + user.id
        String userIdText = null;
        // String.valueOf(user != null ? user.member_gold : 0)
        String userMember_goldJavaLangStringValueOf2 = null;
        // user.nickname
        String userNickname = null;
        // String.valueOf(user != null ? user.member_rmb : 0)
        String userMember_rmbJavaLangStringValueOfUserMember_rmb = null;
        // user.id
        long userId = 0;
        // 0xf is the union of all four bits, so this outer check passes whenever any inner check
        // will.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is user, member_rmb or full refresh. With no user the value is 0.0f, giving
                // "0.0", and an rmb of 5 also prints as "5.0".
                if ((dirtyFlags & 0xdL) != 0) {
                    // read String.valueOf(user != null ? user.member_rmb : 0)
                    userMember_rmbJavaLangStringValueOfUserMember_rmb = String.valueOf(user != null ? user.getMember_rmb() : 0.0f);
                }
                // 0x9 is user or full refresh, because id, nickname and avatar have no finer
                // notice. With no user the id stays 0, giving "ID : 0", while nickname and avatar
                // stay null.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (user != null) {
                        // read user.id
                        userId = user.getId();
                        // read user.nickname
                        userNickname = user.getNickname();
                        // read user.avstar
                        userAvstar = user.getAvstar();
                    }
                    // read "ID : " + user.id
                    userIdText = "ID : " + userId;
                }
                // 0xb is user, member_gold or full refresh. A missing user gives 0L, which prints
                // as "0".
                if ((dirtyFlags & 0xbL) != 0) {
                    // read String.valueOf(user != null ? user.member_gold : 0)
                    userMember_goldJavaLangStringValueOf2 = String.valueOf(user != null ? user.getMember_gold() : 0L);
                }
        }
        // Only a user swap or a full refresh updates the avatar, nickname and id text; a gold or
        // rmb notice alone leaves them unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar string is passed to MyBindAdapter.setImageUrl, and it is null when there
            // is no user.
            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.headImg, userAvstar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userIdText);
        }
        // Example: a member_gold notice sets only 0x2, which matches 0xb but neither 0x9 nor 0xd,
        // so mboundView4 is the only view rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userMember_goldJavaLangStringValueOf2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userMember_rmbJavaLangStringValueOfUserMember_rmb);
        }
    }

    @NonNull
    public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates include_head under root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.include_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.include_head, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeadBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.member_gold
        flag 2 (0x4L): user.member_rmb
        flag 3 (0x8L): null
    flag mapping end*/
}
