/*
 * Binds a User and a List of RechargeItem onto a recharge screen: an avatar image, a nickname, an
 * "ID : n" line and a gold count go into this layout's own views, and six nested item bindings sit
 * in two LinearLayout containers of three each. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * computes display values only for the groups whose bits are set, writes them, and then runs each
 * nested item's pending bindings. Instances come from bind or inflate, which check the root tag,
 * and the constructor's closing invalidateAll makes the first pass write everything.
 */
package com.prinovik.popGames.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;

public class FragmentRechargeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count given to mapBindings: indices 0–6 are this layout's own
        // views and 7–12 are the included item layouts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The container at index 6 holds the includes at indices 10, 11 and 12, which the
        // constructor assigns to item4, item5 and item6.
        sIncludes.setIncludes(6, 
            new String[] {"item_recharge_list", "item_recharge_list", "item_recharge_list"},
            new int[] {10, 11, 12},
            new int[] {com.prinovik.popGames.R.layout.item_recharge_list, com.prinovik.popGames.R.layout.item_recharge_list, com.prinovik.popGames.R.layout.item_recharge_list});
        // The container at index 5 holds indices 7, 8 and 9, which become item1, item2 and item3.
        sIncludes.setIncludes(5, 
            new String[] {"item_recharge_list", "item_recharge_list", "item_recharge_list"},
            new int[] {7, 8, 9},
            new int[] {com.prinovik.popGames.R.layout.item_recharge_list, com.prinovik.popGames.R.layout.item_recharge_list, com.prinovik.popGames.R.layout.item_recharge_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemRechargeListBinding item1;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemRechargeListBinding item2;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemRechargeListBinding item3;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemRechargeListBinding item4;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemRechargeListBinding item5;
    @Nullable
    public final com.prinovik.popGames.databinding.ItemRechargeListBinding item6;
    // variables
    @Nullable
    private java.util.List<com.prinovik.popGames.model.RechargeItem> mList;
    @Nullable
    private com.prinovik.popGames.model.User mUser;

    /**
     * super reserves 7 local field ids, matching onFieldChange's cases 0 through 6. mapBindings
     * walks the view tree once and fills the bindings array by tag index, so every cast below
     * depends on the layout placing that view type at that index.
     */
    public FragmentRechargeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.item1 = (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[7];
        setContainedBinding(this.item1);
        this.item2 = (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[8];
        setContainedBinding(this.item2);
        this.item3 = (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[9];
        setContainedBinding(this.item3);
        this.item4 = (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[10];
        setContainedBinding(this.item4);
        this.item5 = (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[11];
        setContainedBinding(this.item5);
        this.item6 = (com.prinovik.popGames.databinding.ItemRechargeListBinding) bindings[12];
        setContainedBinding(this.item6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags, and clearing the tags removes those
        // markers once they have been used.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks every group dirty, so the first executeBindings writes all views even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x200 belongs to every mask that executeBindings tests (0x280, 0x310 and 0x210), so
        // this single bit forces every group to rebind. Assigning instead of OR-ing drops the
        // other bits because they are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Nested items are invalidated separately because their views are rebound by their own
        // bindings through executeBindingsOn.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Routes variable id 13 to setList and id 31 to setUser. Any other id returns false, so a
     * caller can tell the variable is not in this layout. A value of the wrong type fails in the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setList((java.util.List<com.prinovik.popGames.model.RechargeItem>) variable);
        }
        else if (31 == variableId) {
            setUser((com.prinovik.popGames.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The list is never registered with updateRegistration, so bit 0x80 is set only by calls here
     * or covered by invalidateAll. Edits made inside the same list object reach the items only
     * after one of those runs.
     */
    public void setList(@Nullable java.util.List<com.prinovik.popGames.model.RechargeItem> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.prinovik.popGames.model.RechargeItem> getList() {
        return mList;
    }
    public void setUser(@Nullable com.prinovik.popGames.model.User User) {
        // Registering at local id 4 moves the change listener from the previous user to this one,
        // so its later notifications arrive in onFieldChange case 4. Bit 0x10 then selects both
        // the avatar/nickname/ID group and the gold group.
        updateRegistration(4, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public com.prinovik.popGames.model.User getUser() {
        return mUser;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to all six items so that the nested bindings observe under the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem6((com.prinovik.popGames.databinding.ItemRechargeListBinding) object, fieldId);
            case 1 :
                return onChangeItem4((com.prinovik.popGames.databinding.ItemRechargeListBinding) object, fieldId);
            case 2 :
                return onChangeItem5((com.prinovik.popGames.databinding.ItemRechargeListBinding) object, fieldId);
            case 3 :
                return onChangeItem2((com.prinovik.popGames.databinding.ItemRechargeListBinding) object, fieldId);
            case 4 :
                return onChangeUser((com.prinovik.popGames.model.User) object, fieldId);
            case 5 :
                return onChangeItem3((com.prinovik.popGames.databinding.ItemRechargeListBinding) object, fieldId);
            case 6 :
                return onChangeItem1((com.prinovik.popGames.databinding.ItemRechargeListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. The resulting bit 0x1, like each item bit here, is in none of the
     * masks tested by executeBindings, so it marks pending work without recomputing any value.
     */
    private boolean onChangeItem6(com.prinovik.popGames.databinding.ItemRechargeListBinding item6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.prinovik.popGames.databinding.ItemRechargeListBinding item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(com.prinovik.popGames.databinding.ItemRechargeListBinding item5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.prinovik.popGames.databinding.ItemRechargeListBinding item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x10, just as setUser does, and refreshes every user-derived view. fieldId 16
     * sets 0x100, which appears only in mask 0x310. Example: dirty = 0x100 fails 0x280 and 0x210
     * but passes 0x310, so only the gold text is rewritten and the avatar, nickname and ID views
     * stay untouched.
     */
    private boolean onChangeUser(com.prinovik.popGames.model.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.prinovik.popGames.databinding.ItemRechargeListBinding item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(com.prinovik.popGames.databinding.ItemRechargeListBinding item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by another thread during
        // this pass survive until the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.prinovik.popGames.model.RechargeItem> list = mList;
        com.prinovik.popGames.model.RechargeItem listItem3 = null;
        com.prinovik.popGames.model.RechargeItem listItem2 = null;
        com.prinovik.popGames.model.RechargeItem listItem1 = null;
        com.prinovik.popGames.model.RechargeItem listItem5 = null;
        com.prinovik.popGames.model.RechargeItem listItem4 = null;
        com.prinovik.popGames.model.RechargeItem listItem0 = null;
        java.lang.String userId = null;
        com.prinovik.popGames.model.User user = mUser;
        java.lang.String userAvstar = null;
        java.lang.String userNickname = null;
        java.lang.String userGold = null;

        // 0x280 is the list bit 0x80 or the invalidate bit 0x200.
        if ((dirtyFlags & 0x280L) != 0) {



                // A null list leaves all six items null, so every item receives null below.
                if (list != null) {
                    // read list[1]
                    listItem3 = getFromList(list, 1);
                    // read list[0]
                    listItem2 = getFromList(list, 0);
                    // read list[3]
                    listItem1 = getFromList(list, 3);
                    // read list[2]
                    listItem5 = getFromList(list, 2);
                    // read list[5]
                    listItem4 = getFromList(list, 5);
                    // read list[4]
                    listItem0 = getFromList(list, 4);
                }
        }
        // 0x310 is the user bit 0x10, the user.gold bit 0x100 or the invalidate bit 0x200.
        if ((dirtyFlags & 0x310L) != 0) {


                // The long defaults stay 0 when the user is null, which gives "ID : 0" and "0"
                // instead of failing.
                long userIdValue = 0L;
                if (user != null) {
                    // read user.id
                    userIdValue = user.getId();
                    // read user.avstar
                    userAvstar = user.getAvstar();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
                // Example: id 42 gives "ID : 42".
                userId = ("ID : " + userIdValue);

                long userMemberGold = 0L;
                if (user != null) {
                    // read user.member_gold
                    userMemberGold = user.getMember_gold();
                }
                // read String.valueOf(user.member_gold)
                userGold = String.valueOf(userMemberGold);
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // Items are filled by position: list[0] goes to item1, list[1] to item2, and so on up
            // to list[5] to item6.
            this.item1.setData(listItem2);
            this.item2.setData(listItem3);
            this.item3.setData(listItem5);
            this.item4.setData(listItem1);
            this.item5.setData(listItem0);
            this.item6.setData(listItem4);
        }
        // Only a user swap (0x10) or invalidate (0x200) rewrites the avatar, nickname and ID, so a
        // gold-only change skips these three views.
        if ((dirtyFlags & 0x210L) != 0) {

            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.mboundView1, userAvstar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userId);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userGold);
        }
        // Runs after the setData calls above, so the values handed to each item reach its views
        // within this same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which supplies adapter instances when none is
        // passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other view throws
        // RuntimeException, and the message includes the tag that was found.
        if (!"layout/fragment_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRechargeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item6
        flag 1 (0x2L): item4
        flag 2 (0x4L): item5
        flag 3 (0x8L): item2
        flag 4 (0x10L): user
        flag 5 (0x20L): item3
        flag 6 (0x40L): item1
        flag 7 (0x80L): list
        flag 8 (0x100L): user.gold
        flag 9 (0x200L): null
    flag mapping end*/
}
