/*
 * Handles the response to a red-envelope receive request. Success always refreshes the
 * red-envelope fragment first. Then, if the payout's cash is above zero, it shows a reward dialog
 * whose dismissal is handled by a RedEnvelopeDismissListener tied to this callback. An error goes
 * through the superclass and then reports the failure to the fragment along with the stored tag.
 */
package com.bytedance.bdtracker;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.bean.RedEnvelopeReceiveBean;
import com.prinovik.popGames.ui.home.ReceiveRewardDialog;

public final class RedEnvelopeReceiveCallback extends HttpCallback2 {
    public final RedEnvelopeFragment2 redEnvelopeFragment;
    public final String tag;

    public RedEnvelopeReceiveCallback(boolean z, RedEnvelopeFragment2 redEnvelopeFragment, String tagParam) {
        // The boolean goes to the superclass unchanged.
        super(z);
        this.redEnvelopeFragment = redEnvelopeFragment;
        this.tag = tagParam;
    }

    @Override
    public void onSuccess(Object obj) {
        RedEnvelopeReceiveBean receiveBean = (RedEnvelopeReceiveBean) obj;
        // The refresh runs before the payload check, so it also happens for a null response or
        // zero cash.
        redEnvelopeFragment.refresh();
        if (receiveBean != null && receiveBean.getCash() > 0) {
            FragmentActivity activity = redEnvelopeFragment.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(activity, "redEnvelopeFragment.activity!!");
                ReceiveRewardDialog.Builder rewardBuilder = new ReceiveRewardDialog.Builder(activity);
                rewardBuilder.type = 0;
                // The message is "X " followed by the cash amount, so a cash value of 50 shows "X
                // 50".
                rewardBuilder.setMessage(StringUtils2.newBuilder("X ").append(receiveBean.getCash()).toString());
                rewardBuilder.show().setOnDismissListener(new RedEnvelopeDismissListener(this));
            }
        }
    }

    @Override
    public void onError(int i, String str) {
        // A null message throws before super.onError, so the failure is not reported to the
        // fragment in that case.
        if (str == null) {
            Intrinsics.throwParameterIsNullException("msg");
            throw null;
        } else {
            super.onError(i, str);
            RedEnvelopeFragment2.onReceiveFailed(redEnvelopeFragment, tag);
        }
    }
}
