/*
 * Switches the gift-exchange history dialog between its list and the layout shown otherwise, based
 * on count. setCount stores the number, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings recomputes both visibilities whenever either bit is set, and after each
 * pass exactly one of the two views is visible.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogContentGiftExchangeHistoryBindingImpl extends DialogContentGiftExchangeHistoryBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogContentGiftExchangeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all filled from binding tags: 0 is the root FrameLayout, 1 the inner
        // LinearLayout and 2 the history list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private DialogContentGiftExchangeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        // Before any setCount, count is 0, so the first pass shows rootLayout and hides the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (63 == variableId) {
            // Casting Object to int unboxes an Integer, so a null variable throws
            // NullPointerException and a non-Integer value throws ClassCastException.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        // The field is written before the flag so the rebind that follows reads the new count.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setCount during the pass sets the bit again
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        int rootLayoutVISIBLEViewGONE = 0;
        int historyListVISIBLEViewGONE = 0;

        // 0x3 covers the count bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (count > 0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // A count of 3 gives rootLayout GONE and the list VISIBLE; a count of 0, or any
            // negative value, gives the reverse.
            rootLayoutVISIBLEViewGONE = ((count  > 0) ? android.view.View.GONE : android.view.View.VISIBLE);
            historyListVISIBLEViewGONE = ((count  > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both are set in the same pass from the same test, so they never end up both visible
            // or both hidden.
            this.rootLayout.setVisibility(rootLayoutVISIBLEViewGONE);
            this.historyList.setVisibility(historyListVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
        flag 2 (0x4L): count > 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): count > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): count > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): count > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
