/*
 * Binds the zhuanpan layout to a list of strings. The layout holds eight included zhuanpan_item
 * layouts, kept as zitem1 to zitem8, and entry i of zplist becomes the index of zitem(i+1).
 * Setting the list or invalidating marks bits in mDirtyFlags. executeBindings then hands the
 * entries to the eight items and runs each item's pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the eight children, so parent and items refresh
 * together.
 */
package com.prinovik.popGames.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinovik.popGames.R;

import java.util.List;

public class ZhuanpanBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView20;
    /**
     * Bits 1 to 128 are one per child, set in the onChangeZitem methods; 256 is zplist set and 512
     * full invalidation. Starts as -1 until the constructor's invalidateAll assigns 512.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private List<String> mZplist;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ZhuanpanItemBinding zitem1;
    @Nullable
    public final ZhuanpanItemBinding zitem2;
    @Nullable
    public final ZhuanpanItemBinding zitem3;
    @Nullable
    public final ZhuanpanItemBinding zitem4;
    @Nullable
    public final ZhuanpanItemBinding zitem5;
    @Nullable
    public final ZhuanpanItemBinding zitem6;
    @Nullable
    public final ZhuanpanItemBinding zitem7;
    @Nullable
    public final ZhuanpanItemBinding zitem8;
    @NonNull
    public final ConstraintLayout zpLayout;

    static {
        // All eight entries use the zhuanpan_item layout and land in slots 2 to 9, which the
        // constructor reads back in order as zitem1 to zitem8.
        sIncludes.setIncludes(1, new String[] {"zhuanpan_item", "zhuanpan_item", "zhuanpan_item", "zhuanpan_item", "zhuanpan_item", "zhuanpan_item", "zhuanpan_item", "zhuanpan_item"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9}, new int[] {R.layout.zhuanpan_item, R.layout.zhuanpan_item, R.layout.zhuanpan_item, R.layout.zhuanpan_item, R.layout.zhuanpan_item, R.layout.zhuanpan_item, R.layout.zhuanpan_item, R.layout.zhuanpan_item});
        // Views found only by id take slots 10 to 14, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
        sViewsWithIds.put(R.id.imageView20, 12);
        sViewsWithIds.put(R.id.guideline5, 13);
        sViewsWithIds.put(R.id.imageView19, 14);
    }

    public ZhuanpanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 observed fields, one per child binding, numbered 0 to 7 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.guideline3 = (Guideline) bindings[10];
        this.guideline4 = (Guideline) bindings[11];
        this.guideline5 = (Guideline) bindings[13];
        this.imageView19 = (ImageView) bindings[14];
        this.imageView20 = (ImageView) bindings[12];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zitem1 = (ZhuanpanItemBinding) bindings[2];
        // Each child is registered as contained in this binding, and its bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.zitem1);
        this.zitem2 = (ZhuanpanItemBinding) bindings[3];
        setContainedBinding(this.zitem2);
        this.zitem3 = (ZhuanpanItemBinding) bindings[4];
        setContainedBinding(this.zitem3);
        this.zitem4 = (ZhuanpanItemBinding) bindings[5];
        setContainedBinding(this.zitem4);
        this.zitem5 = (ZhuanpanItemBinding) bindings[6];
        setContainedBinding(this.zitem5);
        this.zitem6 = (ZhuanpanItemBinding) bindings[7];
        setContainedBinding(this.zitem6);
        this.zitem7 = (ZhuanpanItemBinding) bindings[8];
        setContainedBinding(this.zitem7);
        this.zitem8 = (ZhuanpanItemBinding) bindings[9];
        setContainedBinding(this.zitem8);
        // Slot 1 is the ConstraintLayout that holds the eight includes.
        this.zpLayout = (ConstraintLayout) bindings[1];
        this.zpLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 lies in mask 768, so the next pass pushes indices to every item again, even when
            // zplist is null.
            this.mDirtyFlags = 512;
        }
        // Each child is invalidated too, so the whole group redraws, not just the parent.
        this.zitem1.invalidateAll();
        this.zitem2.invalidateAll();
        this.zitem3.invalidateAll();
        this.zitem4.invalidateAll();
        this.zitem5.invalidateAll();
        this.zitem6.invalidateAll();
        this.zitem7.invalidateAll();
        this.zitem8.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // The parent's own bits are checked under the lock first; the children are then asked one
        // by one, outside the lock, and the first that reports pending work ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.zitem1.hasPendingBindings()) {
            return true;
        }
        if (this.zitem2.hasPendingBindings()) {
            return true;
        }
        if (this.zitem3.hasPendingBindings()) {
            return true;
        }
        if (this.zitem4.hasPendingBindings()) {
            return true;
        }
        if (this.zitem5.hasPendingBindings()) {
            return true;
        }
        if (this.zitem6.hasPendingBindings()) {
            return true;
        }
        if (this.zitem7.hasPendingBindings()) {
            return true;
        }
        if (this.zitem8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 39 is accepted; other ids return false. The unchecked cast lets a list of any
        // type through here, but a non-String element then fails at the String casts in
        // executeBindings.
        if (39 != variableId) {
            return false;
        }
        setZplist((List<String>) variable);
        return true;
    }

    public void setZplist(@Nullable List<String> Zplist) {
        this.mZplist = Zplist;
        synchronized (this) {
            // Bit 256 is in mask 768, so the next pass reassigns all eight indices.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public List<String> getZplist() {
        return this.mZplist;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to every child so the items use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.zitem1.setLifecycleOwner(lifecycleOwner);
        this.zitem2.setLifecycleOwner(lifecycleOwner);
        this.zitem3.setLifecycleOwner(lifecycleOwner);
        this.zitem4.setLifecycleOwner(lifecycleOwner);
        this.zitem5.setLifecycleOwner(lifecycleOwner);
        this.zitem6.setLifecycleOwner(lifecycleOwner);
        this.zitem7.setLifecycleOwner(lifecycleOwner);
        this.zitem8.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are not in item order: 0 to zitem7, 1 to zitem8, 2 to zitem5, 3 to zitem6, 4 to
        // zitem3, 5 to zitem4, 6 to zitem1, 7 to zitem2. Any renumbering must keep this switch and
        // the flag bits in step.
        switch (localFieldId) {
            case 0:
                return onChangeZitem7((ZhuanpanItemBinding) object, fieldId);
            case 1:
                return onChangeZitem8((ZhuanpanItemBinding) object, fieldId);
            case 2:
                return onChangeZitem5((ZhuanpanItemBinding) object, fieldId);
            case 3:
                return onChangeZitem6((ZhuanpanItemBinding) object, fieldId);
            case 4:
                return onChangeZitem3((ZhuanpanItemBinding) object, fieldId);
            case 5:
                return onChangeZitem4((ZhuanpanItemBinding) object, fieldId);
            case 6:
                return onChangeZitem1((ZhuanpanItemBinding) object, fieldId);
            case 7:
                return onChangeZitem2((ZhuanpanItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeZitem7(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        // Only fieldId 0, the whole child changing, is handled and sets bit 1; the next seven
        // methods repeat this with bits 2 to 128 in switch order.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeZitem8(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeZitem5(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeZitem6(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeZitem3(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeZitem4(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeZitem1(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeZitem2(ZhuanpanItemBinding ZhuanpanItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during this pass sets bits for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<String> zplist = this.mZplist;
        String item1Index = null;
        String item2Index = null;
        String item3Index = null;
        String item4Index = null;
        String item5Index = null;
        String item6Index = null;
        String item7Index = null;
        String item8Index = null;
        // Mask 768 is bit 256 (list set) or bit 512 (full invalidation). A null list leaves all
        // eight values null, and the items are still given those nulls below.
        if ((dirtyFlags & 768) != 0 && zplist != null) {
            // The reads come in mixed order, but each position feeds its own item: position 0 goes
            // to zitem1, position 7 to zitem8.
            item3Index = (String) getFromList(zplist, 2);
            item2Index = (String) getFromList(zplist, 1);
            item8Index = (String) getFromList(zplist, 7);
            item5Index = (String) getFromList(zplist, 4);
            item4Index = (String) getFromList(zplist, 3);
            item7Index = (String) getFromList(zplist, 6);
            item6Index = (String) getFromList(zplist, 5);
            item1Index = (String) getFromList(zplist, 0);
        }
        if ((dirtyFlags & 768) != 0) {
            // The values handed to the children here take effect when each child runs its bindings
            // below.
            this.zitem1.setIndex(item1Index);
            this.zitem2.setIndex(item2Index);
            this.zitem3.setIndex(item3Index);
            this.zitem4.setIndex(item4Index);
            this.zitem5.setIndex(item5Index);
            this.zitem6.setIndex(item6Index);
            this.zitem7.setIndex(item7Index);
            this.zitem8.setIndex(item8Index);
        }
        // Every child runs its pending bindings after the indices are assigned, in order zitem1 to
        // zitem8, even when the parent had no bits set.
        executeBindingsOn(this.zitem1);
        executeBindingsOn(this.zitem2);
        executeBindingsOn(this.zitem3);
        executeBindingsOn(this.zitem4);
        executeBindingsOn(this.zitem5);
        executeBindingsOn(this.zitem6);
        executeBindingsOn(this.zitem7);
        executeBindingsOn(this.zitem8);
    }

    @NonNull
    public static ZhuanpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZhuanpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for R.layout.zhuanpan, inflated into
        // root and attached when attachToRoot is true.
        return (ZhuanpanBinding) DataBindingUtil.inflate(inflater, R.layout.zhuanpan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZhuanpanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZhuanpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return bind(inflater.inflate(R.layout.zhuanpan, null, false), bindingComponent);
    }

    @NonNull
    public static ZhuanpanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZhuanpanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/zhuanpan_0" is accepted; any other tag, null included, throws
        // a RuntimeException that quotes the tag.
        if ("layout/zhuanpan_0".equals(view.getTag())) {
            return new ZhuanpanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
