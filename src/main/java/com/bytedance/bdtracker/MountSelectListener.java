package com.bytedance.bdtracker;

import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.WithdrawListBean;
import com.prinovik.popGames.databinding.ItemTixianMountBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.home.money.MountListCallback;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;

/**
 * Single choice among the withdraw tiers: the tapped tier becomes the activity's withdrawList, its
 * row is marked selected and the previous row unmarked, and its description shows as the tip.
 */
public final class MountSelectListener implements OnItemClickListener2<WithdrawListBean, BaseViewHolder<ItemTixianMountBinding>> {
    public final MountListCallback listCallback;
    public BaseViewHolder<ItemTixianMountBinding> selectedHolder;

    public MountSelectListener(MountListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onItemClick(int position, WithdrawListBean item, BaseViewHolder<ItemTixianMountBinding> holder) {
        WithdrawActivity activity = this.listCallback.activity;
        if (this.selectedHolder != null) {
            this.selectedHolder.getBinding().getRoot().setSelected(false);
        }
        this.selectedHolder = holder;
        holder.getBinding().getRoot().setSelected(true);
        activity.setWithdrawList(item);
        TextView tip = (TextView) activity.findCachedViewById(R.id.tv_withdraw_tip);
        if (tip != null) {
            tip.setText(item.getDesc());
        }
    }
}
