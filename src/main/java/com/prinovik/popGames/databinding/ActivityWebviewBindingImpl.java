/*
 * Binds the web page screen, whose only bound work is showing the title of the included title bar.
 * Slot 0 is the root layout, slot 1 the title binding included in it, and slot 2 the WebView found
 * by id. Invalidation, pending checks, lifecycle owner and execution are passed on to the title
 * after this binding's own handling.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the title include sits inside slot 0 and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {2131492979});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297184, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the title binding, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2, so the first pass shows the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
            return variableSet;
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
                return onChangeAppTitle(fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the title raises bit 0x1. That bit makes hasPendingBindings true
     * but writes no view here; the title's own views are updated by executeBindingsOn at the end
     * of each pass.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setShowTitle runs only on a full rebind, so it happens once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appTitle.setShowTitle(true);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appTitle
        flag 1 (0x2L): full rebind
    */
}
