/*
 * Renders a shard exchange item: the shardCount string fills a text view, and the selected flag
 * switches both that text's colour and the frame's background between two resources. The setters
 * mark separate dirty bits, 0x2 for the count and 0x1 for selection, then request a rebind.
 * executeBindings applies just the updates whose inputs changed, and the 0x4 bit from
 * invalidateAll forces both.
 */
package com.prinovik.popGames.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemDialogGiftShardExchangeBindingImpl extends ItemDialogGiftShardExchangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView shardCountView;
    /**
     * Bit 0x1 is selected, 0x2 shardCount and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemDialogGiftShardExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the frame and the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogGiftShardExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.shardCountView = (TextView) bindings[2];
        this.shardCountView.setTag(null);
        setRootTag(root);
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
        if (56 == variableId) {
            setShardCount((String) variable);
        }
        else if (51 == variableId) {
            // The cast unboxes, so a null variable throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShardCount(@Nullable String shardCount) {
        this.shardCount = shardCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays false unless the selection or full-invalidation bit is set.
        boolean selected = false;
        int shardCountViewAndroidColorSelected0xffffffffShardCountViewAndroidColorUiGray = 0;
        Drawable frameAndroidSelectedJavaLangObjectNullFrameAndroidDrawableBgItemGameGiftShardMineRectF4frameAndroidDrawableBgItemGameGiftShardNormalRectF4 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shardCount = this.shardCount;

        // 0x5 combines the selection bit with full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read selected
                    selected = this.selected;
                if((dirtyFlags & 0x5L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // text color and background depend on the selection
                shardCountViewAndroidColorSelected0xffffffffShardCountViewAndroidColorUiGray = getColorFromResource(shardCountView, selected ? 2131099730 : 2131099718);
                // Example: selected true picks the first colour and drawable resource, false the
                // second; both are resolved through the views' context on each pass.
                frameAndroidSelectedJavaLangObjectNullFrameAndroidDrawableBgItemGameGiftShardMineRectF4frameAndroidDrawableBgItemGameGiftShardNormalRectF4 = ((selected) ? (getDrawableFromResource(frame, 2131231038)) : (getDrawableFromResource(frame, 2131230957)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background and text colour are applied together so they always match the same
            // selection state.
            ViewBindingAdapter.setBackground(this.frame, frameAndroidSelectedJavaLangObjectNullFrameAndroidDrawableBgItemGameGiftShardMineRectF4frameAndroidDrawableBgItemGameGiftShardNormalRectF4);
            this.shardCountView.setTextColor(shardCountViewAndroidColorSelected0xffffffffShardCountViewAndroidColorUiGray);
        }
        // 0x6 combines the count bit with full invalidation, so a selection change alone leaves
        // the text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.shardCountView, shardCount);
        }
    }
}
