/*
 * Connects the recharge_dialog layout to two string values, a price and a count, and writes them
 * into two text views. bind or an inflate overload checks the root view's layout tag and runs the
 * constructor, which collects the views into fields and marks everything dirty. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose inputs changed. The
 * other views with ids are exposed as fields, but nothing here writes to them.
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

public class RechargeDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, slots 3 to 9. Slot 0 is the root, and slots 1 and 2 are the two bound text
     * views, found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView72, 3);
        sViewsWithIds.put(R.id.textView73, 4);
        sViewsWithIds.put(R.id.divider8, 5);
        sViewsWithIds.put(R.id.textView75, 6);
        sViewsWithIds.put(R.id.textView76, 7);
        sViewsWithIds.put(R.id.imageView51, 8);
        sViewsWithIds.put(R.id.imageView52, 9);
    }
    // views
    @NonNull
    public final android.view.View divider8;
    @NonNull
    public final android.widget.ImageView imageView51;
    @NonNull
    public final android.widget.ImageView imageView52;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView72;
    @NonNull
    public final android.widget.TextView textView73;
    @NonNull
    public final android.widget.TextView textView74;
    @NonNull
    public final android.widget.TextView textView75;
    @NonNull
    public final android.widget.TextView textView76;
    @NonNull
    public final android.widget.TextView textView77;
    // variables
    @Nullable
    private String mCount;
    @Nullable
    private String mPrice;

    public RechargeDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into a 10-slot array, one slot for each index 0 to 9 used below,
        // so the size has to grow if a higher slot index is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider8 = (android.view.View) bindings[5];
        this.imageView51 = (android.widget.ImageView) bindings[8];
        this.imageView52 = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root and bound views' tags only serve to locate them during mapping, so they are
        // cleared once the fields are assigned.
        this.mboundView0.setTag(null);
        this.textView72 = (android.widget.TextView) bindings[3];
        this.textView73 = (android.widget.TextView) bindings[4];
        this.textView74 = (android.widget.TextView) bindings[1];
        this.textView74.setTag(null);
        this.textView75 = (android.widget.TextView) bindings[6];
        this.textView76 = (android.widget.TextView) bindings[7];
        this.textView77 = (android.widget.TextView) bindings[2];
        this.textView77.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first executeBindings fills both text views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks tested in executeBindings (0x5 and 0x6), so
                // assigning it alone forces a full refresh. It replaces any pending bits, which
                // that full refresh covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all 0x4, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 22 and 6 are the ids that setPrice and setCount pass to notifyPropertyChanged. A
            // value of another type throws ClassCastException, and an unknown id returns false so
            // the caller can tell it was ignored.
            if (22 == variableId) {
                setPrice((String) variable);
            }
            else if (6 == variableId) {
                setCount((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x1 marks price. The lock keeps this OR from interleaving with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with price's id 22, then schedules a rebind instead of updating the
        // view right away.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public String getCount() {
        return mCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = mPrice;
        java.lang.String textView77TextViewAndroidStringYuan = null;
        java.lang.String count = mCount;

        // Mask 0x5 is price or the catch-all bit. The text is price followed by the yuan string
        // resource, so price "6" gives "6" plus that resource text. A null price gives "null" plus
        // it, because Java string concatenation prints null that way.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read price + textView77.getResources().getString(R.string.yuan)
                    textView77TextViewAndroidStringYuan = price +textView77.getResources().getString(R.string.yuan);
        }
        // Mask 0x6 is count or the catch-all bit. Count goes to textView74 unchanged, through the
        // binding adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView74, count);
        }
        // Repeats the 0x5 test so the text is applied only when it was computed above; otherwise
        // textView77 keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, textView77TextViewAndroidStringYuan);
        }
    }

    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recharge_dialog under the given parent and returns its binding,
        // which is cast to this class.
        return (RechargeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.recharge_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the caller must add the root view to a view tree
        // itself.
        return bind(inflater.inflate(R.layout.recharge_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the recharge_dialog layout tag can back this binding. A view from
        // another layout throws here instead of being mapped into the wrong fields.
        if (!"layout/recharge_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeDialogBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so there is never a field change to react
        // to.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
