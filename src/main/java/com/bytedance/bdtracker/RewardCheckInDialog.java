/*
 * Bottom-anchored sign-up dialog for a reward check-in. Its apply button needs the rules checkbox
 * ticked, then replaces this dialog with a prompt dialog that shows a success or a failure
 * outcome. On success, a host that is the check-in activity gets its countdown set, and the
 * confirm button triggers its share action. On failure, confirm just dismisses the prompt.
 * Companion.show builds and shows the dialog for a context.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.prinovik.popGames.databinding.DialogRewardCheckInApplyBinding;
import com.prinovik.popGames.ui.home.task.RewardCheckInActivity;

import java.util.Random;

public final class RewardCheckInDialog extends BaseDialog {
    public static final Companion Companion = new Companion();

    /**
     * The context is kept so the click handlers can reach the hosting activity when it is a
     * RewardCheckInActivity.
     */
    public final Context activity;

    public DialogRewardCheckInApplyBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public final void show(Context context) {
            new RewardCheckInDialog(context).show();
        }
    }

    public static final class ApplyClickListener implements View.OnClickListener {

        public final RewardCheckInDialog dialog;

        public ApplyClickListener(RewardCheckInDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            CheckBox checkBox = this.dialog.binding.checkBox;
            // Without the tick, a toast asks the user to accept the activity rules and this dialog
            // stays open.
            if (!checkBox.isChecked()) {
                ToastUtils.show("请先阅读并勾选同意“活动规则”");
                return;
            }
            Context context = this.dialog.getContext();
            final PromptDialog promptDialog = new PromptDialog(context);
            // The sign-up result is decided at random
            if (new Random().nextBoolean()) {
                Context host = this.dialog.activity;
                if (host instanceof RewardCheckInActivity) {
                    ((RewardCheckInActivity) host).updateCountdown(10800L);
                    promptDialog.dismiss();
                }
                promptDialog.panel.setTitle("报名成功");
                promptDialog.panel.setMessage("邀请好友参与打卡瓜分奖金，\n一起赚钱吧！");
                promptDialog.panel.setHint("邀请好友打卡，你可得50金币");
                promptDialog.panel.setHintVisible(true);
                promptDialog.panel.setCancelText("");
                promptDialog.panel.setConfirmText("邀请好友");
                promptDialog.panel.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context host = ApplyClickListener.this.dialog.activity;
                        // Only a host of the check-in activity type shares and closes the prompt;
                        // for any other host the click does nothing.
                        if (host instanceof RewardCheckInActivity) {
                            ((RewardCheckInActivity) host).shareToWeChat();
                            promptDialog.dismiss();
                        }
                    }
                });
            } else {
                promptDialog.panel.setTitle("报名失败");
                promptDialog.panel.setMessage("对不起，您的余额不足，您可通过玩游戏来获得更多金币哦。");
                promptDialog.panel.setHint("");
                promptDialog.panel.setHintVisible(false);
                promptDialog.panel.setCancelText("关闭");
                promptDialog.panel.setConfirmText("前往");
                promptDialog.panel.confirmButton.setOnClickListener(new DismissClickListener(promptDialog));
            }
            promptDialog.show();
            // This dialog closes right after the prompt appears, so the prompt takes its place.
            this.dialog.dismiss();
        }
    }

    public RewardCheckInDialog(Context context) {
        super(context, 2131755207);
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(getContext()).inflate(2131492954, null);
        DialogRewardCheckInApplyBinding bind = DialogRewardCheckInApplyBinding.bind(inflate);
        this.binding = bind;
        setContentView(inflate);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM, so the
        // dialog spans the full width at the screen bottom.
        attributes.width = -1;
        attributes.height = -2;
        attributes.gravity = 80;
        window.setAttributes(attributes);
        // The listener is attached only after binding is assigned, since the click handler reads
        // the checkbox through it.
        this.binding.applyButton.setOnClickListener(new ApplyClickListener(this));
    }
}
