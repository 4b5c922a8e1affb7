/*
 * Binds the tixian layout to a User and an integer type. The constructor maps seventeen views from
 * the layout into fields. The setters record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and updates only the affected views.
 * The user's member_rmb balance goes into textView60 after the money string, and the type decides
 * which of textView63/64, textView66 and textView67 are visible. Changes inside an observed User
 * come back through onFieldChange, which only sets bits, so every view write happens in
 * executeBindings.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.tools.Util;

public class TixianBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array; slots 6 to 16 hold views found only by id,
        // while slots 0 to 5 hold the root and the views that executeBindings writes to.
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.view5, 9);
        sViewsWithIds.put(R.id.imageView41, 10);
        sViewsWithIds.put(R.id.textView61, 11);
        sViewsWithIds.put(R.id.space2, 12);
        sViewsWithIds.put(R.id.view6, 13);
        sViewsWithIds.put(R.id.textView62, 14);
        sViewsWithIds.put(R.id.editText, 15);
        sViewsWithIds.put(R.id.textView65, 16);
    }

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView41;
    @NonNull
    public final AppCompatImageView imageView7;
    /**
     * Bits: 1 user replaced, 2 type set, 4 user field 18 changed, 8 full invalidation. Starts as
     * -1 (all bits set) until the constructor's invalidateAll assigns 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private int mType;
    @Nullable
    private User mUser;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final View space;
    @NonNull
    public final Space space2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;

    public TixianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; slot 0 is the User registered in setUser.
        super(bindingComponent, root, 1);
        // 17 matches the slot indices 0 to 16 used by the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[15];
        this.imageView41 = (ImageView) bindings[10];
        this.imageView7 = (AppCompatImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Views written by executeBindings (slots 0 to 5) have their tags cleared once mapped;
        // views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.space = (View) bindings[6];
        this.space2 = (Space) bindings[12];
        this.textView = (TextView) bindings[7];
        this.textView60 = (TextView) bindings[1];
        this.textView60.setTag(null);
        this.textView61 = (TextView) bindings[11];
        this.textView62 = (TextView) bindings[14];
        this.textView63 = (TextView) bindings[2];
        this.textView63.setTag(null);
        this.textView64 = (TextView) bindings[5];
        this.textView64.setTag(null);
        this.textView65 = (TextView) bindings[16];
        this.textView66 = (TextView) bindings[3];
        this.textView66.setTag(null);
        this.textView67 = (TextView) bindings[4];
        this.textView67.setTag(null);
        this.view5 = (View) bindings[9];
        this.view6 = (View) bindings[13];
        setRootTag(root);
        // Ensures the first executeBindings fills every bound view even before any variable is
        // set; with no user the balance is formatted from 0.0F and type 0 shows textView63 and
        // textView64.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is in both masks 10 and 13 used by
            // executeBindings and so redoes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 30 is the type and 31 the user; any other id returns false so the caller knows the
        // variable was not taken. A null or non-Integer value for id 30 throws here, from the
        // unboxing or the cast.
        if (30 == variableId) {
            setType(((Integer) variable).intValue());
        } else if (31 != variableId) {
            return false;
        } else {
            setUser((User) variable);
        }
        return true;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized (this) {
            // Bit 2 falls only in mask 10, so only the visibility of the four text views is
            // recomputed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public int getType() {
        return this.mType;
    }

    public void setUser(@Nullable User User) {
        // Moves the observer in slot 0 onto the new user, so field changes from it arrive in
        // onFieldChange with localFieldId 0; the old user stops reporting here.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            // Bit 1 is in mask 13, not 10, so the balance text is rebuilt and visibility is left
            // alone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((User) object, fieldId);
    }

    private boolean onChangeUser(User User, int fieldId) {
        // fieldId 0 (whole object changed) sets bit 1 and fieldId 18 sets bit 4; both lie in mask
        // 13, so only the balance text is redone. Any other field returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 18) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called while views are being written
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int type = this.mType;
        User user = this.mUser;
        // 0 = visible, 4 = invisible
        int textView63Visibility = 0;
        int textView66Visibility = 0;
        int textView67Visibility = 0;
        String moneyText = null;
        // Mask 10 is bit 2 (type) or bit 8 (full invalidation).
        if ((dirtyFlags & 10) != 0) {
            boolean typeEq2 = type == 2;
            boolean typeEq0 = type == 0;
            boolean typeEq1 = type == 1;
            if ((dirtyFlags & 10) != 0) {
                if (typeEq2) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (typeEq0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (typeEq1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: type 1 leaves textView66 at 0 and sets textView63, textView64 and
            // textView67 to 4; a type outside 0 to 2 sets all four to 4.
            textView67Visibility = typeEq2 ? 0 : 4;
            textView63Visibility = typeEq0 ? 0 : 4;
            textView66Visibility = typeEq1 ? 0 : 4;
        }
        // Mask 13 is bits 1, 4 or 8: user replaced, user field 18 changed, or full invalidation. A
        // null user passes 0.0F to Util.formatRmb.
        if ((dirtyFlags & 13) != 0) {
            String formattedRmb = Util.formatRmb(user != null ? user.getMember_rmb() : 0.0F);
            // The money string is taken from textView60's resources and joined to the formatted
            // amount with one space.
            moneyText = textView60.getResources().getString(R.string.money) + " " + formattedRmb;
        }
        // Skipped when only the type changed, so the text is not rewritten needlessly.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView60, moneyText);
        }
        if ((dirtyFlags & 10) != 0) {
            this.textView63.setVisibility(textView63Visibility);
            // textView64 takes textView63's value, so the two appear and disappear together, both
            // shown only for type 0.
            this.textView64.setVisibility(textView63Visibility);
            this.textView66.setVisibility(textView66Visibility);
            this.textView67.setVisibility(textView67Visibility);
        }
    }

    @NonNull
    public static TixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for R.layout.tixian, inflated into root
        // and attached when attachToRoot is true.
        return (TixianBinding) DataBindingUtil.inflate(inflater, R.layout.tixian, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return bind(inflater.inflate(R.layout.tixian, null, false), bindingComponent);
    }

    @NonNull
    public static TixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TixianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/tixian_0" is accepted; any other tag, null included, throws a
        // RuntimeException that quotes the tag.
        if ("layout/tixian_0".equals(view.getTag())) {
            return new TixianBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
