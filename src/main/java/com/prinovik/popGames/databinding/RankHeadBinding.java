/*
 * Binds a ranking header layout: three top-rank child bindings plus seven regular rank child
 * bindings, each filled from one slot of a RankItem list and all sharing one type value. Setters
 * for the list and type record a bit in mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits and pushes data only into the children whose inputs changed. The
 * root is made invisible when the list is null or empty. Lifecycle owner, invalidation and
 * pending-binding checks are all passed on to the ten children, so each child is refreshed
 * together with this binding.
 */
package com.prinovik.popGames.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.RankItem;

import java.util.List;

public class RankHeadBinding extends ViewDataBinding {
    /**
     * Describes which child layouts are included at which binding indexes; filled in the static
     * block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without their own bound expressions to their index in the mapBindings array;
     * only imageView10 is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView10;
    @Nullable
    public final RankItemBinding item1;
    @Nullable
    public final RankHeadItemBinding item11;
    @Nullable
    public final RankHeadItemBinding item12;
    @Nullable
    public final RankHeadItemBinding item13;
    @Nullable
    public final RankItemBinding item2;
    @Nullable
    public final RankItemBinding item3;
    @Nullable
    public final RankItemBinding item4;
    @Nullable
    public final RankItemBinding item5;
    @Nullable
    public final RankItemBinding item6;
    @Nullable
    public final RankItemBinding item7;
    /**
     * Bits 0–9 mark a change reported by one child binding, 1024 marks the type, 2048 the list,
     * and 4096 a full invalidation; 8192 and above are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private List<RankItem> mList;
    private final ConstraintLayout mboundView0;
    /**
     * Passed unchanged to every child's setType; it starts at 0 until setType or setVariable
     * supplies a value.
     */
    @Nullable
    private int mType;

    public RankHeadBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 10 is the number of observed child bindings, matching the onFieldChange
        // cases 0 to 9.
        super(dataBindingComponent, view, 10);
        this.mDirtyFlags = -1;
        // Twelve view slots: index 0 is the root ConstraintLayout, 1–10 are the included child
        // roots, and 11 is imageView10.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.imageView10 = (ImageView) mapBindings[11];
        this.item1 = (RankItemBinding) mapBindings[4];
        setContainedBinding(this.item1);
        this.item11 = (RankHeadItemBinding) mapBindings[1];
        setContainedBinding(this.item11);
        this.item12 = (RankHeadItemBinding) mapBindings[2];
        setContainedBinding(this.item12);
        this.item13 = (RankHeadItemBinding) mapBindings[3];
        setContainedBinding(this.item13);
        this.item2 = (RankItemBinding) mapBindings[5];
        setContainedBinding(this.item2);
        this.item3 = (RankItemBinding) mapBindings[6];
        setContainedBinding(this.item3);
        this.item4 = (RankItemBinding) mapBindings[7];
        setContainedBinding(this.item4);
        this.item5 = (RankItemBinding) mapBindings[8];
        setContainedBinding(this.item5);
        this.item6 = (RankItemBinding) mapBindings[9];
        setContainedBinding(this.item6);
        this.item7 = (RankItemBinding) mapBindings[10];
        setContainedBinding(this.item7);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        // Clears the layout tag that bind checked on the root before setRootTag attaches this
        // binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills all children, even if no
        // setter has been called.
        invalidateAll();
    }

    public static RankHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent group, inflation goes through DataBindingUtil, which may attach the view to
     * the parent when the flag is true.
     */
    public static RankHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (RankHeadBinding) DataBindingUtil.inflate(layoutInflater, R.layout.rank_head, viewGroup, z, dataBindingComponent);
    }

    public static RankHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then validates the view via bind.
     */
    public static RankHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.rank_head, null, false), dataBindingComponent);
    }

    @NonNull
    public static RankHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view ends in a
        // RuntimeException naming the tag it found.
        if ("layout/rank_head_0".equals(view.getTag())) {
            return new RankHeadBinding(dataBindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4096 lies in both masks tested by executeBindings
            // and so covers every bit on its own.
            this.mDirtyFlags = 4096;
        }
        // Children hold their own dirty state, so each must be invalidated too or they would keep
        // showing stale data.
        this.item11.invalidateAll();
        this.item12.invalidateAll();
        this.item13.invalidateAll();
        this.item1.invalidateAll();
        this.item2.invalidateAll();
        this.item3.invalidateAll();
        this.item4.invalidateAll();
        this.item5.invalidateAll();
        this.item6.invalidateAll();
        this.item7.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
        }
        // Reports pending work if this binding has any bit set or any child still has bindings to
        // run.
        return j != 0 || this.item11.hasPendingBindings() || this.item12.hasPendingBindings() || this.item13.hasPendingBindings() || this.item1.hasPendingBindings() || this.item2.hasPendingBindings() || this.item3.hasPendingBindings() || this.item4.hasPendingBindings() || this.item5.hasPendingBindings() || this.item6.hasPendingBindings() || this.item7.hasPendingBindings();
    }

    /**
     * Generic setter keyed by variable id: 13 selects the list and 30 the type; any other id is
     * refused with false so the caller knows it was not used.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        switch (i) {
            case 13:
                setList((List) obj);
                return true;
            case 30:
                // The value must be an Integer; it is unboxed before being stored.
                setType(((Integer) obj).intValue());
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1024, which executeBindings tests through mask 5120 to push the type into every
     * child.
     */
    public void setType(int i) {
        this.mType = i;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public int getType() {
        return this.mType;
    }

    /**
     * Sets bit 2048, which executeBindings tests through mask 6144 to refill all ten children and
     * recompute root visibility.
     */
    public void setList(@Nullable List<RankItem> list) {
        this.mList = list;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public List<RankItem> getList() {
        return this.mList;
    }

    /**
     * Children observe their own data, so they need the same owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.item11.setLifecycleOwner(lifecycleOwner);
        this.item12.setLifecycleOwner(lifecycleOwner);
        this.item13.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.item5.setLifecycleOwner(lifecycleOwner);
        this.item6.setLifecycleOwner(lifecycleOwner);
        this.item7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id picks which child reported a change; the ids follow no item order, for
     * example id 0 is item6 and id 9 is item1.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeItem6((RankItemBinding) obj, i2);
            case 1:
                return onChangeItem7((RankItemBinding) obj, i2);
            case 2:
                return onChangeItem4((RankItemBinding) obj, i2);
            case 3:
                return onChangeItem13((RankHeadItemBinding) obj, i2);
            case 4:
                return onChangeItem5((RankItemBinding) obj, i2);
            case 5:
                return onChangeItem12((RankHeadItemBinding) obj, i2);
            case 6:
                return onChangeItem2((RankItemBinding) obj, i2);
            case 7:
                return onChangeItem3((RankItemBinding) obj, i2);
            case 8:
                return onChangeItem11((RankHeadItemBinding) obj, i2);
            case 9:
                return onChangeItem1((RankItemBinding) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, a change to the whole child binding, is recorded; other ids return false so
     * no rebind is scheduled for them.
     */
    private boolean onChangeItem6(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem7(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem4(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem13(RankHeadItemBinding rankHeadItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem5(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem12(RankHeadItemBinding rankHeadItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem2(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem3(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem11(RankHeadItemBinding rankHeadItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem1(RankItemBinding rankItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long j;
        // Snapshots and clears the flags under the lock, so a setter call made while binding runs
        // sets its bit again and causes a later pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mType;
        List<RankItem> list = this.mList;
        RankItem rankItem0 = null;
        RankItem rankItem1 = null;
        RankItem rankItem2 = null;
        RankItem rankItem3 = null;
        RankItem rankItem4 = null;
        RankItem rankItem5 = null;
        RankItem rankItem6 = null;
        RankItem rankItem7 = null;
        RankItem rankItem8 = null;
        RankItem rankItem9 = null;
        boolean isNull = false;
        int i4 = 0;
        // 6144 is list-changed (2048) plus invalidate-all (4096); only then are list slots read.
        if ((j & 6144) != 0) {
            if (list != null) {
                // getFromList yields null for an index past the end, so a list of three fills
                // slots 0–2 and leaves the other seven null.
                rankItem6 = getFromList(list, 6);
                rankItem1 = getFromList(list, 1);
                rankItem9 = getFromList(list, 9);
                rankItem0 = getFromList(list, 0);
                rankItem8 = getFromList(list, 8);
                rankItem3 = getFromList(list, 3);
                rankItem2 = getFromList(list, 2);
                rankItem5 = getFromList(list, 5);
                rankItem4 = getFromList(list, 4);
                rankItem7 = getFromList(list, 7);
            }
            isNull = list == null;
            // Records on the local copy whether the list is null (65536) or not (32768), which
            // steers the emptiness test below.
            j |= isNull ? 65536 : 32768;
        }
        // Size is only read when the list is known to be non-null, so an empty list gives true and
        // a filled one false.
        boolean isEmpty = (j & 32768) != 0 && (list != null ? list.size() : 0) == 0;
        if ((j & 6144) != 0) {
            // A null list is treated as empty, so both cases end up hiding the root.
            if (isNull) {
                isEmpty = true;
            }
            j = isEmpty ? j | 16384 : j | 8192;
            // hide the header while there is nothing to rank
            i4 = isEmpty ? 4 : 0;
        }
        // Slot order does not follow field names: slot 0 goes to item12, slot 1 to item11 and slot
        // 2 to item13, while slots 3 to 9 fill item7 down to item1, so with ten entries item1
        // receives the last one.
        if ((j & 6144) != 0) {
            this.item1.setData(rankItem9);
            this.item11.setData(rankItem1);
            this.item12.setData(rankItem0);
            this.item13.setData(rankItem2);
            this.item2.setData(rankItem8);
            this.item3.setData(rankItem7);
            this.item4.setData(rankItem6);
            this.item5.setData(rankItem5);
            this.item6.setData(rankItem4);
            this.item7.setData(rankItem3);
            this.mboundView0.setVisibility(i4);
        }
        // 5120 is type-changed (1024) plus invalidate-all (4096), so a list-only change leaves
        // child types alone.
        if ((j & 5120) != 0) {
            this.item1.setType(i);
            this.item11.setType(i);
            this.item12.setType(i);
            this.item13.setType(i);
            this.item2.setType(i);
            this.item3.setType(i);
            this.item4.setType(i);
            this.item5.setType(i);
            this.item6.setType(i);
            this.item7.setType(i);
        }
        // Runs each child's pending bindings right away so values just set appear in this same
        // pass.
        executeBindingsOn(this.item11);
        executeBindingsOn(this.item12);
        executeBindingsOn(this.item13);
        executeBindingsOn(this.item1);
        executeBindingsOn(this.item2);
        executeBindingsOn(this.item3);
        executeBindingsOn(this.item4);
        executeBindingsOn(this.item5);
        executeBindingsOn(this.item6);
        executeBindingsOn(this.item7);
    }

    static {
        // Declares that root index 0 contains ten includes at binding indexes 1–10: the first
        // three use rank_head_item and the remaining seven use rank_item, matching the casts in
        // the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"rank_head_item", "rank_head_item", "rank_head_item", "rank_item", "rank_item", "rank_item", "rank_item", "rank_item", "rank_item", "rank_item"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.rank_head_item, R.layout.rank_head_item, R.layout.rank_head_item, R.layout.rank_item, R.layout.rank_item, R.layout.rank_item, R.layout.rank_item, R.layout.rank_item, R.layout.rank_item, R.layout.rank_item});
        sViewsWithIds = new SparseIntArray();
        // imageView10 takes the last slot, 11, which is why mapBindings is asked for 12 views.
        sViewsWithIds.put(R.id.imageView10, 11);
    }
}
