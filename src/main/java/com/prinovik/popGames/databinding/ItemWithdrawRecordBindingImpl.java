/*
 * Fills a withdraw-record row from one WithdrawRecordBean: the formatted create date, the
 * formatted cash amount with a unit string appended, and a status label chosen from the status
 * code. setRecord stores the bean, sets bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags and, when the record bit or full-invalidate bit is set, recomputes and
 * writes all three texts together.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.bdtracker.AppUtils;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.WithdrawRecordBean;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // The arrow icon is located by its view id and given slot 4, after the tagged views in
        // slots 0 to 3.
        sparseIds.put(R.id.arrowIcon, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView dateView;

    public ItemWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the amount, status and date views, and the arrow icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit so the first pass fills
        // every text.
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
        // Only variable id 16 is handled here; any other id returns false.
        if (16 == variableId) {
            setRecord((WithdrawRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable WithdrawRecordBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a setRecord arriving after this point keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        WithdrawRecordBean record = mRecord;
        Float recordCash = null;
        String recordCashAmountViewAndroidStringStringsAmountViewAndroidStringAmountUnitJavaLangObject1 = null;
        Integer recordStatus = null;
        String javaLangStringBuilderAmountViewAndroidStringAmountUnitRecordCashAmount = null;
        Long recordCreateDate = null;
        String recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3 = null;
        String recordCashAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the three locals stay null and safeUnbox turns each into 0.
                // The row then shows the formatting of zero cash and time zero, plus the case-0
                // status text.
                if (record != null) {
                    recordCash = record.getCash();
                    recordCreateDate = record.getCreateDate();
                    recordStatus = record.getStatus();
                }

                recordCashAmount = AppUtils.formatLargeNumber(ViewDataBinding.safeUnbox(recordCash));
                recordCashAmountViewAndroidStringStringsAmountViewAndroidStringAmountUnitJavaLangObject1 = AppUtils.formatDateTime(ViewDataBinding.safeUnbox(recordCreateDate));

                // Status codes 0 to 3 each map to a fixed label; any other value, such as 5, falls
                // to the empty string.
                switch(ViewDataBinding.safeUnbox(recordStatus)) {
                    case 0:
                        recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3 = "\u7533\u8bf7\u4e2d";
                        break;
                    case 1:
                        recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3 = "\u5df2\u6253\u6b3e";
                        break;
                    case 2:
                        recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3 = "\u5df2\u62d2\u7edd";
                        break;
                    case 3:
                        recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3 = "\u5f85\u6253\u6b3e";
                        break;
                    default:
                        recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3 = "";
                        break;
                }

                // formatted amount followed by the unit string
                javaLangStringBuilderAmountViewAndroidStringAmountUnitRecordCashAmount = new StringBuilder(recordCashAmount).append(amountView.getResources().getString(2131689701)).toString();
        }
        // Mask 0x3 covers the record bit and the full-invalidate bit, so the three views are
        // always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            // dateView gets the formatted create date held in this long-named local.
            TextViewBindingAdapter.setText(this.dateView, recordCashAmountViewAndroidStringStringsAmountViewAndroidStringAmountUnitJavaLangObject1);
            TextViewBindingAdapter.setText(this.amountView, javaLangStringBuilderAmountViewAndroidStringAmountUnitRecordCashAmount);
            TextViewBindingAdapter.setText(this.statusView, recordStatusInt0RecordStatusInt1RecordStatusInt2RecordStatusInt3Stringsstatus0ArrayStringstatus1ArrayStringstatus2ArrayStringstatus3);
        }
    }
    // pending rebind bits: 0x1 record, 0x2 full invalidate
    public long mDirtyFlags = 0xffffffffffffffffL;
}
