/*
 * Implements the check-in tips binding: six setters each store a value, set one dirty bit and
 * request a rebind, and executeBindings updates only the views whose bits are set. Each text view
 * is made visible when its text is non-empty and set to GONE when the text is null or empty; the
 * icon follows its boolean directly. The bits are 0x1 title, 0x2 icon, 0x4 header, 0x8 footer,
 * 0x10 body, 0x20 caption and 0x40 full invalidation, so a mask such as 0x44 means that value or
 * everything.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCheckInTipsBindingImpl extends DialogCheckInTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every view in the seven slots is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x40.
     */
    public long mDirtyFlags = -1L;

    public DialogCheckInTipsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCheckInTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has work. Slots 5, 6 and 2 become
        // header, title and icon, and slots 1, 3 and 4 are the body, caption and footer text views
        // held below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.headerView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one pass refreshes all
                // views.
                mDirtyFlags = 0x40L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged;
        // unknown ids return false.
        if (59 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            // Unboxing cast: a null value throws a NullPointerException.
            setIconVisible((boolean) variable);
        }
        else if (25 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setBodyText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setCaptionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // The header uses bit 0x4, which executeBindings tests together with 0x40 as the mask
            // 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBodyText(@Nullable String BodyText) {
        this.mBodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setCaptionText(@Nullable String CaptionText) {
        this.mCaptionText = CaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIconVisible(boolean IconVisible) {
        this.mIconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can change except through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter that runs during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        boolean iconVisible = mIconVisible;
        java.lang.String headerText = mHeaderText;
        java.lang.String footerText = mFooterText;
        java.lang.String bodyText = mBodyText;
        java.lang.String captionText = mCaptionText;
        int titleTextViewGONEViewVISIBLE = 0;
        int iconVisibleViewVISIBLEViewGONE = 0;
        int headerTextViewGONEViewVISIBLE = 0;
        int footerTextViewGONEViewVISIBLE = 0;
        boolean headerTextIsEmpty = false;
        int bodyTextViewGONEViewVISIBLE = 0;
        boolean titleTextIsEmpty = false;
        boolean footerTextIsEmpty = false;
        boolean bodyTextIsEmpty = false;
        boolean captionTextIsEmpty = false;
        int captionTextViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x41L) != 0) {
                // TextUtils.isEmpty treats null and zero-length text alike, so a null title hides
                // the view just as an empty one does.
                titleTextIsEmpty = android.text.TextUtils.isEmpty(titleText);
            // These extra bits only record the branch in the local copy and are not written back
            // to mDirtyFlags.
            if((dirtyFlags & 0x41L) != 0) {
                if(titleTextIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                titleTextViewGONEViewVISIBLE = titleTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                if(iconVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Opposite sense to the text rules: true shows the icon, and false removes it from
                // layout with GONE.
                iconVisibleViewVISIBLEViewGONE = iconVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                headerTextIsEmpty = android.text.TextUtils.isEmpty(headerText);
            if((dirtyFlags & 0x44L) != 0) {
                if(headerTextIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                headerTextViewGONEViewVISIBLE = headerTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                footerTextIsEmpty = android.text.TextUtils.isEmpty(footerText);
            if((dirtyFlags & 0x48L) != 0) {
                if(footerTextIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                footerTextViewGONEViewVISIBLE = footerTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                bodyTextIsEmpty = android.text.TextUtils.isEmpty(bodyText);
            if((dirtyFlags & 0x50L) != 0) {
                if(bodyTextIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                bodyTextViewGONEViewVISIBLE = bodyTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                captionTextIsEmpty = android.text.TextUtils.isEmpty(captionText);
            if((dirtyFlags & 0x60L) != 0) {
                if(captionTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                captionTextViewGONEViewVISIBLE = captionTextIsEmpty ? View.GONE : View.VISIBLE;
        }

        // Header, body, caption and footer go through TextViewBindingAdapter.setText, while the
        // title uses TextView.setText directly; each group applies its visibility together with
        // its text.
        if ((dirtyFlags & 0x44L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, headerText);
                this.headerView.setVisibility(headerTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                this.titleView.setText(titleText);
                this.titleView.setVisibility(titleTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // Only the visibility changes here; this binding never sets the icon's image.
                this.iconView.setVisibility(iconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bodyText);
                this.mboundView1.setVisibility(bodyTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, captionText);
                this.mboundView3.setVisibility(captionTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, footerText);
                this.mboundView4.setVisibility(footerTextViewGONEViewVISIBLE);
        }
    }
}
