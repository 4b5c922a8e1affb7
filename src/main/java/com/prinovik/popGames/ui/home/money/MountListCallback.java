/*
 * Handles the response of the amount-list request. On a non-null list it clears the current
 * selection, hides the record list, and installs a fresh MountAdapter with a MountSelectListener
 * on the grid. Because the selection is cleared before the adapter binds, the adapter's bind step
 * passes items to that listener again.
 */
package com.prinovik.popGames.ui.home.money;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.MountSelectListener;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.WithdrawListBean;
import com.prinovik.popGames.databinding.ItemTixianMountBinding;
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;

import java.util.ArrayList;

public final class MountListCallback extends HttpCallback2<ArrayList<WithdrawListBean>> {
    @Override
    public void onSuccess(ArrayList<WithdrawListBean> list) {
        // A null list leaves the previous grid and selection untouched.
        if (list != null) {
            this.activity.setWithdrawList((WithdrawListBean) null);
            RecyclerView limitList = this.activity.getBinding().recordList;
            // INVISIBLE rather than GONE keeps the list's space in the layout.
            limitList.setVisibility(View.INVISIBLE);
            BaseRecyclerAdapter<WithdrawListBean, BaseViewHolder<ItemTixianMountBinding>> adapter =
                    new MountAdapter(list, list, this.activity, 2131493020, this);
            adapter.setListener(new MountSelectListener(this));
            RecyclerView gridView = (RecyclerView) this.activity.findCachedViewById(R.id.gridview);
            gridView.setAdapter(adapter);
        }

    }

    public MountListCallback(LifecycleOwner owner, AppCompatActivity activity, boolean showLoading, WithdrawActivity target) {
        super(owner, activity, showLoading, false);
        this.activity = target;
    }

    public final WithdrawActivity activity;
}
