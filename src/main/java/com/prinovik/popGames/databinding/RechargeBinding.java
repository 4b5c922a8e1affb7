/*
 * Binds a User to a recharge header: avatar, nickname, an "ID: " label and a member gold amount.
 * setUser registers the User as an observed object, so changes it reports come back through
 * onFieldChange as dirty bits. executeBindings rebuilds avatar, nickname and ID only when the
 * whole user changes or on a full rebind, and rebuilds the gold text also when field id 16 is
 * reported. The constructor forces a first full bind, so null-user defaults appear before any user
 * is set.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;

public class RechargeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without bound expressions fill slots 5 to 12; slots 1 to 4 are the avatar and the
        // three bound text views.
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.space2, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.recharge_list, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    @NonNull
    public final View divider;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rechargeList;
    @NonNull
    public final Space space;
    @NonNull
    public final Space space2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView touxiang;
    // variables
    @Nullable
    private User mUser;

    public RechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observed field, slot 0, which holds the User once setUser registers it.
        super(bindingComponent, root, 1);
        // 13 slots (0 to 12); each cast below relies on these slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[12];
        this.imageView7 = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.imageView8 = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeList = (RecyclerView) bindings[11];
        this.space = (Space) bindings[5];
        this.space2 = (Space) bindings[9];
        this.textView = (TextView) bindings[6];
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[10];
        this.touxiang = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.touxiang.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes "ID: 0" and " 0" while no user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind bit and replaces the all-ones start value, clearing bits
                // 0x1 and 0x2.
                mDirtyFlags = 0x4L;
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
        // Only id 31 is accepted; it is also the id sent by notifyPropertyChanged in setUser.
        if (31 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Moves the observer from any earlier User to this one, so later change reports from it
        // arrive at onFieldChange with local id 0; passing null stops observing.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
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
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is treated as a whole-object change (bit 0x1, all views); field id 16 sets bit
     * 0x2, which refreshes only the gold text; other ids are ignored.
     */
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
        java.lang.String stringValueOfUserMember_gold = null;
        java.lang.String userNickname = null;
        java.lang.String userId = null;
        java.lang.String userAvstar = null;
        long userIdValue = 0;
        long userMember_gold = 0;
        com.prinovik.popGames.model.User user = mUser;

        // Bits 0x1, 0x2 or 0x4: something for the gold text at least has changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only bit 0x2 is set, so a field-16 change leaves nickname, ID and
            // avatar as they were.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null user these stay null and the id stays 0, so the ID label reads
                    // "ID: 0".
                    if (user != null) {
                        // read user.id
                        userIdValue = user.getId();
                        // read user.nickname
                        userNickname = user.getNickname();
                        // read user.avstar
                        userAvstar = user.getAvstar();
                    }
                    // read "ID: " + (user != null ? user.id : 0)
                    userId = "ID: " + userIdValue;
            }

                // read user != null ? user.member_gold : 0
                userMember_gold = ((user != null) ? (user.getMember_gold() ) : (0L));
                // read " " + (user != null ? user.member_gold : 0)
                stringValueOfUserMember_gold = " " + String.valueOf(userMember_gold);
        }
        // Example: user id 42 and nickname set gives textView3 "ID: 42" and textView2 the
        // nickname; the avatar URL goes to MyBindAdapter.setImageUrl.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, userId);
            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.touxiang, userAvstar);
        }
        // Example: member_gold 1500 shows " 1500" with the leading space; a null user shows " 0".
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, stringValueOfUserMember_gold);
        }
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RechargeBinding) DataBindingUtil.inflate(inflater, R.layout.recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recharge, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/recharge_0"; any other tag throws.
        if (!"layout/recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
