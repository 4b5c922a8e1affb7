/*
 * Handles the coin-balance reply for the task screen. It writes gold and cash into the screen's
 * header, copies both into the UserBean it was given, then reloads the task list. A null reply
 * changes nothing. The lifecycle owner is passed on to HttpCallback2.
 */
package com.prinovik.popGames.ui.home.mine;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.HttpCallback2;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityIntegralTaskBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCoinsObserver extends HttpCallback2<UpdateCoinsBean> {
    public final IntegralTaskActivity activity;
    /**
     * The user whose token made the request; loadUserInfo reads activity.user instead, which can
     * differ if a new UserBean arrived in the meantime.
     */
    public final UserBean user;

    public UpdateCoinsObserver(UserBean userBean, LifecycleOwner lifecycleOwner, IntegralTaskActivity integralTaskActivity) {
        super(lifecycleOwner);
        this.user = userBean;
        this.activity = integralTaskActivity;
    }

    @Override
    public void onSuccess(UpdateCoinsBean updateCoinsBean) {
        if (updateCoinsBean != null) {
            TextView textView = ((ActivityIntegralTaskBinding) this.activity.getBinding()).tvTaskDouzi;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvTaskDouzi");
            textView.setText(AppUtils.formatLargeNumber((float) updateCoinsBean.getGold_coin()));
            TextView textView2 = ((ActivityIntegralTaskBinding) this.activity.getBinding()).tvTaskHb;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvTaskHb");
            textView2.setText(AppUtils.formatLargeNumber(updateCoinsBean.getCash()));
            this.user.setGold_coin(updateCoinsBean.getGold_coin());
            this.user.setCash(updateCoinsBean.getCash());
            IntegralTaskActivity.loadUserInfo(this.activity);
        }
    }
}
