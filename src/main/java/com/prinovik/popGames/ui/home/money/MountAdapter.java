/*
 * Binds each withdrawal amount to a grid row and ties the rows to the withdraw screen. While the
 * activity has no selected amount, each bind hands its item to the adapter's listener, when one is
 * set, as if the row had been tapped. Binding position 0 also registers an AttachGuideListener so
 * the selection guide can appear over the first row.
 */
package com.prinovik.popGames.ui.home.money;

import android.content.Context;

import com.bytedance.bdtracker.OnItemClickListener2;
import com.prinovik.popGames.bean.WithdrawListBean;
import com.prinovik.popGames.databinding.ItemTixianMountBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;

public final class MountAdapter extends SimpleRecyclerAdapter<WithdrawListBean, ItemTixianMountBinding> {
    @Override
    public void onBindItem(BaseViewHolder<ItemTixianMountBinding> holder, int position, WithdrawListBean data) {
        ItemTixianMountBinding binding = holder.getBinding();
        binding.setItem(data);
        // Select the first bound amount automatically while nothing is selected
        if (this.listCallback.activity.getWithdrawList() == null) {
            OnItemClickListener2<WithdrawListBean, BaseViewHolder<ItemTixianMountBinding>> listener = this.getListener();
            if (listener != null) {
                listener.onItemClick(position, data, holder);
            }
        }

        if (position == 0) {
            holder.getBinding().getRoot().addOnAttachStateChangeListener(new AttachGuideListener(this, holder));
        }

    }

    public MountAdapter(ArrayList items, ArrayList dataSet, Context context, int layoutId, MountListCallback listCallback) {
        super(dataSet, context, layoutId);
        this.listCallback = listCallback;
    }

    /**
     * Gives the adapter the WithdrawActivity whose selection it checks, and lets the guide code
     * reach that activity through the adapter.
     */
    public final MountListCallback listCallback;
}
