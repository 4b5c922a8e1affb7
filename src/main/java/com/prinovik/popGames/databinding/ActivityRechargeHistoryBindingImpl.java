/*
 * Binds the recharge-history screen, which has no data variables. It locates the back image, the
 * history list and the included title bar, and its only bound value is the title bar's show-title
 * flag, set to true on a full rebind. Invalidations and title-bar changes set bits in mDirtyFlags
 * under the lock. executeBindings takes and clears those bits, then runs the title bar's pending
 * bindings.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;

public class ActivityRechargeHistoryBindingImpl extends ActivityRechargeHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0 holds the title bar at 1, the history list is at
        // 2 and the back image at 3. The private constructor's casts depend on these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {R.layout.include_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_list, 2);
        sViewsWithIds.put(R.id.back_image, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRechargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction leaves only the full-rebind bit 0x2 set, so the first pass shows the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its values are recomputed together with the
        // parent's.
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
        // Pending work in the title bar counts as pending here, because executeBindings also runs
        // the title bar.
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
        // Forwarded so that the title bar observes LiveData with the same owner.
        appTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitleBinding = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) object;
                return onChangeAppTitle(fieldId);
            }
        }
        return false;
    }
    /**
     * 0x1 is never tested in executeBindings; it only marks this binding as pending, so the title
     * bar's own work runs through executeBindingsOn.
     */
    public final boolean onChangeAppTitle(int fieldId) {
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
        // Reading and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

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
