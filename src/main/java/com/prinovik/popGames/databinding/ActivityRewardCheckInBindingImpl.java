/*
 * Binds the check-in reward screen: it locates eight id-only views and an included title bar, and
 * its only bound value is a fixed title string given to the title bar on a full rebind. There are
 * no data variables. mDirtyFlags carries a title-bar change bit (0x1) and a full-rebind bit (0x2).
 * executeBindings consumes both, then runs the title bar's own pending bindings.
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

public class ActivityRewardCheckInBindingImpl extends ActivityRewardCheckInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root FrameLayout at 0, an inner FrameLayout at 1 holding the title bar
        // at 2, and the id-only views at 3 to 10. The private constructor casts by these indexes,
        // so the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_title"},
            new int[] {2},
            new int[] {R.layout.include_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rewards_bg, 4);
        sViewsWithIds.put(R.id.unrewards_title, 5);
        sViewsWithIds.put(R.id.num_reward, 6);
        sViewsWithIds.put(R.id.unstart_num_reward, 7);
        sViewsWithIds.put(R.id.check_in_button, 8);
        sViewsWithIds.put(R.id.rewards, 9);
        sViewsWithIds.put(R.id.gold_coins_bg, 10);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActivityRewardCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRewardCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so it reapplies its own values along with this
        // binding.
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
        // it.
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
     * 0x1 is not tested in executeBindings; it only marks this binding as pending, so the title
     * bar's own bindings run through executeBindingsOn.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                // The title is a fixed literal, not a variable, so changing it means editing this
                // line. It is applied only while 0x2 is pending, which is after construction or
                // after invalidateAll.
                appTitle.setTitle("打卡挑战赛");
        }
        // Runs after setTitle, so the title bar shows the new title in this same pass.
        executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
