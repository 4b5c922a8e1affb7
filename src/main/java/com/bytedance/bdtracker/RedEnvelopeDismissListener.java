/*
 * Dismiss listener that decides what the user sees after a dialog closes. It reads the user from
 * the fragment reached through owner. With no user nothing happens, and with withdraw_guide 0 a
 * guide task is posted on the header hint view after 500 ms. Otherwise a CommonDialog is
 * configured and shown, and its positive button runs a RedEnvelopeCallback.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.DialogInterface;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentRedEnvelopeBinding;

public final class RedEnvelopeDismissListener implements DialogInterface.OnDismissListener {
    public final RedEnvelopeReceiveCallback owner;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RedEnvelopeFragment2 redEnvelopeFragment2 = owner.redEnvelopeFragment;
        UserBean user = redEnvelopeFragment2.fragment.getUser();
        if (user != null) {
            if (user.getWithdraw_guide() == 0) {
                //显示引导
                FragmentRedEnvelopeBinding binding = (FragmentRedEnvelopeBinding) redEnvelopeFragment2.fragment.getBinding();
                // Posting on the hint view queues the guide task on that view's UI thread, to run
                // 500 ms after the dismissal.
                binding.userHead.hint.postDelayed(new RedEnvelopeGuideTask(redEnvelopeFragment2), 500);
            } else {
                Context context = redEnvelopeFragment2.fragment.getContext();
                // A detached fragment has no context, so this throws NullPointerException.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "redEnvelopeFragment.context!!");
                String hint = context.getResources().getString(R.string.doNotRemindAgain);
                Intrinsics.checkExpressionValueIsNotNull((Object) hint, "context.resources.getStr….string.doNotRemindAgain)");
                RedEnvelopeCallback callback = new RedEnvelopeCallback(user, redEnvelopeFragment2);
                CommonDialog commonDialog = new CommonDialog(context);

                // The dialog offers only the positive button and an unchecked checkbox labelled
                // with the doNotRemindAgain string. Negative and close actions are switched off by
                // the null listeners and showClose false.
                commonDialog.setCancelable(true);
                commonDialog.showCheck = true;
                String str = "去游戏";
                commonDialog.positiveText = str;
                commonDialog.negativeText = null;
                commonDialog.negativeListener = null;
                commonDialog.positiveListener = callback;
                commonDialog.title = "锦鲤附体";
                commonDialog.checked = false;
                commonDialog.checkText = hint;
                commonDialog.message = "玩游戏集碎片，可兑换精美礼品哦~";
                commonDialog.closeListener = null;
                commonDialog.showClose = false;
                commonDialog.content = null;

                commonDialog.show();
            }
        }
    }

    public RedEnvelopeDismissListener(RedEnvelopeReceiveCallback owner) {
        this.owner = owner;
    }
}
