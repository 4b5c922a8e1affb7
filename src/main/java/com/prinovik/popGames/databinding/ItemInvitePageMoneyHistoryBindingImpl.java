/*
 * Binds two string variables, a title and a name, onto a row whose root is a LinearLayout holding
 * two TextViews. Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes only the
 * texts whose inputs changed. The name goes straight into the first TextView, while the second
 * shows the title followed by a resource string. A fourth view, found by id, is handed to the
 * superclass constructor.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ItemInvitePageMoneyHistoryBindingImpl extends ItemInvitePageMoneyHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray includedLayouts = new SparseIntArray();
    static {
        includedLayouts.put(2131297157, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemInvitePageMoneyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: slots 0 to 2 are the bound views
        // read below, and slot 3 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, includedLayouts));
    }
    private ItemInvitePageMoneyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag once the view is captured leaves view tags free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass fills both
        // TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it (0x5
                // and 0x6), so both views refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass, whether it comes from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the title and 34 the name; a non-String value throws ClassCastException, and
        // any other id returns false and leaves state untouched.
        if (14 == variableId) {
            setTitle((String) variable);
        }
        else if (34 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is scheduled; the view update itself
        // happens later in executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String mboundView2AndroidTextStringName = null;
        java.lang.String name = mName;

        // 0x5 is the title bit (0x1) plus full rebind (0x4); after only setName the flags are 0x2,
        // so this is skipped and only the 0x6 branch runs. A null title is appended as the text
        // "null" by StringBuilder.
        if ((dirtyFlags & 0x5L) != 0) {
            // title followed by a resource string
            mboundView2AndroidTextStringName = new StringBuilder().append(title).append(mboundView2.getResources().getString(2131689701)).toString();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidTextStringName);
        }
    }
    // dirty flags: 0x1 title, 0x2 name, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
