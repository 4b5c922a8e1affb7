/*
 * Binds a layout whose root LinearLayout hosts the included app title layout. There are no
 * variables or observed fields, so the binding's own dirty state only marks a pending pass, while
 * invalidation, pending checks, lifecycle owner and execution are passed on to the app title
 * binding.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentProtocolBindingImpl extends FragmentProtocolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, which includes the app title layout, and that binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {com.prinovik.popGames.R.layout.include_app_title});
        // No views are looked up by id, so mapBindings finds views through their tags alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final IncludeAppTitleBinding appTitle;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed and onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.appTitle = (IncludeAppTitleBinding) bindings[1];
        setContainedBinding(this.appTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending. executeBindings clears it without
                // reading it.
                mDirtyFlags = 0x1L;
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
        // There are no variables to dispatch. Every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the app title binding observes under the same lifecycle.
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All views with bound values live in the app title binding, which is flushed here.
        executeBindingsOn(appTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
