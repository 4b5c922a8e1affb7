/*
 * Binds a screen made of a root layout and one included app title. Its only data work is setting a
 * fixed title text and showing the title on the first pass and after each invalidateAll. The title
 * include's invalidation, pending-binding check, lifecycle owner and binding pass are forwarded
 * from the matching methods here. mDirtyFlags uses one bit for the include and one for full
 * refresh.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.BR;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 2 slots: the root layout in slot 0, with the title layout included inside it
        // and bound to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {com.prinovik.popGames.R.layout.include_app_title});
        // No id-only views exist, so there is no lookup table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[1]
            );
        // The root layout comes from slot 0, and its binding tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-refresh bit that executeBindings checks before setting the title.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitleBinding = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) object;
                return invalidateAppTitle(fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change of the title include sets bit 0x1. That bit does not gate the
     * title text; it only leads to a pass over the include.
     */
    public final boolean invalidateAppTitle(int fieldId) {
        if (fieldId == BR._all) {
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
        // Only 0x2 triggers the title setup, so it runs once per invalidateAll. This includes the
        // one made in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                appTitle.setTitle("用户协议");
                appTitle.setShowTitle(true);
        }
        executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
