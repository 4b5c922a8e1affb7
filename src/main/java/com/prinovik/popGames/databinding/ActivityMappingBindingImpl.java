/*
 * Binds a screen that has no variables of its own; its only work is managing two included
 * bindings, the app title and the announcement. Invalidation, the pending-binding check, the
 * lifecycle owner and the binding pass are each forwarded to both includes in the same order:
 * title first, then announcement. mDirtyFlags keeps one bit per include plus one full-refresh bit,
 * and it is accessed under the instance lock.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.BR;

public class ActivityMappingBindingImpl extends ActivityMappingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots. The title layout is included inside the view in slot 0 and binds to
        // slot 2; the announcement is included inside the view in slot 1 and binds to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_title"},
            new int[] {2},
            new int[] {com.prinovik.popGames.R.layout.include_app_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_main_announcement"},
            new int[] {3},
            new int[] {com.prinovik.popGames.R.layout.include_main_announcement});
        // Each resource-id key maps an id-only view to a slot from 4 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296816, 4);
        sViewsWithIds.put(2131296681, 5);
        sViewsWithIds.put(2131297150, 6);
        sViewsWithIds.put(2131297106, 7);
        sViewsWithIds.put(2131296834, 8);
        sViewsWithIds.put(2131296368, 9);
        sViewsWithIds.put(2131296709, 10);
        sViewsWithIds.put(2131296401, 11);
        sViewsWithIds.put(2131296662, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    public ActivityMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers cast in the private constructor must match these tables, because
        // mapBindings fills the array by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the title include and slot 1 for the
        // announcement include, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.prinovik.popGames.ui.widget.roller.RollerSixDigitView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // secondLayout comes from slot 0 and frameContainer from slot 1. These are the two views
        // that host the includes.
        this.secondLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any earlier bits. Both includes are then invalidated so they rebuild
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        announcement.invalidateAll();
        requestRebind();
    }

    /**
     * The check returns true at the first source of pending work: its own bits, then the title,
     * then the announcement.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (announcement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        announcement.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each include reports changes under its registration slot. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.prinovik.popGames.databinding.IncludeAppTitleBinding appTitleBinding = (com.prinovik.popGames.databinding.IncludeAppTitleBinding) object;
                return invalidateAppTitle(fieldId);
            }
            case 1 : {
                com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding announcementBinding = (com.prinovik.popGames.databinding.IncludeMainAnnouncementBinding) object;
                return invalidateAnnouncement(fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change of the title include marks bit 0x1.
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
    /**
     * Only a whole-object change of the announcement include marks bit 0x2.
     */
    public final boolean invalidateAnnouncement(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared without being read, since no view here depends on them. The pass then
     * simply runs each include's own bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(announcement);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): announcement
        flag 2 (0x4L): null
    flag mapping end*/
}
