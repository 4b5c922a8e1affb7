/*
 * Binds three nullable strings to a reward layout: content goes into textView37, value1 into
 * textView40 and value2 into textView41. A value-backed text view is hidden with View.GONE
 * whenever its string is null. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views whose bit, or the full-refresh bit, is set.
 * textView36 and textView39 are captured only by id and are never written.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovik.popGames.R;

public class LadderRewardLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two entries assign ids to binding slots 4 and 5, so mapBindings places textView36
        // and textView39 after the three tagged views at slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView36, 4);
        sViewsWithIds.put(R.id.textView39, 5);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @Nullable
    private String mValue2;
    @Nullable
    private String mValue1;
    @Nullable
    private String mContent;

    public LadderRewardLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView36 and textView39 are found by id rather than by tag, so their tags are left
        // untouched, unlike the tagged views.
        this.textView36 = (TextView) bindings[4];
        this.textView37 = (TextView) bindings[1];
        this.textView37.setTag(null);
        this.textView39 = (TextView) bindings[5];
        this.textView40 = (TextView) bindings[2];
        this.textView40.setTag(null);
        this.textView41 = (TextView) bindings[3];
        this.textView41.setTag(null);
        setRootTag(root);
        // Setting mDirtyFlags to 0x8 (bit 3, full refresh) makes the first pass satisfy every
        // mask, so all three bound views get text and visibility.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts ids 34, 33 and 5 for value2, value1 and content. Any other id returns false without
     * changing anything. A non-String value makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setValue2((String) variable);
        }
        else if (33 == variableId) {
            setValue1((String) variable);
        }
        else if (5 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setValue2(@Nullable String Value2) {
        this.mValue2 = Value2;
        synchronized(this) {
            // Bit map: value1 is 0x1, value2 is 0x2, content is 0x4 and full refresh is 0x8. Each
            // setter ORs in only its own bit, so other views stay untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public String getValue2() {
        return mValue2;
    }
    public void setValue1(@Nullable String Value1) {
        this.mValue1 = Value1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public String getValue1() {
        return mValue1;
    }
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String value2 = mValue2;
        java.lang.String value1 = mValue1;
        java.lang.String content = mContent;
        int value1Visibility = 0;
        int value2Visibility = 0;

        // 0x9 is value1's bit plus the full-refresh bit. Example: setValue1("5") leaves flags at
        // 0x1, and 0x1 & 0x9 is nonzero, so textView40 shows "5" and becomes VISIBLE. 0x1 & 0xa is
        // 0, so textView41 is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
                // read value1 == null
                boolean value1Null = value1 == null;
                if ((dirtyFlags & 0x9L) != 0) {
                    if(value1Null) {
                            // Bits 0x20 and 0x10 record in the local copy which side of the null
                            // test was taken. Nothing after this pass reads that copy.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read value1 == null?View.GONE:View.VISIBLE
                value1Visibility = value1Null ? View.GONE : View.VISIBLE;
        }
        // 0xa is value2's bit plus the full-refresh bit. It follows the same null-to-GONE rule as
        // value1 but writes to textView41.
        if ((dirtyFlags & 0xaL) != 0) {
                // read value2 == null
                boolean value2Null = value2 == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if(value2Null) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read value2 == null?View.GONE:View.VISIBLE
                value2Visibility = value2Null ? View.GONE : View.VISIBLE;
        }
        // 0xc is content's bit plus the full-refresh bit. Content only sets text and never changes
        // textView37's visibility, so a null content clears the text but keeps the view shown.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, content);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, value1);
            this.textView40.setVisibility(value1Visibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, value2);
            this.textView41.setVisibility(value2Visibility);
        }
    }

    @NonNull
    public static LadderRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LadderRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LadderRewardLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.ladder_reward_layout, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static LadderRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LadderRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates without a parent, so root layout parameters from a container are
        // not applied.
        return bind(inflater.inflate(R.layout.ladder_reward_layout, null, false), bindingComponent);
    }

    @NonNull
    public static LadderRewardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LadderRewardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name ladder_reward_layout. A mismatched or null tag throws a
        // RuntimeException.
        if (!"layout/ladder_reward_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LadderRewardLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
