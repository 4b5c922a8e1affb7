/*
 * Binds a single label view to two variables, a nullable Boolean limit flag and a message string.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits and touches only the view properties whose
 * bit, or the full-invalidate bit, is set. The constructor maps the root, clears its tag and calls
 * invalidateAll, so the first pass applies both background and text.
 */
package com.prinovik.popGames.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemWithdrawLimitBindingImpl extends ItemWithdrawLimitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @NonNull
    public final TextView label;

    public ItemWithdrawLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot because the root label is the only bound view; with no
        // included layouts or sparse ids, bindings[0] is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private ItemWithdrawLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              );
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; this replaces it with the
        // full-invalidate bit 0x4 so the first pass still runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An id matched by neither branch makes the method return false, so a caller can tell the
        // variable does not belong to this layout.
        if (54 == variableId) {
            setLimitReached((Boolean) variable);
        }
        else if (27 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitReached(@Nullable Boolean LimitReached) {
        this.mLimitReached = LimitReached;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Reading and clearing under the same lock means a bit set by a setter on another
            // thread after this point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean limitReached = mLimitReached;
        String message = mMessage;
        Drawable labelAndroidDrawable6 = null;

        // Mask 0x5 is the limit bit or full invalidate; a lone setMessage leaves only 0x2, so the
        // background is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null value counts as false
                boolean limitReached1 = ViewDataBinding.safeUnbox(limitReached);

                if((dirtyFlags & 0x5L) != 0) {
                    if(limitReached1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // A true flag picks the first drawable resource, anything else the second, so a
                // null flag also gets the second.
                labelAndroidDrawable6 = limitReached1 ? getDrawableFromResource(label, 2131231041) : getDrawableFromResource(label, 2131231042);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.label, labelAndroidDrawable6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the message bit or full invalidate.
            TextViewBindingAdapter.setText(this.label, message);
        }
    }
    // pending rebind bits: 0x1 limitReached, 0x2 message, 0x4 full invalidate
    public long mDirtyFlags = 0xffffffffffffffffL;
}
