/*
 * Finds the nine id-mapped views of a game history item and passes them to the
 * ItemGameHistoryBinding constructor, keeping the root layout itself. There are no variables or
 * observed fields. The dirty-flag cycle therefore only records that an initial bind is pending and
 * clears that record when executeBindings runs.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public class ItemGameHistoryBindingImpl extends ItemGameHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296807, 1);
        sViewsWithIds.put(2131296821, 2);
        sViewsWithIds.put(2131297141, 3);
        sViewsWithIds.put(2131297143, 4);
        sViewsWithIds.put(2131297117, 5);
        sViewsWithIds.put(2131297142, 6);
        sViewsWithIds.put(2131297140, 7);
        sViewsWithIds.put(2131296659, 8);
        sViewsWithIds.put(2131297144, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemGameHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGameHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order; a view of another type in
        // any slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (AutoLoadImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole flag bit, marking an initial or forced bind as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
