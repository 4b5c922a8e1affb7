/*
 * Binds a list of rank entries and a rank number onto three included item bindings inside a
 * LinearLayout. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock, picks the entries to
 * show and the container visibility, and pushes them to the three child bindings before running
 * their own pending work. Invalidation, pending-binding checks and the lifecycle owner are
 * forwarded to all three children, so they refresh together with this binding.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.RankItemBean;

import java.util.ArrayList;

public class ViewRankHeadBindingImpl extends ViewRankHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has four slots. Slot 0 is the root container and slots 1 to 3 receive
        // the three included child bindings, matching the count of 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_rank_head", "item_rank_head", "item_rank_head"},
            new int[] {1, 2, 3},
            new int[] {2131493011, 2131493011, 2131493011});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ViewRankHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the inflated root. The private constructor
        // takes the root view from index 0 and the child bindings from indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRankHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives the base class three local observable slots, which onFieldChange
        // addresses as 0, 1 and 2 for the three children.
        super(bindingComponent, root, 3
            , (ItemRankHeadBinding) bindings[1]
            , (ItemRankHeadBinding) bindings[2]
            , (ItemRankHeadBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the container tag and setting the root tag mark the views as owned by this
        // binding; invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves 0x20 as the only bit. 0x20 lies in both the
                // items mask 0x30 and the rank mask 0x28, so the first pass pushes every value.
                mDirtyFlags = 0x20L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own dirty bits are checked under the lock first, then each child in turn; any
            // child with pending work makes this binding report pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is unboxed to int, so a null or non-Integer value throws. Id 24 is cast unchecked
        // to the list type. Any other id returns false so the caller knows it was not consumed.
        if (5 == variableId) {
            setRank((int) variable);
        }
        else if (24 == variableId) {
            setItems((ArrayList<RankItemBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(int Rank) {
        // The value is written before the bit is set, so an executeBindings that sees 0x8 reads
        // the new rank.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ArrayList<RankItemBean> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the three child bindings. Each one marks itself dirty and returns
        // true only when the notification carries field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem(fieldId);
            case 1 :
                return onChangeSecondItem(fieldId);
            case 2 :
                return onChangeThirdItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means setter calls that arrive
            // during this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rank = mRank;
        ArrayList<RankItemBean> items = mItems;
        int visibilityItemsSizeZeroViewInvisibleViewVisible = 0;
        RankItemBean itemsGetOne = null;
        RankItemBean itemsGetTwo = null;
        boolean itemsNull = false;
        boolean itemsSizeZero = false;
        boolean itemsNullOrSizeZero = false;
        RankItemBean itemsGetZero = null;

        // Runs when items changed (0x10) or on a full invalidation (0x20). getFromList yields null
        // for an index past the end, so a two-entry list leaves the entry for index 2 null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (items != null) {
                itemsGetOne = ViewDataBinding.getFromList(items, 1);
                itemsGetTwo = ViewDataBinding.getFromList(items, 2);
                itemsGetZero = ViewDataBinding.getFromList(items, 0);
            }


            itemsNull = (items) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(itemsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // For example, a non-null empty list has size 0, so itemsSizeZero is true and the
                // container later becomes INVISIBLE. A null list skips this step and is covered by
                // itemsNull.
                itemsSizeZero = (items != null ? items.size() : 0) == 0;
        }

        if ((dirtyFlags & 0x30L) != 0) {

                itemsNullOrSizeZero = itemsNull ? true : itemsSizeZero;
            if((dirtyFlags & 0x30L) != 0) {
                if(itemsNullOrSizeZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // INVISIBLE keeps the container's space in the layout instead of collapsing it as
                // GONE would.
                visibilityItemsSizeZeroViewInvisibleViewVisible = itemsNullOrSizeZero ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The first child gets list index 1, the second gets index 0 and the third gets index
            // 2, so entries are not shown in list order.
            this.firstItem.setRankItem(itemsGetOne);
            this.secondItem.setRankItem(itemsGetZero);
            this.thirdItem.setRankItem(itemsGetTwo);
            this.mboundView0.setVisibility(visibilityItemsSizeZeroViewInvisibleViewVisible);
        }
        // 0x28 covers a rank change (0x8) or a full invalidation (0x20). The same rank value goes
        // to all three children.
        if ((dirtyFlags & 0x28L) != 0) {

            this.firstItem.setIndex(rank);
            this.secondItem.setIndex(rank);
            this.thirdItem.setIndex(rank);
        }
        // Children run after their inputs are set, so they render this pass's values in the same
        // pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): thirdItem
        flag 3 (0x8L): rank
        flag 4 (0x10L): items
        flag 5 (0x20L): null
        flag 6 (0x40L): items == null ? true : items.size() == 0 (false)
        flag 7 (0x80L): items == null ? true : items.size() == 0 (true)
        flag 8 (0x100L): items == null || items.size() == 0 ? View.INVISIBLE : View.VISIBLE (false)
        flag 9 (0x200L): items == null || items.size() == 0 ? View.INVISIBLE : View.VISIBLE (true)
    flag mapping end*/
}
