/*
 * Binds the about screen's layout. mapBindings gathers the root, a version TextView, the included
 * title binding and eight views found by id into an eleven-slot array for the superclass. Changes
 * are tracked as bits in mDirtyFlags. invalidateAll marks a full rebind and requests
 * executeBindings, which takes and clears the flags under the lock, sets the title and version
 * text on a full rebind, and always forwards the pass to the title binding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root at slot 0 includes the title layout, which is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {2},
            new int[] {2131492979});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296789, 3);
        sViewsWithIds.put(2131297092, 4);
        sViewsWithIds.put(2131296786, 5);
        sViewsWithIds.put(2131297093, 6);
        sViewsWithIds.put(2131296397, 7);
        sViewsWithIds.put(2131296395, 8);
        sViewsWithIds.put(2131296398, 9);
        sViewsWithIds.put(2131296353, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so a binding is pending before invalidateAll runs;
     * afterwards 0x1 marks a title change and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included title binding, watched as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the title dirty; any other id returns false and leaves the flags
     * unchanged.
     */
    public final boolean onChangeAppTitle(int fieldId) {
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
        // Only id 13 is handled; any other id returns false to signal that the variable was not
        // set.
        if (13 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.prinovik.popGames.databinding.IncludeAppTitleBinding titleBinding = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) object;
                return onChangeAppTitle(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a change that arrives during binding sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the title text, shows the title and writes the version label; a
        // 0x1 title change alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                appTitle.setTitle(getRoot().getResources().getString(2131689502));
                appTitle.setShowTitle(true);
            TextViewBindingAdapter.setText(this.versionText, "v3.1.0");
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes.
        executeBindingsOn(appTitle);
    }
}
