package com.prinovik.popGames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RankItemBean;

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two includes (children of the root) at 1 and 2, and the
        // views found by id at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_rank_head", "view_rank_my"},
            new int[] {1, 2},
            new int[] {R.layout.view_rank_head, R.layout.view_rank_my});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.rank_list, 4);
        sViewsWithIds.put(R.id.nothing, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, both includes: 0 is head and 1 is iRankMy.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (ViewRankHeadBinding) bindings[1]
            , (ViewRankMyBinding) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        head.invalidateAll();
        iRankMy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (iRankMy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setRankItem((RankItemBean) variable);
        }
        else if (BR.type == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable RankItemBean RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        iRankMy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((ViewRankHeadBinding) object, fieldId);
            case 1 :
                return onChangeIRankMy((ViewRankMyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ViewRankHeadBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIRankMy(ViewRankMyBinding IRankMy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankItemBean rankItem = mRankItem;
        int rank = mRank;

        // The own row takes the item as is (null hides it) and the rank type as its position.
        if ((dirtyFlags & 0x14L) != 0) {
            this.iRankMy.setRankItem(rankItem);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.iRankMy.setPosition(rank);
        }
        executeBindingsOn(head);
        executeBindingsOn(iRankMy);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): iRankMy
        flag 2 (0x4L): rankItem
        flag 3 (0x8L): rank
        flag 4 (0x10L): null
    flag mapping end*/
}
