package com.bytedance.bdtracker

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.mine.settings.ProtocolActivity

/**
 * The user agreement and privacy policy, asked once before first use. Accepting goes to the
 * listener, which may be set after show() because it is read only on the click. Declining closes
 * the home screen; the back key and outside taps do nothing.
 */
class AgreementDialog(private val activity: MainActivity) {

    @JvmField
    var listener: AgreementListener? = null

    private var dialog: AlertDialog? = null

    fun show() {
        if (dialog?.isShowing == true) {
            return
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessage(
                "欢迎使用泡泡游戏！请您在使用前仔细阅读《用户协议》和《隐私政策》。" +
                    "我们会按照协议收集和使用您的信息，用于登录、游戏、奖励与提现等服务。" +
                    "点击“同意”即表示您已阅读并同意上述协议。"
            )
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> listener?.onAccept() }
            .setNegativeButton("不同意") { _, _ -> activity.finish() }
            .setNeutralButton("查看协议", null)
            .create()
        dialog!!.show()
        // The neutral button opens the agreement page and leaves this dialog up.
        dialog!!.getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener {
            activity.startActivity(Intent(activity, ProtocolActivity::class.java))
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
