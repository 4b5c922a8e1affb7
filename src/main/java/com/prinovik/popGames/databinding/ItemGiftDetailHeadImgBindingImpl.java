/*
 * Binds the header image layout, whose root is itself the AutoLoadImageView, to one URL variable.
 * setHeadImageUrl, or setVariable with id 66, stores the URL and raises bit 0x1, and invalidateAll
 * raises 0x2. executeBindings consumes either bit and passes the URL to the view.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGiftDetailHeadImgBindingImpl extends ItemGiftDetailHeadImgBinding  {

    @NonNull
    public final com.prinovik.popGames.ui.widget.AutoLoadImageView imageView;

    public ItemGiftDetailHeadImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table leaves a one-slot array holding just the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemGiftDetailHeadImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is covered by the 0x3 mask below.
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
        // Only id 66 is accepted; other ids return false. A value that is not a String throws
        // ClassCastException.
        if (66 == variableId) {
            setHeadImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadImageUrl(@Nullable String HeadImageUrl) {
        // Stored before the bit is raised so the next rebind sees the new URL.
        this.mHeadImageUrl = HeadImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the lock so a setter running at the same time keeps its bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headImageUrl = mHeadImageUrl;

        // Example: a snapshot of 0x2 from the constructor gives 0x2 & 0x3 = 0x2, so even a
        // still-null URL is pushed to the view on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageUrl(headImageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headImageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
