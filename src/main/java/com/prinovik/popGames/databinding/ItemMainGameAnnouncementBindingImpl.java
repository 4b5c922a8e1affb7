/*
 * Binding for the announcement row, which declares no variables. It maps five views from the root,
 * keeps the LinearLayout root, and hands four TextViews to the superclass. Its dirty-flag cycle
 * only sets and clears one bit, since there is nothing to push into the views.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainGameAnnouncementBindingImpl extends ItemMainGameAnnouncementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array; slots 1 to 4 become the
        // superclass's titleView, container2, container1 and contentView, as the constructor below
        // orders them.
        sViewsWithIds.put(2131297161, 1);
        sViewsWithIds.put(2131296496, 2);
        sViewsWithIds.put(2131296495, 3);
        sViewsWithIds.put(2131297121, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemMainGameAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainGameAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it just keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
