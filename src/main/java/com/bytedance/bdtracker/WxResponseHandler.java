/*
 * Handles payment responses for the recharge screen: requests are ignored, and a response arriving
 * while the activity is at least CREATED shows a success or failure toast, with success also
 * reloading the coin balance for that activity.
 */
package com.bytedance.bdtracker;

import androidx.lifecycle.Lifecycle;

import com.prinovik.popGames.ui.home.money.RechargeActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class WxResponseHandler implements IWXAPIEventHandler {

  public final RechargeActivity.RechargeActivityListener activityListener;

  public WxResponseHandler(RechargeActivity.RechargeActivityListener activityListener) {
    this.activityListener = activityListener;
  }

  @Override
  public void onReq(BaseReq baseReq) {}

  @Override
  public void onResp(BaseResp baseResp) {
    if (baseResp != null) {
      Lifecycle lifecycle = activityListener.activity.getLifecycle();
      Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
      // After the activity is destroyed its state is DESTROYED, which is below CREATED, so late
      // responses are dropped without touching the UI.
      if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
        return;
      }
      int cmd = baseResp.getType();
      // Only pay responses (type 5) are handled. errCode 0 counts as success, and any other code
      // shows the failure toast.
      if (cmd == ConstantsAPI.COMMAND_PAY_BY_WX) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
          ToastUtils.show("充值成功，祝你游戏愉快!");
          RechargeActivity.reloadCoins(activityListener.activity);
        } else {
          ToastUtils.show("充值失败");
        }
      }
    }
  }
}
