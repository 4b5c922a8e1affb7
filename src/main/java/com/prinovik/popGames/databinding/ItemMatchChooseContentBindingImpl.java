/*
 * Concrete binding for the match-choose content item. Slot 0 of the mapped array is the root
 * itself, passed up as rootLayout, so no separate root field exists. Slots 1 to 3 are found by id.
 * setVariable routes id 60 to setPromotion and returns false for any other id, while
 * executeBindings only clears the dirty flags.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.PromotionListBean;
import com.prinovik.popGames.ui.widget.MatchChooseImageView;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public class ItemMatchChooseContentBindingImpl extends ItemMatchChooseContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1, 2 and 3, which become imageView, titleView and subtitleView in the
        // constructor.
        sViewsWithIds.put(2131296598, 1);
        sViewsWithIds.put(2131297146, 2);
        sViewsWithIds.put(2131297127, 3);
    }

    public ItemMatchChooseContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMatchChooseContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MatchChooseImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (StrokeNewTextView) bindings[3]
            , (StrokeNewTextView) bindings[2]
            );
        // The root is a tagged bound view, so its tag is cleared through the rootLayout field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings clears it.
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
        // A non-null value that is not a PromotionListBean throws ClassCastException here.
        if (60 == variableId) {
            setPromotion((PromotionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable PromotionListBean Promotion) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
