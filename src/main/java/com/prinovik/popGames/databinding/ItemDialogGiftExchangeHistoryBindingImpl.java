/*
 * Shows three string variables in three text views of a history row. Each setter stores its value,
 * sets its own dirty bit, notifies listeners with its variable id and requests a rebind.
 * executeBindings then writes just the texts whose bit, or the full-invalidation bit 0x8, is set.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDialogGiftExchangeHistoryBindingImpl extends ItemDialogGiftExchangeHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView giftNameView;
    @NonNull
    public final TextView exchangeDateView;
    @NonNull
    public final TextView exchangeStatusView;
    /**
     * Bit 0x1 is status, 0x2 date, 0x4 gift name and 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemDialogGiftExchangeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogGiftExchangeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftNameView = (TextView) bindings[1];
        this.giftNameView.setTag(null);
        this.exchangeDateView = (TextView) bindings[2];
        this.exchangeDateView.setTag(null);
        this.exchangeStatusView = (TextView) bindings[3];
        this.exchangeStatusView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first bind writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 38, 29 and 41 each route to one setter; any other id returns false, and a non-String
        // value throws ClassCastException.
        if (38 == variableId) {
            setExchangeStatus((String) variable);
        }
        else if (29 == variableId) {
            setExchangeDate((String) variable);
        }
        else if (41 == variableId) {
            setGiftName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftName(@Nullable String giftName) {
        this.giftName = giftName;
        synchronized(this) {
            // Tested with mask 0xc in executeBindings, so just the gift name text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setExchangeDate(@Nullable String exchangeDate) {
        this.exchangeDate = exchangeDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setExchangeStatus(@Nullable String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Snapshot and clear under the lock, so a setter called mid-bind marks a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exchangeStatus = this.exchangeStatus;
        String exchangeDate = this.exchangeDate;
        String giftName = this.giftName;
        // Example: after setGiftName alone, dirtyFlags is 0x4, so 0xc matches while 0xa and 0x9 do
        // not, and just the gift name view is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.giftNameView, giftName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.exchangeDateView, exchangeDate);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.exchangeStatusView, exchangeStatus);
        }
    }
}
