/*
 * Abstract binding for a rank header holding a rank number, a list of RankItemBean entries and
 * three nested ItemRankHeadBinding children. The constructor registers each child as contained in
 * this binding, so a rebind requested by any child is routed through this one. Subclasses
 * implement setItems and setRank.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.RankItemBean;

import java.util.ArrayList;

public abstract class ViewRankHeadBinding extends ViewDataBinding {
    /**
     * A primitive int, so the rank reads 0 until setRank is called.
     */
    @Bindable
    public int mRank;
    @Bindable
    public ArrayList<RankItemBean> mItems;
    @NonNull
    public final ItemRankHeadBinding firstItem;
    @NonNull
    public final ItemRankHeadBinding secondItem;
    @NonNull
    public final ItemRankHeadBinding thirdItem;

    public ViewRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemRankHeadBinding firstItem
        , ItemRankHeadBinding secondItem
        , ItemRankHeadBinding thirdItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
    }

    public abstract void setItems(@Nullable ArrayList<RankItemBean> items);
    public abstract void setRank(int rank);

}
