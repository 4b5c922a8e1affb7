/*
 * Binds the ranking screen: two tab labels whose selected state follows an integer index, two
 * header texts picked by an integer type, and an included rank_item_me row that gets the same
 * RankItem and type. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * hands data and type to the child RankItemMeBinding, writes its own views, and then runs the
 * child's pending bindings at once through executeBindingsOn. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach the child too, so parent and child stay in step.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.RankItem;

public class RankLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes rank_item_me, whose binding is put in slot 5 of a 14-slot
        // array.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"rank_item_me"}
            , new int[] {5}
            , new int[] {R.layout.rank_item_me});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression fill slots 6 to 13; slots 1 to 4 are the tagged
        // text views.
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.space2, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.space3, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
        sViewsWithIds.put(R.id.rank_list, 13);
    }

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView7;
    @NonNull
    public final ImageView imageView9;
    /**
     * Binding of the included row; it receives data and type from this class and is refreshed from
     * executeBindings.
     */
    @Nullable
    public final RankItemMeBinding itemMe;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final View space;
    @NonNull
    public final View space2;
    @NonNull
    public final View space3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private int mType;
    @Nullable
    private RankItem mData;

    public RankLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observed field, slot 0, the included itemMe binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.guideline = (Guideline) bindings[10];
        this.imageView7 = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.imageView9 = (ImageView) bindings[12];
        this.itemMe = (RankItemMeBinding) bindings[5];
        // Registers itemMe as a child so its changes are reported here through local field 0.
        setContainedBinding(this.itemMe);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankList = (RecyclerView) bindings[13];
        this.space = (View) bindings[6];
        this.space2 = (View) bindings[9];
        this.space3 = (View) bindings[11];
        this.textView = (TextView) bindings[7];
        this.textView2 = (TextView) bindings[1];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[2];
        this.textView3.setTag(null);
        this.textView6 = (TextView) bindings[3];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[4];
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "rebind all" bit; it replaces the start value of all ones and clears
                // bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
        }
        // The child must be invalidated too, or a full rebind would leave the included row showing
        // stale values.
        itemMe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, so callers waiting for bindings also
        // wait on the row.
        if (itemMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 30 and 7 match the ids passed to notifyPropertyChanged in the setters; a null
        // Integer for 11 or 30 throws NullPointerException on unboxing.
        if (11 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setType((Integer) variable);
        }
        else if (7 == variableId) {
            setData((RankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes only the selected state of textView2 and textView3 recompute.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    /**
     * Bit 0x4 recomputes both header texts and forwards the type to the included row.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    /**
     * Bit 0x8 only forwards the item to the included row; no view of this layout shows it
     * directly.
     */
    public void setData(@Nullable RankItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public RankItem getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so any lifecycle-bound data it observes follows this
        // screen.
        itemMe.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included row, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMe((RankItemMeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMe(RankItemMeBinding ItemMe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the child sets bit 0x1; no block below tests that bit,
                        // and the child's own bindings run through executeBindingsOn in every
                        // pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setters called during this pass leave bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        int type = mType;
        java.lang.String typeTextView6AndroidStringJiangjinbangTextView6AndroidStringShengjubang = null;
        boolean typeInt0boolean0 = false;
        boolean indexInt1boolean1 = false;
        com.prinovik.popGames.model.RankItem data = mData;
        boolean indexInt0boolean0 = false;
        java.lang.String typeTextView7AndroidStringZhuanqiangongluejuTextView7AndroidStringWoderongyao = null;

        // 0x12 is index or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                // read index == 0
                indexInt0boolean0 = (index) == (0);
                // read index == 1
                indexInt1boolean1 = (index) == (1);
        }
        // 0x14 is type or full rebind; both header strings come from the one type == 0 test.
        if ((dirtyFlags & 0x14L) != 0) {


                // read type == 0
                typeInt0boolean0 = (type) == (0);
            // Bits 0x20 to 0x100 only record the branch taken; no later check reads them.
            if((dirtyFlags & 0x14L) != 0) {
                if(typeInt0boolean0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read type == 0 ? R.string.jiangjinbang : R.string.shengjubang
                typeTextView6AndroidStringJiangjinbangTextView6AndroidStringShengjubang = ((typeInt0boolean0) ? (textView6.getResources().getString(R.string.jiangjinbang)) : (textView6.getResources().getString(R.string.shengjubang)));
                // read type == 0 ? R.string.zhuanqiangonglue : R.string.woderongyao
                typeTextView7AndroidStringZhuanqiangongluejuTextView7AndroidStringWoderongyao = ((typeInt0boolean0) ? (textView7.getResources().getString(R.string.zhuanqiangonglue)) : (textView7.getResources().getString(R.string.woderongyao)));
        }
        // Passing data on sets bit 0x2 in the child, which recomputes the row's rank, nickname,
        // avatar and visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemMe.setData(data);
        }
        // The child also gets the type so its score unit matches the headers chosen here.
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemMe.setType(type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, typeTextView6AndroidStringJiangjinbangTextView6AndroidStringShengjubang);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, typeTextView7AndroidStringZhuanqiangongluejuTextView7AndroidStringWoderongyao);
        }
        // Example: index 0 selects textView2 and deselects textView3; index 2 leaves both
        // deselected.
        if ((dirtyFlags & 0x12L) != 0) {

            this.textView2.setSelected(indexInt0boolean0);
            this.textView3.setSelected(indexInt1boolean1);
        }
        // Runs the child's pending bindings now instead of in a later frame, so the row updates in
        // the same pass as the headers.
        executeBindingsOn(itemMe);
    }

    @NonNull
    public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.rank_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rank_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RankLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/rank_layout_0"; any other tag throws.
        if (!"layout/rank_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
