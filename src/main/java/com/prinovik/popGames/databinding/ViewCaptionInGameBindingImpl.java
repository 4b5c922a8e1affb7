/*
 * Binds an image URL, a name and a subtitle to a caption layout. Each of the three setters stores
 * its string, sets its own dirty bit (0x1, 0x2, 0x4) and requests a rebind. executeBindings
 * snapshots and clears the flags and updates only the views whose bit, or the full-invalidate bit
 * 0x8, is set; the URL is handed to the image view's own setImageUrl.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;
import com.prinovik.popGames.ui.widget.StrokeNewTextView;

public class ViewCaptionInGameBindingImpl extends ViewCaptionInGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // The frame layout is found by view id and takes slot 4, after the root, name, subtitle
        // and image views in slots 0 to 3.
        sparseIds.put(R.id.frameLayout, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ViewCaptionInGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private ViewCaptionInGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the parameter order: the image view is slot 3, the name slot
        // 1, the subtitle slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (AutoLoadImageView) bindings[3]
            , (StrokeNewTextView) bindings[1]
            , (StrokeNewTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass writes the image and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so callers can see the variable is not part of this layout.
        if (40 == variableId) {
            setImageUrl((String) variable);
        }
        else if (34 == variableId) {
            setName((String) variable);
        }
        else if (11 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // Snapshot-and-clear under the lock keeps a bit set by a later setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String name = mName;
        String subtitle = mSubtitle;

        // Each mask pairs a variable bit with 0x8: 0x9 for the image, 0xa for the name, 0xc for
        // the subtitle. Calling only setName leaves 0x2, so only nameView is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // pending rebind bits: 0x1 imageUrl, 0x2 name, 0x4 subtitle, 0x8 full invalidate
    public long mDirtyFlags = 0xffffffffffffffffL;
}
