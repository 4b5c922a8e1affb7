/*
 * Shows one RechargeItemBean in the recharge_item layout as three formatted strings. bind or an
 * inflate overload checks the root tag and runs the constructor, which maps the views and marks
 * everything dirty. setData stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads gold, free_gold and money from the bean
 * and writes all three text views together. Passes run only after setData or invalidateAll set a
 * bit, so an edit made inside the bean appears only after one of those calls.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RechargeItemBean;

public class RechargeItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only divider2 has an id but no expression, so it takes slot 4. Slots 1 to 3 are the
        // bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.divider2, 4);
    }
    // views
    @NonNull
    public final android.view.View divider2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    // variables
    @Nullable
    private RechargeItemBean mData;

    public RechargeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, for indexes 0 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider2 = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[1];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[3];
        this.textView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills all three text views, even if setData has not been called
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Together with data's 0x1 it forms 0x3, the only mask
                // executeBindings tests.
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
            // Id 7 is the id that setData passes to notifyPropertyChanged. A value that is not a
            // RechargeItemBean throws ClassCastException, and any other id returns false.
            if (7 == variableId) {
                setData((RechargeItemBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(@Nullable RechargeItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked so the OR cannot interleave with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Notifies listeners with id 7, then schedules a rebind instead of updating views right
        // away.
        super.requestRebind();
    }
    @Nullable
    public RechargeItemBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed atomically, so a setData during this pass leaves a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovik.popGames.bean.RechargeItemBean data = mData;
        java.lang.String dataMoney = null;
        java.lang.String dataFreeGold = null;
        java.lang.String stringValueOfData = null;
        java.lang.String textView4TextViewAndroidStringMoneyStringValueOfData = null;
        java.lang.String dataGold = null;

        // Mask 0x3 is data or the catch-all. All three strings are built together because they
        // come from the one bean. Example: gold "100", free_gold "20" and money "6" give " 100",
        // "+20" and the money string resource followed by "6".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three raw values stay null, and the concatenations below
                // print "null". The texts then become " null", "+null" and the money resource
                // followed by "null".
                if (data != null) {
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.free_gold
                    dataFreeGold = data.getFree_gold();
                    // read data.gold
                    dataGold = data.getGold();
                }


                // read textView4.getResources().getString(R.string.money) + data.money
                textView4TextViewAndroidStringMoneyStringValueOfData = textView4.getResources().getString(R.string.money) + dataMoney;
                // read ("+") + (data.free_gold)
                stringValueOfData = ("+") + (dataFreeGold);
                // read (" ") + (data.gold)
                dataGold = (" ") + (dataGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dataGold now holds the spaced display text, not the raw gold value, because it was
            // reassigned above. All three views are written together since one flag covers them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataGold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, stringValueOfData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4TextViewAndroidStringMoneyStringValueOfData);
        }
    }

    @NonNull
    public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recharge_item under the given parent and returns its binding,
        // which is cast to this class.
        return (RechargeItemBinding) DataBindingUtil.inflate(inflater, R.layout.recharge_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view to a view tree itself.
        return bind(inflater.inflate(R.layout.recharge_item, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for recharge_item can back this binding. Any other view throws
        // instead of being mapped into the wrong fields.
        if (!"layout/recharge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so there is never a field change to
        // handle.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
