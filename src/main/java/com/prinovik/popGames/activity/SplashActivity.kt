/*
 * Decides at launch whether to resume a saved session or send the user to the login screen.
 * onCreate sets window flags and posts a message to the handler. The handler reads the stored
 * current user: an empty value goes straight to gotoLogin. Otherwise the stored refresh token
 * starts a chain where getWxToken refreshes the WeChat token, getWxUser fetches the profile with
 * it, and login posts that profile to the app's server. An error or errcode at any WeChat step
 * ends in gotoLogin, and server success saves the new refresh token and opens HomeActivity.
 */
package com.prinovik.popGames.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.WindowManager
import com.google.gson.Gson
import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseActivity
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.Installation
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.wxapi.WxResponse
import com.prinovik.popGames.wxapi.WxUser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key read in onCreate and passed unchanged to HomeActivity; CHAMPIONSHIP is
         * declared alongside, but this class never compares against it.
         */
        const val JUMP_MODE = "jump_mode"
        const val CHAMPIONSHIP = 1
    }

    //跳转标识
    private var jump: Int = 0

    /**
     * Holds the subscriptions from getWxToken and getWxUser so onDestroy can cancel their
     * callbacks; the server login in login() goes through BaseObserver and is not added here.
     */
    private val disposables = CompositeDisposable()

    override fun provideContentViewId(): Int {
        return R.layout.splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the extra is absent.
        jump = intent.getIntExtra(JUMP_MODE, 0)
        // With soft navigation keys only the status bar is made translucent; without them the
        // layout is extended over the whole screen, and on versions before KitKat no flags are
        // set.
        if (Util.hasSoftKeys(this@SplashActivity.windowManager)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } else {//说明没有虚拟键盘
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }

        // Posting instead of calling directly defers the session check until after onCreate has
        // returned, because the message is handled in a later pass of the main loop.
        handler.sendEmptyMessage(1101)

    }

    /**
     * Built with the no-argument constructor during activity construction, so it is bound to the
     * main thread's looper; 1101 is the only message code it acts on.
     */
    val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null) {
                when (msg.what) {
                    1101 -> {
                        // Skips navigation once the activity has been destroyed, since DESTROYED
                        // ranks below CREATED.
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            return
                        }
                        // An empty string, the default, means no session was ever stored, so no
                        // token refresh is attempted.
                        val currentUser = SPUtils.getByFileName("user", "currentUser", "") as String
                        if (TextUtils.isEmpty(currentUser)) {
                            gotoLogin()
                        } else {
                            val refresh_token = SPUtils.getByFileName("user", "refresh_token", "") as String
                            getWxToken(refresh_token)
                        }
                    }

                }
            }

        }
    }

    /**
     * 登录
     * @param json
     * @param token
     */
    fun login(json: String, token: String, wxResponse: WxResponse) {
        // Fixed request fields plus three per-call values: user_token is the stored currentUser
        // string, data is the profile as JSON, and device_id comes from Installation.id.
        val wxparams = JSONObject()
        try {
            wxparams.put("type", 1)
            wxparams.put("platform", 2)
            wxparams.put("game_app_id", 0)
            wxparams.put("version", "1.2")
            wxparams.put("release", 3)
            wxparams.put("share_type", 0)
            wxparams.put("share_id", 0)
            wxparams.put("is_config", 1)
            wxparams.put("game_id", 0)
            wxparams.put("user_token", token)
            wxparams.put("data", json)
            wxparams.put("source", "9005")
            wxparams.put("account_type", 1)
            wxparams.put("device_id", Installation.id(this))

            val pm = wxparams.toString()
            val map = HashMap<String, String>()
            map["client_time"] = java.lang.Long.toString(System.currentTimeMillis())
            map["wxparams"] = pm
            RetrofitFactory.getInstance()
                    .login(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<User>(this@SplashActivity, false, false) {
                        override fun onSuccess(user: User?) {
                            // The refresh token is saved only after the server accepts the login,
                            // so a failed login leaves the previously stored token in place.
                            SPUtils.putWithFileName("user", "refresh_token", wxResponse.refresh_token)
                            gotoMain(user)

                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // BaseObserver handles the failure first, then the user is sent to the
                            // login screen.
                            super.onFailure(code, msg)
                            gotoLogin()
                        }
                    })

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 获取最新的微信令牌
     */
    fun getWxToken(refreshToken: String) {
        // Appends the stored refresh token to the URL as is, so an empty stored value still sends
        // a request.
        val String_url: String = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WX_APP_ID&grant_type=refresh_token&refresh_token=" + refreshToken
        RetrofitFactory.getInstance().getWxToken(String_url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<WxResponse> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: WxResponse) {
                        if (t.errcode != null) {//令牌过期,跳转到登录页面
                            gotoLogin()
                        } else {
                            getWxUser(t)
                        }
                    }

                    // Network or parsing failures are treated the same as an errcode response.
                    override fun onError(e: Throwable) {
                        gotoLogin()

                    }

                })
    }

    /**
     * 获取微信资料
     */
    fun getWxUser(wxResponse: WxResponse) {
        // Uses the access_token and openid from the refreshed token response; the profile language
        // is fixed.
        var String_url: String = "https://api.weixin.qq.com/sns/userinfo?access_token="+wxResponse.access_token+"&openid="+wxResponse.openid+"&lang=zh_CN"
        RetrofitFactory.getInstance().getWxUser(String_url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<WxUser> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: WxUser) {
                        if (t.errcode != null) {
                            gotoLogin()
                        } else {
                            //登录
                            val gson = Gson()
                            val current = SPUtils.getByFileName("user", "currentUser", "") as String
                            // wxResponse is passed along so login can store its refresh token once
                            // the server succeeds.
                            login(gson.toJson(t), current, wxResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        gotoLogin()
                    }

                })
    }

    override fun onDestroy() {
        // Disposing before super stops pending WeChat callbacks from navigating after the activity
        // is gone.
        disposables.dispose()
        super.onDestroy()
    }

    fun gotoLogin() {
        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    fun gotoMain(user: User?) {
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        // user can be null if the server gave no body; it is passed as is, together with the jump
        // value from onCreate.
        intent.putExtra("data", user)
        intent.putExtra(JUMP_MODE, jump)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

}
