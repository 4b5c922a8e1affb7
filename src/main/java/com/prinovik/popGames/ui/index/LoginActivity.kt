package com.prinovik.popGames.ui.index

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.Display
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.WxLoginResponseHandler
import com.bytedance.bdtracker.exitApp
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityLoginBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.activity.WebActivity
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.wxapi.WxResponse
import com.prinovik.popGames.wxapi.WxUser
import com.prinovik.popGames.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    lateinit var api: IWXAPI

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 控件避让状态栏
        val display: Display = this.windowManager.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight: Int = realDisplayMetrics.heightPixels
        val realWidth: Int = realDisplayMetrics.widthPixels
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight: Int = displayMetrics.heightPixels
        val displayWidth: Int = displayMetrics.widthPixels

        // 虚拟键坐位置
        val hasNavigationBar = realWidth - displayWidth > 0 || realHeight - displayHeight > 0
        var resourceId = 0
        // The status-bar height is used only when there is no navigation bar and the resource
        // exists. getIdentifier returns 0 when the resource is missing. In every other case the
        // spacer is 1 pixel. resourceId is read only after the condition assigns it.
        val statusBarHeight = if (!hasNavigationBar &&
            this.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            ).also {
                resourceId = it
            } > 0
        ) this.resources.getDimensionPixelSize(resourceId) else 1

        val spaceLayoutParams = binding.space.layoutParams as ConstraintLayout.LayoutParams
        spaceLayoutParams.height = statusBarHeight
        binding.space.layoutParams = spaceLayoutParams

        // createWXAPI and registerApp must receive the same app ID.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")
        val appName = getString(R.string.app_name)
        // The span covers only the prefix, from 0 to agreePrefix.length. With a four-character
        // appName that is the first 11 characters, and the agreement wording keeps its default
        // style.
        val agreePrefix = "登录即同意遵守${appName}"
        val protocolSpan = SpannableStringBuilder(agreePrefix + "用户协议和隐私条款")
        protocolSpan.setSpan(
            TextAppearanceSpan(this, R.style.whiteText),
            0,
            agreePrefix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.protocolText.text = protocolSpan
        binding.protocolText.setOnClickListener(LoginClickListener(0, this))
        // WeChat results arrive as an Intent under "wxLogin". They are observed with this
        // activity's lifecycle, so they stop arriving once it is destroyed.
        LiveEventBus.get("wxLogin", Intent::class.java).observe(this, Observer<Intent> { handleWxAuth(it) })
        binding.logoImage.setOnClickListener(LoginClickListener(1, this))
    }

    /**
     * Action 0 opens the agreement page and action 1 starts WeChat auth. target must be a
     * LoginActivity, or the cast throws ClassCastException.
     */
    private class LoginClickListener constructor(
        private val action: Int,
        private val target: Any
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> WebActivity.start(
                    target as LoginActivity,
                    "https://res.app-terms.example/user-agreement.html", "用户协议"
                )
                1 -> {
                    val activity = target as LoginActivity
                    if (activity.api.isWXAppInstalled) {
                        val req: SendAuth.Req = SendAuth.Req()
                        // The snsapi_userinfo scope is what allows the later profile request.
                        // WeChat returns state unchanged in its response.
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_paopao"
                        activity.api.sendReq(req)
                    } else {
                        ToastUtils.show("微信未安装")
                    }
                }
            }
        }
    }

    private fun handleWxAuth(data: Intent) {
        api.handleIntent(data, WxLoginResponseHandler(this))
    }

    fun loginWithWxCode(code: String) {
        GameApiClient.wxAccessToken(
            code,
            object : HttpCallback2<WxResponse?>(this, this, true, false) {
                override fun onSuccess(tokenResponse: WxResponse?) {
                    if (tokenResponse != null) {
                        // A null response or a non-null errcode ends the flow silently, and the
                        // user stays on this screen.
                        if (tokenResponse.errcode != null) return
                        fetchWxUserInfo(tokenResponse)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                }
            })
    }

    fun fetchWxUserInfo(tokenResponse: WxResponse) {
        // toString() on a null token or openid yields "null".
        GameApiClient.wxUserInfo(tokenResponse.access_token.toString(),
            tokenResponse.openid.toString(), object : HttpCallback2<WxUser?>(this, this, true, false) {
                override fun onSuccess(wxUser: WxUser?) {
                    if (wxUser == null) {
                        return
                    }
                    if (wxUser.errcode != null) {
                        return
                    }
                    val userJson = Gson().toJson(wxUser)
                    loginToServer(
                        userJson,
                        tokenResponse
                    )
                }

                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                }
            })
    }

    fun loginToServer(userJson: String, tokenResponse: WxResponse) {
        // This request passes a null token, unlike the "1" call in IndexActivity, which passes the
        // stored one.
        GameApiClient.login("3", null, userJson).enqueue(object : HttpCallback2<UserBean>(this, this, true, false) {
            override fun onSuccess(userBean: UserBean?) {
                tokenResponse.refresh_token?.let {
                    AppPrefs.setRefreshToken(it)
                }
                if (userBean != null) {
                    // A null token throws inside the callback, before the id, push alias, mobile
                    // or broadcast are handled. A null userBean leaves the user on this screen.
                    AppPrefs.setCurrentUser(userBean.token ?: throw NullPointerException())
                    AppPrefs.setUserId(userBean.id)
                    PushManager.getInstance()
                        .bindAlias(this@LoginActivity, userBean.id.toString())
                    userBean.mobile?.let {
                        AppPrefs.setUserPhone(it)
                    }
                    LiveEventBus.get("UserBean", UserBean::class.java).broadcast(userBean, true, true)
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java).apply {
                        // page 0 selects the first page of MainActivity.
                        putExtra("page", 0)
                    })
                    finish()
                }
            }

            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                ToastUtils.show("登录失败")
            }
        })
    }

    override fun needsStatusBarPadding(): Boolean = false

    override fun onBackPressed() {
        super.onBackPressed()
        // exitApp runs after super, when the activity is already finishing.
        exitApp()
    }
}
