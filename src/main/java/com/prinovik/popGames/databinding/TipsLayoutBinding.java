/*
 * Drives the tips_layout dialog from five values: a title, a content text, OK and cancel labels,
 * and the boolean zp, which chooses between two button arrangements. The constructor maps seven
 * tagged views and marks everything dirty. Each setter stores its value, sets its own bit from 0x1
 * to 0x10 and requests a rebind. executeBindings takes and clears the bits under the lock, works
 * out visibilities from zp and from whether cancelText is empty, and touches only views whose
 * inputs changed. With zp true, the checkbox and textView40 show while textView39 and textView38
 * are invisible. With zp false, textView39 shows, the checkbox and textView40 are invisible, and
 * textView38 shows only when cancelText is non-empty.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovik.popGames.R;

public class TipsLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id without an expression, so the map is null and all seven slots are bound
     * views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox check;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView36;
    @NonNull
    public final android.widget.TextView textView37;
    @NonNull
    public final android.widget.TextView textView38;
    @NonNull
    public final android.widget.TextView textView39;
    @NonNull
    public final android.widget.TextView textView40;
    // variables
    @Nullable
    private CharSequence mContent;
    @Nullable
    private String mOkText;
    @Nullable
    private boolean mZp;
    @Nullable
    private String mTitle;
    @Nullable
    private String mCancelText;

    public TipsLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the text views at 1 to 5 and the checkbox at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.check = (android.widget.CheckBox) bindings[6];
        this.check.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView36 = (android.widget.TextView) bindings[1];
        this.textView36.setTag(null);
        this.textView37 = (android.widget.TextView) bindings[2];
        this.textView37.setTag(null);
        this.textView38 = (android.widget.TextView) bindings[3];
        this.textView38.setTag(null);
        this.textView39 = (android.widget.TextView) bindings[4];
        this.textView39.setTag(null);
        this.textView40 = (android.widget.TextView) bindings[5];
        this.textView40.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. It appears in every mask executeBindings tests, so
                // setting it alone refreshes every view.
                mDirtyFlags = 0x20L;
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
            // Ids 5, 20, 38, 26 and 3 are the ids the matching setters pass to
            // notifyPropertyChanged. For 38 the value is cast to Boolean and unboxed, so null
            // throws NullPointerException. Wrong types throw ClassCastException, and other ids
            // return false.
            if (5 == variableId) {
                setContent((CharSequence) variable);
            }
            else if (20 == variableId) {
                setOkText((String) variable);
            }
            else if (38 == variableId) {
                setZp((Boolean) variable);
            }
            else if (26 == variableId) {
                setTitle((String) variable);
            }
            else if (3 == variableId) {
                setCancelText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setContent(@Nullable CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 is content's. It appears only in mask 0x21, so a content change rewrites
            // textView37 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CharSequence getContent() {
        return mContent;
    }
    public void setOkText(@Nullable String OkText) {
        this.mOkText = OkText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public String getOkText() {
        return mOkText;
    }
    public void setZp(boolean Zp) {
        this.mZp = Zp;
        synchronized(this) {
            // zp's bit 0x4 is in masks 0x24 and 0x34, so a zp change recomputes the visibility of
            // the checkbox and of textView38, 39 and 40.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getZp() {
        return mZp;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            // cancelText's bit 0x10 is in mask 0x34 as well as 0x30, because textView38's
            // visibility depends on whether this text is empty, not only on what it says.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public String getCancelText() {
        return mCancelText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared atomically, so a setter that runs during this pass triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence content = mContent;
        java.lang.String okText = mOkText;
        boolean zp = mZp;
        java.lang.String title = mTitle;
        java.lang.String cancelText = mCancelText;
        // The visibility locals start at 0, which is View.VISIBLE, and keep it when their branch
        // is skipped. Each is applied only under the mask that computes it.
        int textView38Visibility = 0;
        int checkVisibility = 0;
        boolean cancelTextEmpty = false;
        int cancelTextVisibility = 0;
        int textView39Visibility = 0;

        // Mask 0x34 is zp, cancelText or the catch-all. The bits from 0x40 upward are ORed only
        // into this local copy and record which branch applied. 0x40 marks zp false, the case
        // where textView38's visibility depends on cancelText.
        if ((dirtyFlags & 0x34L) != 0) {
                if((dirtyFlags & 0x34L) != 0) {
                    if(zp) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Mask 0x24 is zp or the catch-all. textView39 and the checkbox pair get opposite
                // visibilities, so exactly one of textView39 and textView40 is visible.
                if((dirtyFlags & 0x24L) != 0) {
                    if(zp) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    // read zp ? View.INVISIBLE : View.VISIBLE
                    textView39Visibility = ((zp) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read zp ? View.VISIBLE : View.INVISIBLE
                    checkVisibility = ((zp) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // cancelText is checked only when zp is false. TextUtils.isEmpty treats null and "" alike.
        // Example: zp false with cancelText "" gives GONE, and with "No" gives VISIBLE.
        if((dirtyFlags & 0x40L) != 0) {
            // read TextUtils.isEmpty(cancelText)
            cancelTextEmpty = TextUtils.isEmpty(cancelText);
            if((dirtyFlags & 0x40L) != 0) {
                if(cancelTextEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE
                cancelTextVisibility = ((cancelTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Uses the same 0x34 mask as the branch that set 0x40. zp true gives INVISIBLE, which
        // keeps textView38's space in the layout. zp false uses the GONE or VISIBLE chosen above.
        if ((dirtyFlags & 0x34L) != 0) {

                // read zp ? View.INVISIBLE : (TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE)
                textView38Visibility = ((zp) ? (View.INVISIBLE) : (cancelTextVisibility));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.check.setVisibility(checkVisibility);
            this.textView39.setVisibility(textView39Visibility);
            this.textView40.setVisibility(checkVisibility);
        }
        // Each text is written only when its own bit or the catch-all is set: 0x28 for title, 0x21
        // for content, 0x30 for cancelText and 0x22 for okText.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, content);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The cancel label is set even when textView38 ends up hidden, so its text is current
            // if zp or cancelText later makes it visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, cancelText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.textView38.setVisibility(textView38Visibility);
        }
        // okText goes to both textView39 and textView40, because zp decides which of the two is
        // visible.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, okText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, okText);
        }
    }

    @NonNull
    public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates tips_layout under the given parent and returns its binding,
        // which is cast to this class.
        return (TipsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.tips_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view to a view tree itself.
        return bind(inflater.inflate(R.layout.tips_layout, null, false), bindingComponent);
    }
    @NonNull
    public static TipsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TipsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for tips_layout can back this binding. Any other view throws instead
        // of being mapped into the wrong fields.
        if (!"layout/tips_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TipsLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): okText
        flag 2 (0x4L): zp
        flag 3 (0x8L): title
        flag 4 (0x10L): cancelText
        flag 5 (0x20L): null
    flag mapping end*/
}
