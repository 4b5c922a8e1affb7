/*
 * Concrete share-invite binding that tracks stale parts in a bit mask: 0x1 user, 0x2 nested share
 * binding, 0x4 share text, 0x8 full refresh. Setters and observable-change callbacks OR in their
 * bit and request a rebind; executeBindings takes and clears the mask, copies user fields into the
 * nested binding, sets the invite text, then runs the nested binding. The 0x8 bit from
 * invalidateAll also forces the nested self flag to true.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public class ViewShareInviteBindingImpl extends ViewShareInviteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; root slot 0 includes the default-share layout, whose binding lands
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_default_share"},
            new int[] {2},
            new int[] {2131493071});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewShareInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShareInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the user, 1 for the nested binding, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.prinovik.popGames.databinding.ViewDefaultShareBinding) bindings[2]
            , (StrokeNewTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inviteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since every mask tested in
                // executeBindings (0x9, 0x8, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        defaultShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable isn't in this layout; a value
        // of the wrong type fails the cast.
        if (68 == variableId) {
            setUser((UserBean) variable);
        }
        else if (1 == variableId) {
            setShareText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Registers the user in observed slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setShareText(@Nullable String ShareText) {
        // A String isn't observable, so unlike setUser no registration happens; only the 0x4 bit
        // marks it.
        this.mShareText = ShareText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeDefaultShare(fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        // Only fieldId 0, a whole-object change, marks the user dirty; a change to any other
        // property id returns false and rebinds nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDefaultShare(int fieldId) {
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
        // Snapshot and clear under the same lock the setters use, so a bit set mid-pass survives
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovik.popGames.bean.UserBean user = mUser;
        java.lang.String shareText = mShareText;
        java.lang.String userLUserNickName = null;
        java.lang.String userAvstar = null;
        long userLUserIdJavaLangObjectNull = 0;
        java.lang.String userId = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (user != null) {
                    // read user.nickname
                    userLUserNickName = user.getNickname();
                    // read user.avstar
                    userAvstar = user.getAvstar();
                    // read user.id
                    userLUserIdJavaLangObjectNull = (user.getId());
                }


                // id as text, "0" without a user
                userId = ("" + (userLUserIdJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            defaultShare.setNickname(userLUserNickName);
            defaultShare.setAvatarUrl(userAvstar);
            defaultShare.setUserId(userId);
        }
        // Only a full refresh sets self; a later user or text change leaves it as it was.
        if ((dirtyFlags & 0x8L) != 0) {

            defaultShare.setSelf(true);
        }
        // 0xc means the share text changed or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteView, shareText);
        }
        // Runs after the setters above, so the nested binding applies the new nickname, avatar, id
        // and self values in this same pass.
        executeBindingsOn(defaultShare);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): defaultShare
        flag 2 (0x4L): shareText
        flag 3 (0x8L): null
    flag mapping end*/
}
