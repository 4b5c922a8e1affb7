/*
 * Binds one history list entry from the history_item layout, holding a HistoryItem and a position
 * and writing them into three text views. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and refreshes only the views whose
 * bits are set. The position becomes a number text, and the item's create date goes through
 * Util.getDate2. The amount text depends on award type: type 2 shows rmb followed by the yuan
 * string, and any other type shows gold followed by the douzi string.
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
import com.prinovik.popGames.model.HistoryItem;
import com.prinovik.popGames.tools.Util;

public class HistoryItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // divider7 has an id but no expression, so it takes slot 4, after the four bound views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.divider7, 4);
    }
    // views
    @NonNull
    public final android.view.View divider7;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView68;
    @NonNull
    public final android.widget.TextView textView69;
    @NonNull
    public final android.widget.TextView textView70;
    // variables
    @Nullable
    private HistoryItem mData;
    /**
     * Row position, shown as plain text in textView68 under flag 0x2.
     */
    @Nullable
    private int mPosition;

    /**
     * Maps five slots, clears the tags of the four bound views and marks everything dirty, so the
     * first pass fills every text.
     */
    public HistoryItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider7 = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView68 = (android.widget.TextView) bindings[1];
        this.textView68.setTag(null);
        this.textView69 = (android.widget.TextView) bindings[2];
        this.textView69.setTag(null);
        this.textView70 = (android.widget.TextView) bindings[3];
        this.textView70.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks, so the next pass resets all three texts.
                // Bits 0x8 and 0x10 never reach this field; they are only added to the local copy
                // in executeBindings.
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
        // 7: data, 21: position
        if (7 == variableId) {
            setData((HistoryItem) variable);
        } else if (21 == variableId) {
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 after storing the item, which re-runs the date and amount texts but not the
     * position text.
     */
    public void setData(@Nullable HistoryItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public HistoryItem getData() {
        return mData;
    }
    /**
     * Flag 0x2 only matches the 0x6 mask, so textView68 is the only view updated.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        HistoryItem data = mData;
        // position
        int position = mPosition;
        long dataCreateDate = 0;
        int dataAwardType = 0;
        String dataCreateDateText = null;
        boolean dataAwardType2 = false;
        // Runs for a data change or a full refresh (0x5). A null item leaves createDate and
        // awardType at 0, so getDate2 receives 0, and type 0 is not 2, which selects the gold
        // branch with gold 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.awardType
                    dataAwardType = data.getAwardType();
                }
                // read Util.getDate2(data.createDate)
                dataCreateDateText = Util.getDate2(dataCreateDate);

                // read data.awardType == 2
                dataAwardType2 = (dataAwardType) == (2);
                // Each pass that reaches this point sets exactly one branch flag: 0x10 for award
                // type 2 and 0x8 for any other type. As a result only the needed amount string is
                // built.
                if(dataAwardType2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        String positionText = null;
        // Runs for a position change or a full refresh (0x6); position 3 becomes "3".
        if ((dirtyFlags & 0x6L) != 0) {
                // read String.valueOf(position)
                positionText = String.valueOf(position);
        }
        String dataGoldText = null;
        // Gold branch: a gold of 300 gives "300" followed by the douzi string, taken from
        // textView70's resources.
        if((dirtyFlags & 0x8L) != 0) {

                // read data.gold+@string/douzi
                dataGoldText = (data != null ? data.getGold() : 0) + textView70.getResources().getString(R.string.douzi);
        }
        String dataRmbText = null;
        // Rmb branch: a float concatenates in Java's float form, so 12.5 gives "12.5" and 12 gives
        // "12.0", followed by the yuan string.
        if((dirtyFlags & 0x10L) != 0) {

                // read data.rmb+@string/yuan
                dataRmbText = (data != null ? data.getRmb() : 0.0f) + textView70.getResources().getString(R.string.yuan);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, positionText);
        }
        // A position-only change (0x2) leaves the date and amount texts as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, dataCreateDateText);
            // The ternary runs only under 0x5, which is also the only case in which a branch flag
            // was set. The string it picks is therefore always the one that was built.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, dataAwardType2?dataRmbText:dataGoldText);
        }
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; see the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates history_item under root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.history_item, null, false), bindingComponent);
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): data.awardType != 2 (gold text)
        flag 4 (0x10L): data.awardType == 2 (rmb text)
    flag mapping end*/
}
