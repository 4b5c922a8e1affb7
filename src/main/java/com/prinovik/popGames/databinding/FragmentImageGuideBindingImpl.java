/*
 * Concrete binding for the image guide screen. A static table places an included title layout and
 * three id-tagged views at fixed slots, and the constructor spreads those slots over the base
 * class fields. A dirty-flag long decides what executeBindings must refresh. Its only data-driven
 * work is on the included title binding: a full invalidate sets bit 0x2, which makes
 * executeBindings switch the title on, and every pass then runs the title binding's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to that
 * included binding.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.ui.widget.AutoLoadImageView;

public class FragmentImageGuideBindingImpl extends FragmentImageGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots are used: the root at 0, the content layout at 1, the include at 2 and the
        // three id-tagged views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, new String[] {"include_app_title"}, new int[] {2}, new int[] {2131492979});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296341, 3);
        sViewsWithIds.put(2131296897, 4);
        sViewsWithIds.put(2131296342, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The title binding's change reports set bit 0x1 and invalidateAll sets bit 0x2. The initial
     * -1 is replaced by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentImageGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentImageGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: field 0 is the title include, which onFieldChange routes to
        // onChangeAppTitleBinding.
        super(bindingComponent, root, 1
            , (AutoLoadImageView) bindings[3]
            , (AutoLoadImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[4]
            , (IncludeAppTitleBinding) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        appTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here too, because
        // executeBindings is what runs it.
        if (appTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAppTitleBinding(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 from the title binding sets bit 0x1 and returns true, which makes the library
     * request a rebind. Any other id is ignored and returns false.
     */
    public final boolean onChangeAppTitleBinding(int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full rebind (0x2) shows the title bar's title.
        if ((dirtyFlags & 0x2L) != 0) {
            appTitleBinding.setShowTitle(true);
        }
        // This runs on every pass, whichever bits were set, so the title binding's own pending
        // changes are applied here.
        executeBindingsOn(appTitleBinding);
    }
}
