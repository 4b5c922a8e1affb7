/*
 * Fills the zp_result layout from an int type and a String value. executeBindings picks drawables
 * for imageView48 and imageView49 and the text of textView71 from type: for type 3 it shows the
 * xiexiecanyu string, and otherwise it shows value followed by the ge string for type 1 or the
 * yuan string for any other type. Setters and invalidateAll set low bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings snapshots those bits and adds higher bits to
 * record which branch results it must compute, then writes only the views whose inputs changed.
 * Instances come from inflate, or from bind, which checks the root view's tag.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovik.popGames.R;

public class ZpResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id in slots 4 to 6. Slots 0 to 3 have their tags cleared
        // in the constructor and are the only views executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView46, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.imageView50, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView46;
    @NonNull
    public final android.widget.ImageView imageView48;
    @NonNull
    public final android.widget.ImageView imageView49;
    @NonNull
    public final android.widget.ImageView imageView50;
    @NonNull
    public final TextView textView71;
    @NonNull
    public final android.view.View view7;
    @Nullable
    private java.lang.String mValue;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The default 0 matches neither 1 nor 3. Before setType is called, the text is therefore value
     * plus the yuan string, with the zp_zj and exchange_hb2 drawables.
     */
    @Nullable
    private int mType;

    public ZpResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root is at 0, imageView48, imageView49 and textView71 are at
        // 1 to 3, and the id-mapped views are at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView46 = (android.widget.ImageView) bindings[4];
        this.imageView48 = (android.widget.ImageView) bindings[1];
        this.imageView48.setTag(null);
        this.imageView49 = (android.widget.ImageView) bindings[2];
        this.imageView49.setTag(null);
        this.imageView50 = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView71 = (TextView) bindings[3];
        this.textView71.setTag(null);
        this.view7 = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits. 0x4 lies inside both the 0x5 image mask and
            // the 0x7 text mask, so the next pass rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            // The cast unboxes an Integer, so a null argument throws NullPointerException and a
            // non-Integer one throws ClassCastException.
            setType((int) variable);
        }
        else if (32 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized (this) {
            // Bit 0x1 marks type as changed, and type feeds both images and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            // Bit 0x2 marks value as changed. It is in the 0x7 text mask but not in the 0x5 image
            // mask, so changing only value redraws just textView71.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared atomically, so changes made while this method runs
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        java.lang.String value = mValue;
        boolean typeIsOne = false;
        boolean typeIsThree = false;
        Drawable imageView48Drawable = null;
        Drawable imageView49Drawable = null;
        java.lang.String valueYuan = null;
        java.lang.String valueGe = null;
        java.lang.String amountText = null;
        java.lang.String resultText = null;

        // 0x1: type, 0x2: value, 0x4: invalidate all; the higher bits mark which branches still need evaluating
        if ((dirtyFlags & 0x7L) != 0) {
                // read type == 3
                typeIsThree = type == 3;
            // The test typeIsThree is recorded as 0x100 or 0x80 for the text. When type or the
            // whole binding changed, it is also recorded as 0x400 and 0x1000 or as 0x200 and 0x800
            // for the images.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeIsThree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeIsThree) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read type == 3 ? @drawable/zp_zjzl : @drawable/zp_zj
                imageView48Drawable = typeIsThree ? getDrawableFromResource(this.imageView48, R.drawable.zp_zjzl) : getDrawableFromResource(this.imageView48, R.drawable.zp_zj);
            }
        }
        // This block runs only when a not-3 branch was chosen: 0x80 means the text needs an
        // amount, and 0x200 means imageView49 needs its type-1 choice. typeIsOne then adds 0x10 or
        // 0x8 to pick the unit string, and 0x40 or 0x20 for the image.
        if ((dirtyFlags & 0x280L) != 0) {
                // read type == 1
                typeIsOne = type == 1;
            if((dirtyFlags & 0x80L) != 0) {
                if(typeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(typeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // This is reached only when type is not 3. The type-3 drawable for this view is
            // assigned in the next block.
            if((dirtyFlags & 0x200L) != 0) {
                // read type == 1 ? @drawable/exchange_dz : @drawable/exchange_hb2
                imageView49Drawable = typeIsOne ? getDrawableFromResource(this.imageView49, R.drawable.exchange_dz) : getDrawableFromResource(this.imageView49, R.drawable.exchange_hb2);
            }
        }
        // When type is 3, zp_bq becomes imageView49's drawable. Otherwise the exchange drawable
        // chosen above stays.
        if ((dirtyFlags & 0x5L) != 0) {
                // read type == 3 ? @drawable/zp_bq : previous choice
                if (typeIsThree) {
                    imageView49Drawable = getDrawableFromResource(this.imageView49, R.drawable.zp_bq);
                }
        }
        else {
                imageView49Drawable = null;
        }
        // At most one of 0x8 and 0x10 is set in a pass, so only the needed concatenation is built.
        // By Java string concatenation, a null value appears as the text "null".
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                // read value + @string/yuan
                valueYuan = (value) + (textView71.getResources().getString(R.string.yuan));
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read value + @string/ge
                valueGe = (value) + (textView71.getResources().getString(R.string.ge));
            }
        }

        // Example: with type already 1, calling setValue("5") leaves dirty as 0x2. That adds 0x80,
        // then typeIsOne adds 0x10, so amountText becomes "5" followed by the ge string, and
        // textView71 shows it.
        if ((dirtyFlags & 0x80L) != 0) {
                // read type == 1 ? value + @string/ge : value + @string/yuan
                amountText = typeIsOne ? valueGe : valueYuan;
        }

        // For type 3, value plays no part and the resource string is shown, whatever was computed
        // above.
        if ((dirtyFlags & 0x7L) != 0) {
                // read type == 3 ? xiexiecanyu : amount text
                resultText = typeIsThree ? textView71.getResources().getString(R.string.xiexiecanyu) : amountText;
        }

        // Images are written only under mask 0x5, so a change to value alone leaves both drawables
        // as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView48, imageView48Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageView49, imageView49Drawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView71, resultText);
        }
    }

    @NonNull
    public static ZpResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZpResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ZpResultBinding) DataBindingUtil.inflate(inflater, R.layout.zp_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZpResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZpResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.zp_result, null, false), bindingComponent);
    }

    @NonNull
    public static ZpResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZpResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view, including one this constructor
        // already bound and untagged, fails with RuntimeException.
        if (!"layout/zp_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZpResultBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
