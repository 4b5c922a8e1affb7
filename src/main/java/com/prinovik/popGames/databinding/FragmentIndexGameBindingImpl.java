/*
 * Concrete binding for the game index screen. The screen shows a user header include, an
 * announcement include and a two-tab selector whose text colors and dividers follow an integer
 * status. setUser and setStatus store their value, set a dirty bit and request a rebind;
 * executeBindings then reads and clears the bits and updates only what they cover. The bits are
 * 0x1 for the user, 0x2 for an announcement change, 0x4 for the status and 0x8 for a full
 * invalidate. Both includes receive invalidation, the lifecycle owner and pending checks, and
 * their own bindings run at the end of every pass.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.UserBean;

public class FragmentIndexGameBindingImpl extends FragmentIndexGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots are used: the root at 0, the first layout at 1, the tab texts and dividers
        // at 2 to 5, the two includes at 6 and 7 inside slot 1, and the id-tagged views at 8 to
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"include_user_head", "include_main_announcement"}, new int[]{6, 7}, new int[]{2131492982, 2131492981});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296697, 8);
        sViewsWithIds.put(2131296696, 9);
        sViewsWithIds.put(2131296390, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final IncludeUserHeadBinding userHeadBinding;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final View rightDivider;
    public long mDirtyFlags = -1L;

    public FragmentIndexGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentIndexGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2: field 0 is the observed user and field 1 the announcement
        // include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeMainAnnouncementBinding) bindings[7]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
        );
        this.firstLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userHeadBinding = (IncludeUserHeadBinding) bindings[6];
        setContainedBinding(this.userHeadBinding);
        this.leftText = (TextView) bindings[2];
        this.leftText.setTag(null);
        this.leftDivider = (View) bindings[3];
        this.leftDivider.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.rightText.setTag(null);
        this.rightDivider = (View) bindings[5];
        this.rightDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone stands for a full rebind. It falls inside both masks tested in
            // executeBindings, so the user and the tab state are all refreshed.
            mDirtyFlags = 8;
        }
        userHeadBinding.invalidateAll();
        announcementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (announcementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 68 is the one setUser notifies and 36 the one setStatus notifies. Any other id
        // returns false, which tells the caller the variable was not taken.
        if (68 == variableId) {
            setUser((UserBean) variable);
        } else if (36 == variableId) {
            setStatus((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeadBinding.setLifecycleOwner(lifecycleOwner);
        announcementBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the user registered by updateRegistration in setUser, and field 1 is the
        // announcement include.
        switch (localFieldId) {
            case 0:
                return onChangeUser(fieldId);
            case 1:
                return onChangeAnnouncementBinding(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x2 and returns true so that a rebind is requested.
     */
    public final boolean onChangeAnnouncementBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change to field 0 of the observed user sets bit 0x1, which makes executeBindings hand the
     * user to the header include again.
     */
    public final boolean onChangeUser(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        int status = mStatus;

        boolean leftSelected = false;
        boolean rightSelected = false;
        int leftDividerVisibility = 0;
        int rightDividerVisibility = 0;
        int leftTvColorInt = 0;
        int rightTvColorInt = 0;

        // Mask 0xc covers a status change (0x4) or a full rebind (0x8). For example, status 1
        // selects the left tab: the left divider is visible and the left text gets the first
        // color, while the right divider is invisible and the right text gets the second color.
        // Status 0, or any value other than 1 and 2, leaves both tabs unselected.
        if ((dirtyFlags & 0xcL) != 0) {

            leftSelected = status == 1;
            rightSelected = status == 2;
            if ((dirtyFlags & 0xcL) != 0) {
                if (leftSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (rightSelected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // INVISIBLE, unlike GONE, keeps the divider's space, so the tab layout does not shift
            // when the selection moves.
            leftDividerVisibility = leftSelected ? View.VISIBLE : View.INVISIBLE;

            // Each text color comes from one of two color resources, chosen by whether that tab is
            // selected.
            leftTvColorInt = leftSelected ? getColorFromResource(leftText, 2131099774) : getColorFromResource(leftText, 2131099775);

            rightTvColorInt = rightSelected ? getColorFromResource(rightText, 2131099774) : getColorFromResource(rightText, 2131099775);
            rightDividerVisibility = rightSelected ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0x9 covers a user change (0x1) or a full rebind (0x8). A null user is passed
        // through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            userHeadBinding.setUser(user);
        }
        // Views are written only under the same mask that computed their values, so the zero
        // defaults above are never applied.
        if ((dirtyFlags & 0xcL) != 0) {
            leftText.setTextColor(leftTvColorInt);
            leftDivider.setVisibility(leftDividerVisibility);
            rightText.setTextColor(rightTvColorInt);
            rightDivider.setVisibility(rightDividerVisibility);
        }
        // Both includes run their own pending bindings on every pass, after the user has been
        // handed to the header.
        executeBindingsOn(userHeadBinding);
        executeBindingsOn(announcementBinding);
    }

    @Override
    public void setStatus(int Status) {
        // Status is an int and is not registered for observation; only bit 0x4 records its change.
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Registering field 0 makes later changes inside the UserBean arrive at onChangeUser.
        // Passing null removes the earlier registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

}
