/*
 * Shows the About page. Its back button, agreement and privacy links and QQ copy row go through
 * AboutClickListener by index, while the WeChat row has its own handler. That handler copies the
 * text after the full-width colon in R.string.cs_wx and shows a CommonDialog. The dialog's confirm
 * button registers with the WeChat SDK and opens the WeChat app, or shows a toast if the app is
 * not installed. Every copy takes element 1 of split("："), so "A：B" yields "B", and a string
 * without that colon throws.
 */
package com.prinovik.popGames.ui.home.mine.settings

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.DialogButtonListener
import com.bytedance.bdtracker.CommonDialog
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.ActivityAboutBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.activity.WebActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    companion object {
        /**
         * Starts this page from the given activity with an explicit Intent and passes no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceSate: Bundle?) {
        super.onCreate(savedInstanceSate)
        binding.titleBar.backButton.setOnClickListener(AboutClickListener(0, this))
        binding.userAgreement.setOnClickListener(AboutClickListener(1, this))
        binding.privacyPolicy.setOnClickListener(AboutClickListener(2, this))
        binding.qqCopy.setOnClickListener(AboutClickListener(3, this))
        binding.wechatCopy.setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText(null, getString(R.string.cs_wx).split("：")[1]))
            val doNotRemindText = resources.getString(R.string.doNotRemindAgain)
            val followListener = object : DialogButtonListener {
                override fun onClick(clickedDialog: CommonDialog?) {
                    //注册到微信APP
                    val wxAPI: IWXAPI = WXAPIFactory.createWXAPI(this@AboutActivity, "YOUR_WECHAT_ORIGINAL_ID", true)!!
                    wxAPI.registerApp("YOUR_WECHAT_APP_ID")
                    // The app is launched only when it is installed; otherwise only the toast is
                    // shown.
                    if (wxAPI.isWXAppInstalled) {
                        wxAPI.openWXApp()
                    } else {
                        ToastUtils.show("您尚未安装微信APP哦！")
                    }
                }
            }
            // Dialog asking the user to follow the official account
            val dialog = CommonDialog(this)
            // The back key can dismiss this dialog, so the user may close it without choosing
            // either button.
            dialog.setCancelable(true)
            dialog.cancelable = true
            dialog.confirmBtnText = "立即关注"
            dialog.cancelBtnText = "稍后关注"
            dialog.cancelListener = null
            dialog.confirmListener = followListener
            dialog.title = "关注公众号"
            dialog.showCheckbox = false
            dialog.checkboxText = doNotRemindText
            dialog.contentText = "公众号名称已复制，\n打开微信，点击右上角+号—添加好友—公众号，搜索或粘贴“泡泡游戏”，即可关注了哦。"
            dialog.customViewProvider = null
            dialog.showCloseIcon = false
            dialog.subContentText = null
            dialog.show()
        }
    }

    /**
     * Routes a click by index to an AboutActivity action. target is typed Any and cast in each
     * branch, so it must be an AboutActivity or the click throws ClassCastException.
     */
    class AboutClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> (target as AboutActivity).onBackPressed()
                1 -> {
                    // Opens the user agreement page in WebActivity with its title; index 2 does
                    // the same for the privacy page.
                    WebActivity.start(target as AboutActivity, "https://res.app.example/agreement.html", "用户协议")
                }
                2 -> {
                    WebActivity.start(target as AboutActivity, "https://res.app.example/privacy.html", "隐私条款")
                }
                3 -> {
                    val cm = (target as AboutActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, (target as AboutActivity).getString(R.string.cs_qq).split("：")[1]))
                    ToastUtils.show("复制成功")
                }
                else -> throw NullPointerException()
            }
        }
    }
}
