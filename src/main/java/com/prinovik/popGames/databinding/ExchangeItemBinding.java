/*
 * Binds one exchange_item row to an ExchangeItem and a position index. It shows the rmb amount,
 * gold and remaining number as text, and switches the visibility of the root, an image and several
 * labels. Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, recomputes only the expressions whose inputs are
 * dirty and pushes the results to the views. The static bind and inflate methods are the entry
 * points, and they reject views not inflated from that layout.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.ExchangeItem;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class ExchangeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // guideline2 has an id but no binding tag, so it is located by id and stored at slot 7 of
        // the 8-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.guideline2, 7);
    }
    // views
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageViewEx;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView67;
    // variables
    @Nullable
    private ExchangeItem mData;
    @Nullable
    private int mIndex;

    public ExchangeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable fields watched: only data, at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.guideline2 = (Guideline) bindings[7];
        this.imageView18 = (ImageView) bindings[1];
        // Views found by their binding tags have those tags cleared once mapped.
        this.imageView18.setTag(null);
        this.imageViewEx = (ImageView) bindings[4];
        this.imageViewEx.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView18 = (TextView) bindings[2];
        this.textView18.setTag(null);
        this.textView19 = (TextView) bindings[3];
        this.textView19.setTag(null);
        this.textView20 = (TextView) bindings[5];
        this.textView20.setTag(null);
        this.textView67 = (TextView) bindings[6];
        this.textView67.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty so the first pass shows the item's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x8, which falls inside every
                // mask executeBindings tests (0xa, 0xf, 0x9, 0xd), so the next pass recomputes
                // everything. Bits 4 and up are set only on the local copy inside executeBindings,
                // to record which branch each condition took.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a change after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11 and 7 are the variable ids of the layout's index and data variables. Any other id
        // returns false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        // 11: index
        if (11 == variableId) {
            setIndex((Integer) variable);
        }
        // 7: data
        else if (7 == variableId) {
            setData((ExchangeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // An int is not observable, so unlike setData there is no registration; only the 0x2 bit
        // marks the index dirty.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setData(@Nullable ExchangeItem Data) {
        // Registers the item as observable field 0 so its change callbacks arrive in
        // onFieldChange; passing null drops the watch on the previous item.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public ExchangeItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ExchangeItem) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) marks everything that reads data dirty. A change to field
     * 19, the number, sets only 0x4; that bit reaches the remaining-count text and textView67
     * through masks 0xd and 0xf, leaving the gold and rmb texts untouched.
     */
    private boolean onChangeData(ExchangeItem Data, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 19: data.number
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = getIndex();
        java.lang.String textView20textView20ContextResourcesGetStringRStringShengyuInt0Fen = null;
        int dataNumber = 0;
        boolean dataNumberInt0 = false;
        boolean indexInt3 = false;
        java.lang.String dataGoldIntToStringDouzi = null;
        java.lang.String formatRmbDataGetRmbFloatToStringYuanhongbao = null;
        boolean textView67Visible = false;
        int textView67Visibility = 0;
        int dataGold = 0;
        float dataRmb = 0.0f;
        int indexVisibility = 0;
        int boundView0Visibility = 0;
        ExchangeItem Data = getData();
        java.lang.String rmbString = null;

        // 0xa means the index changed or a full refresh was requested.
        if ((dirtyFlags & 0xaL) != 0) {

                // read index < 3
                indexInt3 = (index) < (3);
            if ((dirtyFlags & 0xaL) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read index < 3 ? View.VISIBLE : View.INVISIBLE
                indexVisibility = ((indexInt3) ? View.VISIBLE : View.INVISIBLE);
        }
        // 0xf covers every input of the number text or textView67. With Data null, dataNumber
        // stays 0, so the row counts as having none left.
        if ((dirtyFlags & 0xfL) != 0) {

                if (Data != null) {
                    // read data.number
                    dataNumber = Data.getNumber();
                }
            // 0xd excludes index-only changes, which cannot alter this text. Example: number 5
            // gives the shengyu string, then 5, then the fen string.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read textView20.getResources().getString(R.string.shengyu) + data.number + textView20.getResources().getString(R.string.fen)
                        textView20textView20ContextResourcesGetStringRStringShengyuInt0Fen = (((textView20.getResources().getString(R.string.shengyu)) + (dataNumber)) + (textView20.getResources().getString(R.string.fen)));
            }

                // read data.number == 0
                dataNumberInt0 = (dataNumber == 0);
            // Records number == 0 in the local bits, where 0x20 is read below.
            if ((dirtyFlags & 0xfL) != 0) {
                if(dataNumberInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x9 means data was replaced or a full refresh was requested; a number-only change (0x4)
        // skips the gold and rmb work.
        if ((dirtyFlags & 0x9L) != 0) {

                if (Data != null) {
                    // read data.gold
                    dataGold = Data.getGold();
                    // read data.rmb
                    dataRmb = Data.getRmb();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                // Null data hides the whole row with INVISIBLE, which keeps its space; the gold
                // and rmb texts are then built from 0 and 0.0f.
                if(Data == null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read data.gold + textView19.getResources().getString(R.string.douzi)
                dataGoldIntToStringDouzi = (((dataGold)
                    + (textView19.getResources().getString(R.string.douzi))));
                // read Util.formatRmb(data.rmb)
                rmbString = Util.formatRmb(dataRmb);
                // read data == null ? View.INVISIBLE : View.VISIBLE
                boundView0Visibility = ((Data == null) ? View.INVISIBLE : View.VISIBLE);
                // read Util.formatRmb(data.rmb) + textView18.getResources().getString(R.string.yuanhongbao)
                formatRmbDataGetRmbFloatToStringYuanhongbao = (((rmbString) + (textView18.getResources().getString(R.string.yuanhongbao))));
        }
        // When the number is 0, index < 3 is recomputed here. On a data-only pass the index block
        // above did not run, so indexInt3 would still be false.
        if ((dirtyFlags & 0x20L) != 0) {

                indexInt3 = (index) < (3);
            if ((dirtyFlags & 0xaL) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read data.number == 0 ? index < 3 : false
                textView67Visible = ((dataNumberInt0) ? (indexInt3) : (false));
            if ((dirtyFlags & 0xfL) != 0) {
                if(textView67Visible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: number 0 with index 1 gives VISIBLE. Number 0 with index 3, or number 2
                // with any index, gives INVISIBLE.
                textView67Visibility = ((textView67Visible) ? View.VISIBLE : View.INVISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Touched only when the index or a full refresh is dirty. The image goes through
            // MyBindAdapter.setExchangeIndex, and the other three views are shown for indexes
            // below 3 and made invisible otherwise.
            MyBindAdapter.setExchangeIndex(this.imageView18, index);
            this.imageViewEx.setVisibility((indexVisibility));
            this.textView18.setVisibility((indexVisibility));
            this.textView20.setVisibility((indexVisibility));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility((boundView0Visibility));
            TextViewBindingAdapter.setText(this.textView18, formatRmbDataGetRmbFloatToStringYuanhongbao);
            TextViewBindingAdapter.setText(this.textView19, dataGoldIntToStringDouzi);
        }
        // textView20's text and visibility are driven by different masks, so a hidden label still
        // receives current text.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textView20, textView20textView20ContextResourcesGetStringRStringShengyuInt0Fen);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.textView67.setVisibility((textView67Visibility));
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExchangeItemBinding) DataBindingUtil.inflate(inflater, R.layout.exchange_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container's layout params apply; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.exchange_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExchangeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies an exchange_item inflation; a view from any other layout
        // throws here rather than being mis-cast.
        if (!"layout/exchange_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExchangeItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): data.number
        flag 3 (0x8L): null
        flag 4 (0x10L): data.number == 0 is false
        flag 5 (0x20L): data.number == 0 is true
        flag 6 (0x40L): textView67 hidden
        flag 7 (0x80L): textView67 shown
        flag 8 (0x100L): index < 3 is false
        flag 9 (0x200L): index < 3 is true
        flag 10 (0x400L): data == null is false
        flag 11 (0x800L): data == null is true
    flag mapping end*/
}
