package com.bytedance.bdtracker;

import com.prinovik.popGames.bean.UserBean;

/**
 * The answer to the withdraw guide's finishGuide report. The user's withdraw_guide flag is set
 * before the report goes out; when the server does not take the report, the flag goes back to 0
 * so that the guide is offered again on the next visit.
 */
public final class SubmitCallback extends HttpCallback2<Object> {
    public final WithdrawGuide guide;

    /** value is the reported one ("0" when the guide was closed); the answer does not need it. */
    public SubmitCallback(boolean showErrorToast, WithdrawGuide guide, String value) {
        super(showErrorToast);
        this.guide = guide;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        UserBean user = this.guide.activity.getUserBean();
        if (user != null) {
            user.setWithdraw_guide(0);
        }
    }
}
