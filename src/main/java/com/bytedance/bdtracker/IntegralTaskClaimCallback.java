package com.bytedance.bdtracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.ReceiveRewardResultBean;
import com.prinovik.popGames.bean.TaskListBean;
import com.prinovik.popGames.ui.home.ReceiveRewardDialog;
import com.prinovik.popGames.ui.home.mine.IntegralTaskActivity;

/**
 * The claim of a finished integral task: shows what the task pays (pao gold as kind 1, else
 * integral as kind 3), then refreshes the balances, which reloads the list.
 */
public final class IntegralTaskClaimCallback extends HttpCallback2<ReceiveRewardResultBean> {
    public final IntegralTaskActivity activity;
    public final TaskListBean task;

    public IntegralTaskClaimCallback(LifecycleOwner owner, AppCompatActivity host, boolean showLoading, IntegralTaskActivity activity, TaskListBean task) {
        super(owner, host, showLoading, false);
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess(ReceiveRewardResultBean result) {
        boolean gold = task.getPao_gold() > 0;
        ReceiveRewardDialog.Companion.showWithNumber(activity, gold ? 1 : 3, gold ? task.getPao_gold() : task.getIntegral());
        activity.refreshCoins();
    }
}
