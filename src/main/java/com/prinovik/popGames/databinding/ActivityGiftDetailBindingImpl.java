package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.bean.GiftInfoBean;

/**
 * Slots: 0 root, 1 name text and 2 price text (tagged), 3 the included title, 4-6 views found by
 * id.
 */
public class ActivityGiftDetailBindingImpl extends ActivityGiftDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_app_title"},
            new int[] {3},
            new int[] {com.prinovik.popGames.R.layout.include_app_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinovik.popGames.R.id.viewPager, 4);
        sViewsWithIds.put(com.prinovik.popGames.R.id.container, 5);
        sViewsWithIds.put(com.prinovik.popGames.R.id.textView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;

    public ActivityGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinovik.popGames.databinding.IncludeAppTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        setContainedBinding(this.appTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.giftInfo == variableId) {
            setGiftInfo((GiftInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable GiftInfoBean GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitle.setLifecycleOwner(lifecycleOwner);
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
        GiftInfoBean giftInfo = mGiftInfo;
        java.lang.String giftInfoShopName = null;
        java.lang.String giftInfoShopPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (giftInfo != null) {
                giftInfoShopName = giftInfo.getShopName();
                giftInfoShopPriceText = giftInfo.getShop_price() + " 元";
            }
        }
        // The title bar text is set once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            appTitle.setTitle("礼品详情");
            appTitle.setShowTitle(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftInfoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, giftInfoShopPriceText);
        }
        executeBindingsOn(appTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
