/*
 * Binds a layout with three tab labels, a user-head include and an announcement include, holding a
 * user and a tab index. Setters store a value, set a dirty bit under the object lock and request a
 * rebind. Changes to the observed user or announcement arrive through onFieldChange and set bits
 * the same way. executeBindings later snapshots and clears the bits, then restyles the tabs or
 * forwards the user only for the groups whose bits are set. The two includes are invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.prinovik.popGames.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.InviteRewardBean;
import com.prinovik.popGames.bean.UserBean;

public class FragmentInviteV2BindingImpl extends FragmentInviteV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots. The two included layouts fill slots 5 and 6, and both sit inside the
        // view in slot 1, the LinearLayout passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_head", "include_main_announcement"},
            new int[] {5, 6},
            new int[] {2131492982, 2131492981});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296815, 7);
        sViewsWithIds.put(2131296636, 8);
        sViewsWithIds.put(2131296649, 9);
        sViewsWithIds.put(2131296728, 10);
        sViewsWithIds.put(2131296473, 11);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final IncludeUserHeadBinding userHeadBinding;

    public FragmentInviteV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInviteV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: 0 is the announcement and 1 is the user,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeMainAnnouncementBinding) bindings[6]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Views found through their binding tags get the tag cleared once mapped. setRootTag
        // attaches this binding to the root, and invalidateAll schedules the first full bind.
        this.backIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userHeadBinding = (IncludeUserHeadBinding) bindings[5];
        setContainedBinding(this.userHeadBinding);
        this.tabAllText.setTag(null);
        this.tabInvitedText.setTag(null);
        this.tabRewardText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means invalidate-all and is part of both masks executeBindings tests,
                // 0x18 for the tabs and 0x12 for the user. So every part is rebound even though
                // this assignment replaces any other pending bits.
                mDirtyFlags = 0x10L;
        }
        userHeadBinding.invalidateAll();
        includeMainAnnouncement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (includeMainAnnouncement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id is routed to its typed setter. An unknown id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setInviteReward((InviteRewardBean) variable);
        }
        else if (68 == variableId) {
            setUser((UserBean) variable);
        }
        else if (18 == variableId) {
            setTabIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteReward(@Nullable InviteRewardBean InviteReward) {
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        // Registers the new user as observable local field 1, replacing any earlier registration,
        // so later changes to it reach onChangeUser. Bit 0x2 makes the next pass push the user to
        // the user-head include.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int TabIndex) {
        // An int cannot be observed, so no registration is made. Only bit 0x8 is set, which
        // selects the tab styling block in executeBindings.
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeadBinding.setLifecycleOwner(lifecycleOwner);
        includeMainAnnouncement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncement(fieldId);
            case 1 :
                return onChangeUser(fieldId);
        }
        return false;
    }
    public final boolean onChangeAnnouncement(int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind
        // follows. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        // Same rule for the user: field id 0 sets bit 0x2, which the 0x12 mask in executeBindings
        // turns into a fresh setUser on the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        int tabIndex = mTabIndex;
        Drawable tabAllTextBackground = null;
        int tabAllTextColor = 0;
        // 0x18 is the tab-index bit 0x8 plus the invalidate-all bit 0x10.
        long tabDirtyFlags = dirtyFlags & 0x18L;
        Drawable tabRewardTextBackground;
        int tabRewardTextColor;
        Drawable tabInvitedTextBackground;
        int tabInvitedTextColor;

        if (tabDirtyFlags != 0) {
            boolean tabIndexEqualsInt3 = tabIndex == 3;
            boolean tabIndexEqualsInt2 = tabIndex == 2;
            boolean tabIndexEqualsInt1 = tabIndex == 1;
            // the bits above 0x10 record which branch of each tab condition was taken
            if (tabDirtyFlags != 0) {
                if (tabIndexEqualsInt3) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(tabIndexEqualsInt2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(tabIndexEqualsInt1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // All three tabs share the same two drawables and two colours: the first of each pair
            // when that tab is selected, the second otherwise. For example, tabIndex 2 gives the
            // invited tab the first pair and the other two tabs the second. An index outside 1 to
            // 3, such as 0, leaves all three on the second pair.
            tabRewardTextBackground = tabIndexEqualsInt3 ? ViewDataBinding.getDrawableFromResource(tabRewardText, 2131231162)
                    : ViewDataBinding.getDrawableFromResource(tabRewardText, 2131231163);
            tabRewardTextColor = tabIndexEqualsInt3 ? ViewDataBinding.getColorFromResource(tabRewardText, 2131099733)
                    : ViewDataBinding.getColorFromResource(tabRewardText, 2131099732);
            tabInvitedTextBackground = tabIndexEqualsInt2 ? ViewDataBinding.getDrawableFromResource(tabInvitedText, 2131231162)
                    : ViewDataBinding.getDrawableFromResource(tabInvitedText, 2131231163);
            tabInvitedTextColor = tabIndexEqualsInt2 ? ViewDataBinding.getColorFromResource(tabInvitedText, 2131099733)
                    : ViewDataBinding.getColorFromResource(tabInvitedText, 2131099732);
            tabAllTextBackground = tabIndexEqualsInt1 ? ViewDataBinding.getDrawableFromResource(tabAllText, 2131231162)
                    : ViewDataBinding.getDrawableFromResource(tabAllText, 2131231163);
            tabAllTextColor = tabIndexEqualsInt1 ? ViewDataBinding.getColorFromResource(tabAllText, 2131099733)
                    : ViewDataBinding.getColorFromResource(tabAllText, 2131099732);
        }
        else {
            // These placeholders are never applied, because the block that styles the tab views
            // tests the same 0x18 mask.
            tabInvitedTextBackground = null;
            tabRewardTextBackground = null;
            tabInvitedTextColor = 0;
            tabRewardTextColor = 0;
        }
        // 0x12 is the user bit 0x2 plus invalidate-all; a null user is passed on unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
                this.userHeadBinding.setUser(user);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.tabAllText.setTextColor(tabAllTextColor);
                ViewBindingAdapter.setBackground(this.tabAllText, tabAllTextBackground);
                this.tabInvitedText.setTextColor(tabInvitedTextColor);
                ViewBindingAdapter.setBackground(this.tabInvitedText, tabInvitedTextBackground);
                this.tabRewardText.setTextColor(tabRewardTextColor);
                ViewBindingAdapter.setBackground(this.tabRewardText, tabRewardTextBackground);
        }
        // The includes run their own pending bindings last, so the user-head include sees the user
        // set just above within this same pass.
        executeBindingsOn(userHeadBinding);
        executeBindingsOn(includeMainAnnouncement);
    }
}
