package com.bytedance.bdtracker

import com.prinovik.popGames.ui.index.IndexActivity
import com.prinovik.popGames.wxapi.WxResponse

/**
 * Result of refreshing the stored WeChat token on start. A fresh token goes on to the profile
 * request; a missing token, a WeChat error or a failed request sends the user to login. Results
 * that arrive after the screen is destroyed are dropped.
 */
class WxTokenRefreshCallback(private val activity: IndexActivity) : HttpCallback2<WxResponse?>(activity) {

    override fun onSuccess(data: WxResponse?) {
        if (data == null || data.errcode != null) {
            activity.openLoginScreen()
        } else {
            activity.fetchWxUserInfo(data)
        }
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        activity.openLoginScreen()
    }
}
