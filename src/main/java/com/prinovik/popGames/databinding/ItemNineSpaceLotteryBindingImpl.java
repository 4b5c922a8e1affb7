/*
 * Renders one lottery cell, picking its icon from the prize item's type and giving it a highlight
 * background when selectedIndex equals the value in indexLiveData. Each setter raises its own bit
 * in mDirtyFlags (0x1 LiveData, 0x2 item, 0x4 index), and 0x8 marks a full rebind. The LiveData is
 * also registered as local field 0, so a change to its value returns through onFieldChange and
 * raises 0x1 again. executeBindings snapshots and clears the flags, then refreshes the icon under
 * mask 0xa and the background under mask 0xd.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNineSpaceLotteryBindingImpl extends ItemNineSpaceLotteryBinding {

    @NonNull
    public final android.widget.ImageView backgroundView;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView typeIcon;

    public ItemNineSpaceLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: root in 0, typeIcon in 1 and backgroundView in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemNineSpaceLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateLiveDataRegistration uses for
        // indexLiveData.
        super(bindingComponent, root, 1
            );
        this.backgroundView = (android.widget.ImageView) bindings[2];
        this.backgroundView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeIcon = (android.widget.ImageView) bindings[1];
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, so a full rebind refreshes icon and background alike.
                mDirtyFlags = 0x8L;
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
        // Ids 34, 59 and 53 map to the item, the index and the LiveData; any other id returns
        // false.
        if (34 == variableId) {
            setWheelItem((com.prinovik.popGames.bean.NineWheelItemBean) variable);
        }
        else if (59 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setSelectedIndex((int) variable);
        }
        else if (53 == variableId) {
            setIndexLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelItem(@Nullable com.prinovik.popGames.bean.NineWheelItemBean WheelItem) {
        this.mWheelItem = WheelItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIndexLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> IndexLiveData) {
        // Moves the observation in local field 0 onto the new LiveData before the field is
        // replaced, so later value changes reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) IndexLiveData);
        this.mIndexLiveData = IndexLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexLiveData(fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base binding that the change matters, so a rebind is requested with
     * bit 0x1 set.
     */
    public final boolean onChangeIndexLiveData(int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wheelItemType = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        com.prinovik.popGames.bean.NineWheelItemBean wheelItem = mWheelItem;
        int selectedIndex = mSelectedIndex;
        androidx.lifecycle.LiveData<java.lang.Integer> indexLiveData = mIndexLiveData;

        // 0xa is 0x2 | 0x8; a null item leaves the type at 0, which matches no case in the switch
        // below, so the icon is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
                if (wheelItem != null) {
                    wheelItemType = wheelItem.getType();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a missing LiveData or a null value into 0. Example:
                // selectedIndex 3 with value 3 is selected; value 5 is not; with no LiveData, only
                // selectedIndex 0 is selected.
                boolean selected = selectedIndex == androidx.databinding.ViewDataBinding.safeUnbox(indexLiveData != null ? indexLiveData.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(selected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // only the selected cell gets the highlight background
                if (selected) {
                    // When not selected the drawable stays null.
                    backgroundDrawable = getDrawableFromResource(backgroundView, 2131231267);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // icon for the prize type; other types keep the current image
            switch (wheelItemType) {
                case 1:
                    this.typeIcon.setImageResource(2131231333);
                    break;
                case 2:
                    this.typeIcon.setImageResource(2131231331);
                    break;
                case 3:
                    this.typeIcon.setImageResource(2131231339);
                    break;
                case 4:
                    this.typeIcon.setImageResource(2131231337);
                    break;
                case 5:
                    this.typeIcon.setImageResource(2131231335);
                    break;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Setting null clears the highlight, so a cell that loses the selection drops its old
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
