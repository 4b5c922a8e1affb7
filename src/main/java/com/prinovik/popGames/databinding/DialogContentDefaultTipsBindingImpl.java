/*
 * Pushes six values (content, confirm text, hint, checked state, cancel text and title) onto a
 * tips dialog's views. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, fires notifyPropertyChanged and requests a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views they cover. invalidateAll sets bit 0x40, which
 * every view mask in executeBindings includes, so the pass after it rewrites every view. Empty
 * confirm or title text hides that view, and the check box is shown only while checked is true.
 */
package com.prinovik.popGames.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogContentDefaultTipsBindingImpl extends DialogContentDefaultTipsBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, every slot in the bindings array is filled from the layout's binding tags
     * rather than from view ids.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogContentDefaultTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout, and slots 1 to 5 hold the two text views,
        // two buttons and the check box handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private DialogContentDefaultTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so the tags that located them are cleared.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including hiding
        // those whose text is still empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x40 alone matches every
                // mask in executeBindings, so the next pass still rewrites every view.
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
        // Maps numeric variable ids to setters: 46 content, 48 confirm, 39 hint, 6 checked, 4
        // cancel, 71 title; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (46 == variableId) {
            setContentText((java.lang.CharSequence) variable);
        }
        else if (48 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            // setChecked takes a primitive boolean, so a null variable throws NullPointerException
            // when it is unboxed here.
            setChecked((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setTitleText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentText(@Nullable java.lang.CharSequence ContentText) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new text; every setter below follows the same pattern with its own bit.
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            // Bit 0x2 feeds both the confirm button's text and its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable java.lang.String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            // Bit 0x10 is covered only by the cancel button's text mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x8 drives only the check box's visibility; its label comes from hintText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.CharSequence TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter running during the pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence contentText = this.mContentText;
        java.lang.String confirmText = this.mConfirmText;
        java.lang.String hintText = this.mHintText;
        boolean checked = this.mChecked;
        java.lang.String cancelText = this.mCancelText;
        int confirmButtonVISIBLEViewGONE = 0;
        int checkBoxVISIBLEViewGONE = 0;
        java.lang.CharSequence titleText = this.mTitleText;
        int titleViewVISIBLEViewGONE = 0;

        // 0x42 is confirmText's bit 0x2 plus the invalidate-all bit 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean confirmTextEmpty = TextUtils.isEmpty(confirmText);
            if ((dirtyFlags & 0x42L) != 0) {
                if (confirmTextEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // TextUtils.isEmpty is true for null and for length 0, so confirmText null or "" gives
            // GONE and "OK" gives VISIBLE.
            confirmButtonVISIBLEViewGONE = confirmTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // checked true gives VISIBLE and false gives GONE; the hint text has no effect on
            // this.
            checkBoxVISIBLEViewGONE = checked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean titleTextEmpty = TextUtils.isEmpty(titleText);
            if ((dirtyFlags & 0x60L) != 0) {
                if (titleTextEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The same rule as for the confirm button: a null or empty title hides the title view.
            titleViewVISIBLEViewGONE = titleTextEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // Text and visibility are written together because both come from confirmText under
            // the same mask.
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            this.confirmButton.setVisibility(confirmButtonVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Only the cancel button's text is bound; its visibility is left unchanged whatever
            // cancelText holds.
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, hintText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.checkBox.setVisibility(checkBoxVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Only the text changes here; an empty contentText does not hide the view.
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentText
        flag 1 (0x2L): confirmText
        flag 2 (0x4L): hintText
        flag 3 (0x8L): checked
        flag 4 (0x10L): cancelText
        flag 5 (0x20L): titleText
        flag 6 (0x40L): null
        flag 7 (0x80L): checked ? View.VISIBLE : View.GONE
        flag 8 (0x100L): checked ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
