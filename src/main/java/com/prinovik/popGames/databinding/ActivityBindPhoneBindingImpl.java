/*
 * Binds the bind-phone layout. mapBindings fills a fourteen-slot array with the root, the included
 * title binding and twelve views found by id, and the superclass receives that array. Two local
 * fields are observed, the user as field 0 and the title binding as field 1, and each sets its own
 * bit in mDirtyFlags. invalidateAll marks a full rebind and requests executeBindings, which takes
 * and clears the flags under the lock, sets the title on a full rebind only, and always forwards
 * the pass to the title binding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the root at slot 0 includes the title layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {2131492979});
        // Slots 2 through 13 hold the views looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296708, 2);
        sViewsWithIds.put(2131297133, 3);
        sViewsWithIds.put(2131297128, 4);
        sViewsWithIds.put(2131297131, 5);
        sViewsWithIds.put(2131296446, 6);
        sViewsWithIds.put(2131297132, 7);
        sViewsWithIds.put(2131297135, 8);
        sViewsWithIds.put(2131296447, 9);
        sViewsWithIds.put(2131297129, 10);
        sViewsWithIds.put(2131296707, 11);
        sViewsWithIds.put(2131297134, 12);
        sViewsWithIds.put(2131297130, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a user change, 0x2 a title change and 0x4 a full rebind; the initial -1 leaves
     * every bit set until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: the user and the title binding.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeAppTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 of the user marks it dirty; any other field id returns false.
     */
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 and 0x2 bits are dropped in
                // favour of the full rebind.
                mDirtyFlags = 0x4L;
        }
        appTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 68 is handled, cast to UserBean; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (68 == variableId) {
            setUser((com.prinovik.popGames.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prinovik.popGames.bean.UserBean user) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field: 0 is the user and 1 the title binding; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                com.prinovik.popGames.bean.UserBean user = (com.prinovik.popGames.bean.UserBean) object;
                return onChangeUser(fieldId);
            case 1 :
                com.prinovik.popGames.databinding.IncludeAppTitleBinding titleBinding = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) object;
                return onChangeAppTitle(fieldId);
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
        // User and title changes alone do not enter this block; only a full rebind sets the title
        // and its visibility.
        if ((dirtyFlags & 0x4L) != 0) {
                appTitle.setShowTitle(true);
                appTitle.setTitle(getRoot().getResources().getString(2131689551));
        }
        executeBindingsOn(appTitle);
    }
}
