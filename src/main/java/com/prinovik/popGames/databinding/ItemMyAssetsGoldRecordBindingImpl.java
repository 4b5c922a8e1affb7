/*
 * Fills a coin-record row from a GoldCoinRecordBean. setGoldCoinRecord, or setVariable with id 43,
 * stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings then writes the
 * title, the time, a signed amount and a color that depends on the sign into three TextViews. The
 * setters and executeBindings share mDirtyFlags under the object's lock. Bit 0x2 is the
 * full-rebind flag that the constructor sets through invalidateAll, so the first pass runs before
 * any record arrives.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyAssetsGoldRecordBindingImpl extends ItemMyAssetsGoldRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296692, 4);
        sViewsWithIds.put(2131296646, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemMyAssetsGoldRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three bound TextViews at 1 to 3, and the two id-mapped
        // views at 4 and 5, which are handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyAssetsGoldRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale, and together with the record bit 0x1 it makes up
                // the 0x3 mask that executeBindings tests.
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
        // Only id 43 is known here. Any other id returns false and leaves the binding untouched.
        if (43 == variableId) {
            setGoldCoinRecord((com.prinovik.popGames.bean.GoldCoinRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldCoinRecord(@Nullable com.prinovik.popGames.bean.GoldCoinRecordBean GoldCoinRecord) {
        this.mGoldCoinRecord = GoldCoinRecord;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass that follows sees
            // the new record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // Flags are copied and cleared in one locked step, so a setter that runs after this
            // point marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goldCoinRecordGoldInt = 0;
        boolean goldCoinRecordGetGold0 = false;
        java.lang.String goldCoinRecordGetTitle = null;
        com.prinovik.popGames.bean.GoldCoinRecordBean goldCoinRecord = mGoldCoinRecord;
        java.lang.String concatStringInt = null;
        java.lang.String goldCoinRecordGetTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, the title and time stay null and gold stays 0. Zero counts
                // as non-negative, so the amount reads "+0".
                if (goldCoinRecord != null) {
                    // read goldCoinRecord.title
                    goldCoinRecordGetTitle = goldCoinRecord.getTitle();
                    // read goldCoinRecord.time
                    goldCoinRecordGetTime = goldCoinRecord.getTime();
                    // read goldCoinRecord.gold
                    goldCoinRecordGoldInt = goldCoinRecord.getGold();
                }

                // read goldCoinRecord.gold >= 0
                goldCoinRecordGetGold0 = (goldCoinRecordGoldInt) >= (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(goldCoinRecordGetGold0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read goldCoinRecord.gold >= 0 ? "+" : ""
                concatStringInt = ((goldCoinRecordGetGold0) ? ("+") : (""));
                // read (goldCoinRecord.gold >= 0 ? "+" : "") + goldCoinRecord.gold
                concatStringInt = concatStringInt + goldCoinRecordGoldInt;
        }
        // Example: gold 25 shows "+25" in the first color. Gold -10 shows "-10" in the second
        // color, because the prefix is empty and the minus sign comes from the number itself.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goldCoinRecordGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goldCoinRecordGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, concatStringInt);
            // The sign test is gold >= 0, so a zero amount takes the same color as a gain.
            this.mboundView3.setTextColor(goldCoinRecordGetGold0 ? getColorFromResource(mboundView3, 2131099735) : getColorFromResource(mboundView3, 2131099713));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldCoinRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
