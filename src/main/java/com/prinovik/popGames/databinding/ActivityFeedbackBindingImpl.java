/*
 * Binds the feedback layout by resolving views from the inflated tree into numbered slots and
 * tracking pending work as bits in mDirtyFlags. Change callbacks only raise bits, and
 * executeBindings later takes and clears them under a lock, setting the title text on a full
 * rebind. Each invalidation, lifecycle owner and execution pass is also handed on to the included
 * title-bar binding.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title-bar layout is included inside the root view (slot 0) and its binding is placed
        // in slot 1; slots 2 to 7 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {1},
            new int[] {2131492979});
        // Maps each view id resource to the slot mapBindings fills for it; the constructor then
        // casts each slot, e.g. slot 5 becomes cancelButton and slot 2 feedbackInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296392, 2);
        sViewsWithIds.put(2131296391, 3);
        sViewsWithIds.put(2131296460, 4);
        sViewsWithIds.put(2131296384, 5);
        sViewsWithIds.put(2131296397, 6);
        sViewsWithIds.put(2131296395, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the eight-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observed field 0, which onFieldChange routes to the title bar; the
        // slot order must match the abstract constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root view's tag, which served only to locate it during mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules the first pass, so the title is set without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any partial bits are replaced by the
                // full-rebind bit, the only bit executeBindings uses to set the title.
                mDirtyFlags = 0x2L;
        }
        // The title bar computes its own values in its own pass, so it is invalidated as well;
        // that pass is run from executeBindings through executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the title bar counts, with the flag read locked
        // like every other access to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Forwards the owner so the title bar observes data with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is not observed here and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1, which keeps hasPendingBindings true until
        // the next pass; other ids return false, signalling nothing changed.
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
        // Copies and clears the flags in one locked step, so a change raised while views are
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the title from the string resource and shows it; a
        // title-bar-only change (flags 0x1) skips this and just runs the include below, while
        // flags 0x3 do both.
        if ((dirtyFlags & 0x2L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131689581));
                this.toolbar.setShowTitle(true);
        }
        // The title bar's pending bindings run on every pass, after its title has been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
