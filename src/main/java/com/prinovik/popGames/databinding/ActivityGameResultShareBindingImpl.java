/*
 * Binds a result-share layout from four plain variables: title and subtitle texts, an image URL
 * for an auto-loading image view, and an expanded switch that chooses between two layouts. There
 * are no included layouts and no observed objects, so only a setter or invalidateAll can trigger
 * work; each sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits
 * and updates only the views whose mask matches.
 */
package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGameResultShareBindingImpl extends ActivityGameResultShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; all 21 slots are views, with slots 6 to 20 found through the id
        // table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296890, 6);
        sViewsWithIds.put(2131296340, 7);
        sViewsWithIds.put(2131296637, 8);
        sViewsWithIds.put(2131296819, 9);
        sViewsWithIds.put(2131296658, 10);
        sViewsWithIds.put(2131297121, 11);
        sViewsWithIds.put(2131296472, 12);
        sViewsWithIds.put(2131296720, 13);
        sViewsWithIds.put(2131296362, 14);
        sViewsWithIds.put(2131296361, 15);
        sViewsWithIds.put(2131296722, 16);
        sViewsWithIds.put(2131296365, 17);
        sViewsWithIds.put(2131296364, 18);
        sViewsWithIds.put(2131296363, 19);
        sViewsWithIds.put(2131296638, 20);
    }
    // views
    @NonNull
    public final com.prinovik.popGames.ui.widget.AutoLoadImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ActivityGameResultShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGameResultShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.prinovik.popGames.ui.widget.StrokeNewTextView) bindings[11]
            );
        // The layouts and views that receive bindings have their lookup tags reset after mapping.
        this.collapsedLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.expandedLayout.setTag(null);
        this.mboundView3 = (com.prinovik.popGames.ui.widget.AutoLoadImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings checks (0x11, 0x12, 0x14, 0x18), so a full
                // rebind rewrites all four bound values.
                mDirtyFlags = 0x10L;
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
        // Maps variable ids 61, 33, 65 and 40 to the four setters, and any other id returns false.
        // For id 65 the cast unboxes to boolean, so a null value throws NullPointerException
        // instead of being stored.
        switch (variableId) {
            case 61 :
                setTitle((java.lang.String) variable);
                break;
            case 33 :
                setSubtitle((java.lang.String) variable);
                break;
            case 65 :
                setExpanded((boolean) variable);
                break;
            case 40 :
                setImageUrl((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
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
            // Copy-and-clear under the lock, so a setter called during this pass raises bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        // All four values are read once into locals, so one pass uses a consistent set.
        boolean expanded = mExpanded;
        java.lang.String imageUrl = mImageUrl;
        int expandedLayoutVisibility = 0;
        int collapsedLayoutVisibility;
        // Both visibilities come from the same expanded value, so exactly one of the two layouts
        // is visible: true gives collapsed GONE and expanded VISIBLE, false gives the reverse.
        if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if (expanded) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read expanded ? View.GONE : View.VISIBLE
                collapsedLayoutVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read expanded ? View.VISIBLE : View.GONE
                expandedLayoutVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            collapsedLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Runs for a new image URL or a full rebind; the URL, null included, is handed to
                // the auto-loading view.
                this.mboundView3.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.collapsedLayout.setVisibility(collapsedLayoutVisibility);
                this.expandedLayout.setVisibility(expandedLayoutVisibility);
        }
        // Title and subtitle have separate masks, so setSubtitle sets 0x2 and only mboundView5 is
        // rewritten, while setTitle's 0x1 touches only mboundView4.
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subtitle);
        }
    }
    // dirty flags: 0x1 title, 0x2 subtitle, 0x4 expanded, 0x8 image url, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
