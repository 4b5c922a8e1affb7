/*
 * Binds the match-choose fragment layout to a single user, showing the user's member gold as text
 * and exposing the other views as fields for the caller to wire up. setUser and observer callbacks
 * set bits in a dirty mask and request a rebind. executeBindings snapshots and clears the mask
 * under the object lock and rewrites the gold text whenever any bit was set. There are no included
 * layouts, so pending-work checks look at this mask alone.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;

public class FragmentMatchChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView cost1;
    @NonNull
    public final TextView cost2;
    @NonNull
    public final TextView cost3;
    @NonNull
    public final FrameLayout enter1;
    @NonNull
    public final FrameLayout enter2;
    @NonNull
    public final FrameLayout enter3;
    @NonNull
    public final ImageView friendBattle;
    @NonNull
    public final ImageView guide;
    @NonNull
    public final ImageView guideGif;
    @NonNull
    public final ImageView guideText;
    @NonNull
    public final SimpleDraweeView headBg;
    @NonNull
    public final TextView limit1;
    @NonNull
    public final TextView limit2;
    @NonNull
    public final TextView limit3;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 1 is a new user or a whole-object change, 2 is a change to user field id 16, and 4 is
     * a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private User mUser;
    @NonNull
    public final TextView onlineNum1;
    @NonNull
    public final TextView onlineNum2;
    @NonNull
    public final TextView onlineNum3;
    @NonNull
    public final ImageView quickStart;

    public FragmentMatchChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the user, registered at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree into 21 slots; slot 0 is the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cost1 = (TextView) bindings[6];
        this.cost2 = (TextView) bindings[10];
        this.cost3 = (TextView) bindings[14];
        this.enter1 = (FrameLayout) bindings[5];
        this.enter2 = (FrameLayout) bindings[9];
        this.enter3 = (FrameLayout) bindings[13];
        this.friendBattle = (ImageView) bindings[18];
        this.guide = (ImageView) bindings[4];
        this.guideGif = (ImageView) bindings[19];
        this.guideText = (ImageView) bindings[20];
        this.headBg = (SimpleDraweeView) bindings[3];
        this.limit1 = (TextView) bindings[8];
        this.limit2 = (TextView) bindings[12];
        this.limit3 = (TextView) bindings[16];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.onlineNum1 = (TextView) bindings[7];
        this.onlineNum2 = (TextView) bindings[11];
        this.onlineNum3 = (TextView) bindings[15];
        this.quickStart = (ImageView) bindings[17];
        setRootTag(root);
        // Sets bit 4 so the first pass writes the gold text, even with no user (shown as "0").
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131231005, 3);
        sViewsWithIds.put(R.id.guide, 4);
        sViewsWithIds.put(2131230875, 5);
        sViewsWithIds.put(2131230805, 6);
        sViewsWithIds.put(2131231155, 7);
        sViewsWithIds.put(2131231101, 8);
        sViewsWithIds.put(2131230876, 9);
        sViewsWithIds.put(2131230806, 10);
        sViewsWithIds.put(2131231156, 11);
        sViewsWithIds.put(2131231102, 12);
        sViewsWithIds.put(2131230877, 13);
        sViewsWithIds.put(2131230807, 14);
        sViewsWithIds.put(2131231157, 15);
        sViewsWithIds.put(2131231103, 16);
        sViewsWithIds.put(2131231191, 17);
        sViewsWithIds.put(2131230909, 18);
        sViewsWithIds.put(2131230986, 19);
        sViewsWithIds.put(2131230988, 20);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the mask 7 tested in executeBindings, so a full invalidation
            // always rewrites the text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work means only a non-zero mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 31 is known here and goes to setUser; every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 31:
                setUser((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setUser(@Nullable User user) {
        // Moves the observer for local field 0 to the new user, so its change notifications reach
        // onChangeUser.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    /**
     * The user is the only observed field, so every other local id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((User) object, fieldId);
    }

    /**
     * Field id 0 sets bit 1 and field id 16 sets bit 2. Any other field id returns false and does
     * not trigger a rebind.
     */
    private boolean onChangeUser(User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long flags;
        long userMemberGold;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String userMemberGoldText = null;
        User user = this.mUser;
        // Mask 7 covers all three bits, so any pending work recomputes the text. Example: a user
        // with gold 250 gives "250", and a null user gives "0".
        long dirtyFlags = flags & 7;
        if (dirtyFlags != 0) {
            if (user != null) {
                userMemberGold = user.getMember_gold();
            } else {
                userMemberGold = 0;
            }
            userMemberGoldText = String.valueOf(userMemberGold);
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userMemberGoldText);
        }
    }

    @NonNull
    public static FragmentMatchChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // attachToRoot is true.
        return (FragmentMatchChooseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_match_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMatchChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root view.
        return bind(inflater.inflate(R.layout.fragment_match_choose, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMatchChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws RuntimeException
        // naming its tag.
        if ("layout/fragment_match_choose_0".equals(view.getTag())) {
            return new FragmentMatchChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
