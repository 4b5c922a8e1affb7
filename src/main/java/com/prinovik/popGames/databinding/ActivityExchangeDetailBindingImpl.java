/*
 * Binds the exchange-detail layout. mapBindings fills a fourteen-slot array with the FrameLayout
 * root, the included title binding and twelve views found by id, and the superclass receives that
 * array. The title binding is observed as local field 0 and marks bit 0x1, while invalidateAll
 * marks bit 0x2 for a full rebind. executeBindings takes and clears the flags under the lock, sets
 * the title text only on a full rebind, then forwards the pass to the title binding.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityExchangeDetailBindingImpl extends ActivityExchangeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the title layout at 1, and the id-mapped views at 2
        // through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {2131492979});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296570, 2);
        sViewsWithIds.put(2131296427, 3);
        sViewsWithIds.put(2131296454, 4);
        sViewsWithIds.put(2131296891, 5);
        sViewsWithIds.put(2131296603, 6);
        sViewsWithIds.put(2131296491, 7);
        sViewsWithIds.put(2131296492, 8);
        sViewsWithIds.put(2131296768, 9);
        sViewsWithIds.put(2131296567, 10);
        sViewsWithIds.put(2131296965, 11);
        sViewsWithIds.put(2131296426, 12);
        sViewsWithIds.put(2131296608, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Starts with all bits set, so a rebind is pending before invalidateAll; afterwards 0x1 marks
     * a title change and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the title binding.
        super(bindingComponent, root, 1
            , (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeAppTitle(int fieldId) {
        // Only field id 0 sets the title bit; any other id returns false.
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
                // Bit numbering differs from the other screens: 0x2 is the full-rebind bit here
                // because only one field is observed.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in layoutTitle keeps this binding pending even when its own flags are
        // clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title follows this binding's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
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
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            layoutTitle.setTitle(getRoot().getResources().getString(2131689572));
        }
        // Called on every pass, even when only bit 0x1 was set, so title changes are applied
        // there.
        executeBindingsOn(layoutTitle);
    }
}
