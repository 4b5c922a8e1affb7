/*
 * Binds one observable User onto a settings screen, writing the avatar image, the nickname and an
 * "ID:n" text. It also exposes the about, clear-cache, feedback and user-info containers, the
 * logout button and a spacer as public fields for the caller to wire up. setUser or a change
 * notification from that user sets a dirty bit and requests a rebind. executeBindings then reads
 * the user once and writes all three views together. Instances come from inflate or bind, which
 * verify the root's layout tag.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;

public class FragmentSettingsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views are found by resource id, not by binding tag. The numbers are their
        // slots in the bindings array and follow the tagged slots 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinovik.popGames.R.id.space, 4);
        sViewsWithIds.put(com.prinovik.popGames.R.id.userinfo_layout, 5);
        sViewsWithIds.put(com.prinovik.popGames.R.id.about_us_layout, 6);
        sViewsWithIds.put(com.prinovik.popGames.R.id.clear_cache_layout, 7);
        sViewsWithIds.put(com.prinovik.popGames.R.id.feedback_layout, 8);
        sViewsWithIds.put(com.prinovik.popGames.R.id.logout_btn, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout aboutUsLayout;
    @NonNull
    public final android.widget.FrameLayout clearCacheLayout;
    @NonNull
    public final android.widget.FrameLayout feedbackLayout;
    @NonNull
    public final android.widget.Button logoutBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View space;
    @NonNull
    public final android.widget.FrameLayout userinfoLayout;
    // variables
    @Nullable
    private com.prinovik.popGames.model.User mUser;

    public FragmentSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // super reserves one local field id, the slot 0 that setUser registers. Views found by id
        // keep their tags, and only the tagged views 0–3 have theirs cleared.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aboutUsLayout = (android.widget.FrameLayout) bindings[6];
        this.clearCacheLayout = (android.widget.FrameLayout) bindings[7];
        this.feedbackLayout = (android.widget.FrameLayout) bindings[8];
        this.logoutBtn = (android.widget.Button) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.space = (android.view.View) bindings[4];
        this.userinfoLayout = (android.widget.FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Together with the user bit 0x1 it forms the 0x3 mask,
                // so either bit alone triggers the full rebind.
                mDirtyFlags = 0x2L;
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
    /**
     * Only variable id 31 is accepted. Any other id returns false, and a value that is not a User
     * fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setUser((com.prinovik.popGames.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.prinovik.popGames.model.User User) {
        // Slot 0 moves the listener from the old user to the new one. Like a change notification,
        // this sets bit 0x1.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public com.prinovik.popGames.model.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.prinovik.popGames.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. A notification for any single property returns false
     * and leaves the views unchanged until the next whole-object change, setUser or invalidateAll.
     */
    private boolean onChangeUser(com.prinovik.popGames.model.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvstar = null;
        java.lang.String userNickname = null;
        long userId = 0;
        com.prinovik.popGames.model.User user = mUser;
        java.lang.String userIdConvertUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the avatar and nickname null and userId at 0, which gives
                // "ID:0". Example: id 7 gives "ID:7".
                if (user != null) {
                    // read user.avstar
                    userAvstar = user.getAvstar();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.id
                    userId = user.getId();
                }


                // read ("ID:" + user.id)
                userIdConvertUserId = ("ID:" + userId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views share one mask, so any user change rewrites all three together.
            com.prinovik.popGames.tools.MyBindAdapter.setImageUrl(this.mboundView1, userAvstar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userIdConvertUserId);
        }
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_settings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag throws RuntimeException, and the message
        // includes the tag that was found.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
