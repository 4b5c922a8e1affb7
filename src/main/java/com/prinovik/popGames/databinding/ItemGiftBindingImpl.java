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

import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GiftInfoBean;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

/**
 * Shows a gift's icon, name and price, and dims the row while the gift is not enabled.
 */
public class ItemGiftBindingImpl extends ItemGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvTime has no binding tag; it is found by id into slot 4.
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AutoLoadImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoLoadImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR has no ids for gift or enable, so they are set only through their setters.
        return false;
    }

    @Override
    public void setGift(@Nullable GiftInfoBean Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }
    @Override
    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR._all);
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
        GiftInfoBean gift = mGift;
        boolean enable = mEnable;
        String giftShopIcon = null;
        String giftShopName = null;
        String giftShopPriceText = null;
        float enableAlpha = 0f;

        if ((dirtyFlags & 0x5L) != 0) {
                if (gift != null) {
                    giftShopIcon = gift.getShopIcon();
                    giftShopName = gift.getShopName();
                    giftShopPriceText = gift.getShop_price();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A disabled gift stays clickable (its listener explains why), so it is only
                // dimmed.
                enableAlpha = enable ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageUrl(giftShopIcon);
            TextViewBindingAdapter.setText(this.mboundView2, giftShopName);
            TextViewBindingAdapter.setText(this.mboundView3, giftShopPriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setAlpha(enableAlpha);
        }
    }
    // dirty flags: 0x1 gift, 0x2 enable, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
