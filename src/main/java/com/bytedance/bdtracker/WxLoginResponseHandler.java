/*
 * Handles WeChat SDK responses for the login screen. A successful authorization passes its code to
 * the activity to log in, a denied or cancelled one shows an error toast, and incoming requests
 * are ignored.
 */
package com.bytedance.bdtracker;

import com.prinovik.popGames.ui.index.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class WxLoginResponseHandler implements IWXAPIEventHandler {
    public final LoginActivity activity;

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            int errCode = baseResp.errCode;
            if (errCode != BaseResp.ErrCode.ERR_AUTH_DENIED) {
                if (errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
                    if (errCode == BaseResp.ErrCode.ERR_OK) {
                        // On success the response must be a SendAuth.Resp or the cast fails, and a
                        // null code throws before login starts.
                        String code = ((SendAuth.Resp) baseResp).code;
                        Intrinsics.checkNotNullExpressionValue(code, "(p0 as SendAuth.Resp).code");
                        activity.loginWithWxCode(code);
                    }
                } else {
                    // The toast says the operation was cancelled.
                    ToastUtils.showError("操作取消");
                }
            } else {
                // The toast says authorization failed.
                ToastUtils.showError("授权失败");
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    public WxLoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }
}
