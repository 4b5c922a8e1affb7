/*
 * Renders one withdraw option row from a WithdrawListBeanV2. The item's state picks the amount
 * text, the badge visibility, the title visibility and the title background for a nonzero status.
 * The status picks the title color and whether the title gets its own background. setItem, or
 * setVariable with id 4, stores the item and raises 0x1, and invalidateAll raises 0x2.
 * executeBindings snapshots and clears the flags and, when either bit is set, derives every value
 * from the item and writes all of them to the views.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.R;

public class ItemWithdrawListBindingImpl extends ItemWithdrawListBinding {

    /**
     * Only dividerView is listed, in slot 4; the amount, badge and title views and the root fill
     * slots 2, 3, 1 and 0 without entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemWithdrawListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemWithdrawListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the per-view tags; the divider is left out because it is not bound.
        this.amountView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, inside the 0x3 mask tested throughout executeBindings.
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
        // Only id 4 is accepted; a value of another type throws ClassCastException, while null is
        // stored and renders the defaults.
        if (4 == variableId) {
            setItem((com.prinovik.popGames.bean.WithdrawListBeanV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinovik.popGames.bean.WithdrawListBeanV2 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemStatusEqualsInt0 = false;
        int badgeViewVisibility = 0;
        int titleViewTextColor = 0;
        int titleViewVisibility = 0;
        java.lang.String cashTextCash = null;
        boolean itemState2 = false;
        java.lang.String cashText = null;
        com.prinovik.popGames.bean.WithdrawListBeanV2 item = mItem;
        boolean itemIsPendingState1 = false;
        android.graphics.drawable.Drawable stateBackground = null;
        android.graphics.drawable.Drawable titleViewBackground = null;
        int itemState = 0;
        int itemStatus = 0;

        // With a null item, state and status stay 0 and the title stays null, so the row renders
        // as status 0 with the title hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.status == 0
                itemStatusEqualsInt0 = (itemStatus) == (0);
                // read item.state == 2
                itemState2 = (itemState) == (2);
                // read item.state == 1
                itemIsPendingState1 = (itemState) == (1);
            // Bit 0x1000 marks a state other than 2 and later gates building the cash text, so the
            // cash is read only when it will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemState2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemState2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPendingState1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x4000 marks a nonzero status and gates loading the state-based title background
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusEqualsInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read item.state == 2 ? View.VISIBLE : View.GONE
                badgeViewVisibility = ((itemState2) ? (View.VISIBLE) : (View.GONE));
                // Status 0 selects the first color resource and any other status the second.
                titleViewTextColor = ((itemStatusEqualsInt0) ? (getColorFromResource(titleView, 2131099719)) : (getColorFromResource(titleView, 2131099927)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the title is shown only for state 1 or state 2
            boolean itemStatePendingOrRandom = itemIsPendingState1 ? true : itemState2;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatePendingOrRandom) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            titleViewVisibility = ((itemStatePendingOrRandom) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // State 2 gets one drawable and every other state another; the result is used only
                // when status is nonzero.
                stateBackground = getDrawableFromResource(titleView, itemState2 ? 2131231110 : 2131231108);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read (item.cash) + ("元")
                cashTextCash = (item != null ? item.getCash() : null) + ("元");
        }
        if((dirtyFlags & 0x3L) != 0) {
                // read item.state == 2 ? "随机提现" : (item.cash) + ("元")
                cashText = ((itemState2) ? ("随机提现") : (cashTextCash));
                // status 0 has its own background, otherwise it depends on the state
                titleViewBackground = ((itemStatusEqualsInt0) ? (getDrawableFromResource(titleView, 2131231109)) : (stateBackground));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six updates share one mask, so a row rebound to a new item has every field
            // replaced. Example: state 2 with status 1 shows the fixed text, a visible badge and
            // title, the state-2 title drawable and the second text color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, cashText);
            this.badgeView.setVisibility(badgeViewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, titleViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(titleViewTextColor);
            this.titleView.setVisibility(titleViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
