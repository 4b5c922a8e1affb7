package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;

public class FragmentRedEnvelopeBindingImpl extends FragmentRedEnvelopeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the two includes (children of the root) at 1 and 2, and the
        // list at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_head", "include_main_announcement"},
            new int[] {1, 2},
            new int[] {R.layout.include_user_head, R.layout.include_main_announcement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_redContent, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentRedEnvelopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRedEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the user, 1 the user header, 2 the announcement.
        super(bindingComponent, root, 3
            , (IncludeMainAnnouncementBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (IncludeUserHeadBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        userHead.invalidateAll();
        announcement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHead.hasPendingBindings()) {
            return true;
        }
        if (announcement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Observed as local field 0, so changes inside the bean also set 0x1.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHead.setLifecycleOwner(lifecycleOwner);
        announcement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
            case 1 :
                return onChangeUserHead((IncludeUserHeadBinding) object, fieldId);
            case 2 :
                return onChangeAnnouncement((IncludeMainAnnouncementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHead(IncludeUserHeadBinding UserHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncement(IncludeMainAnnouncementBinding Announcement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        UserBean user = mUser;

        if ((dirtyFlags & 0x9L) != 0) {
            this.userHead.setUser(user);
        }
        executeBindingsOn(userHead);
        executeBindingsOn(announcement);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): userHead
        flag 2 (0x4L): announcement
        flag 3 (0x8L): null
    flag mapping end*/
}
