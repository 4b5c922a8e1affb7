/*
 * Colours an announcement strip's root LinearLayout from the active flag. setActive stores the
 * flag, sets dirty bit 0x1, notifies property id 17 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags, and when either bit is set it picks one of
 * two colour resources by active and applies it, wrapped as a drawable, as the root background.
 * The MarqueeView is only exposed, never bound.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.R;

public class IncludeMainAnnouncementBindingImpl extends IncludeMainAnnouncementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // marqueeView takes slot 1 after the root in slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.marqueeView, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeMainAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeMainAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gongwen.marqueen.MarqueeView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 loses nothing, since the only mask, 0x3, covers both
                // bits.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable matches, so observers see the change however it was
        // made.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a setActive during the pass schedule a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean active = mActive;
        int marqueeViewAndroidColorActiveColorBlackAndroidColorActiveColorGreen = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if(active) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // background colour depends on active
                marqueeViewAndroidColorActiveColorBlackAndroidColorActiveColorGreen = ((active) ? (getColorFromResource(rootLayout, 2131099714)) : (getColorFromResource(rootLayout, 2131099748)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the int colour read from rootLayout's resources in a
            // ColorDrawable so setBackground can take it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(marqueeViewAndroidColorActiveColorBlackAndroidColorActiveColorGreen));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
