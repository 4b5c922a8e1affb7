/*
 * Binds the rank-reward screen: it finds the tab strip, the view pager and an included title bar
 * in the inflated view tree, and keeps the title bar's bindings in step with its own. mapBindings
 * fills the slot array once in the public constructor, and the private constructor casts the views
 * out of it. Full invalidations and title-bar changes are recorded as bits in mDirtyFlags under
 * this object's lock. executeBindings consumes those bits, turns on the title bar's show-title
 * flag on a full rebind, then runs the title bar's own pending bindings.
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

public class ActivityRankIntegralRewardBindingImpl extends ActivityRankIntegralRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root FrameLayout at 0, the LinearLayout at 1, the included title bar at
        // 2 and the two id-only views at 3 and 4. The include is declared on slot 1, so the title
        // bar sits inside that LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_title"},
            new int[] {2},
            new int[] {R.layout.include_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_tab, 3);
        sViewsWithIds.put(R.id.rank_viewpager, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityRankIntegralRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRankIntegralRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the title bar is watched, as field 0,
        // which is why onFieldChange handles case 0 alone.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which shows the title.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
     * A change to the whole title-bar binding (BR._all) sets 0x1 and returns true; any other field
     * id returns false. executeBindings never tests 0x1, so the bit only marks this binding as
     * pending, and the title bar then does its own work through executeBindingsOn.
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
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full rebind (0x2) shows the title bar's title.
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
