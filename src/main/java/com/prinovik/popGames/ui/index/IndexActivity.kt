package com.prinovik.popGames.ui.index

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.bytedance.bdtracker.AppChannel
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.DeviceReportCallback
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.WxTokenRefreshCallback
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityIndexBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.wxapi.WxResponse
import com.prinovik.popGames.wxapi.WxUser

/**
 * 应用入口
 * 负责登录状态检查
 */
class IndexActivity : BaseActivity<ActivityIndexBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_index

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The device-identifier block runs only when AppChannel.name contains one of these three
        // substrings. For any other value, only the login check below runs.
        if (AppChannel.name.contains("douyin") ||
            AppChannel.name.contains("kuaishou") ||
            AppChannel.name.contains("qutoutiao")
        ) {
            // 补充字段
            var mImei = ""

            // getSystemService can return null, for example on a device without telephony, so the
            // manager stays nullable and is checked before any read.
            val mTelephonyMgr: TelephonyManager? =
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? //获取话统管理的实例
            val sbDeviceId = StringBuilder()
            // Without READ_PHONE_STATE granted nothing is read, mImei stays "", and deviceInfo
            // then begins with a comma.
            if (mTelephonyMgr != null && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // From API 26, slot 0, slot 1 and the default values of both IMEI and device ID
                // are read. Nothing is de-duplicated, so one number can appear several times. Each
                // non-empty value is followed by a comma.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!TextUtils.isEmpty(mTelephonyMgr.getImei(0))) {
                        sbDeviceId.append(mTelephonyMgr.getImei(0))
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.getImei(1))) {
                        sbDeviceId.append(mTelephonyMgr.getImei(1))
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.imei)) {
                        sbDeviceId.append(mTelephonyMgr.imei)
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.getDeviceId(0))) {
                        sbDeviceId.append(mTelephonyMgr.getDeviceId(0))
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.getDeviceId(1))) {
                        sbDeviceId.append(mTelephonyMgr.getDeviceId(1))
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.deviceId)) {
                        sbDeviceId.append(mTelephonyMgr.deviceId)
                        sbDeviceId.append(",")
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!TextUtils.isEmpty(mTelephonyMgr.getDeviceId(0))) {
                        sbDeviceId.append(mTelephonyMgr.getDeviceId(0))
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.getDeviceId(1))) {
                        sbDeviceId.append(mTelephonyMgr.getDeviceId(1))
                        sbDeviceId.append(",")
                    }
                    if (!TextUtils.isEmpty(mTelephonyMgr.deviceId)) {
                        sbDeviceId.append(mTelephonyMgr.deviceId)
                        sbDeviceId.append(",")
                    }
                } else {
                    // Below API 23 the single default ID is appended without a check or comma. A
                    // null ID is written as "null".
                    sbDeviceId.append(mTelephonyMgr.deviceId)
                }

                //双卡用",“分格
                val str = sbDeviceId.toString()
                // Drops the one trailing separator left by the loop above, so "A,B," becomes
                // "A,B". An empty builder is left unchanged.
                if (str.endsWith(",")) {
                    sbDeviceId.deleteCharAt(sbDeviceId.length - 1)
                }
                mImei = sbDeviceId.toString()
            }
            // The result has the form imei-list,androidId,mac, for example "A,B,id,mac". A null
            // ANDROID_ID or MAC address is appended as "null".
            val deviceInfo =
                StringBuilder(mImei)
                    .append(",")
                    .append(
                        Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                    .append(",")
                    .append((getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress)
                    .toString()
            GameApiClient.reportDevice(deviceInfo, 2, AppChannel.name)
                .enqueue(DeviceReportCallback())

        }

        // An empty stored token goes straight to login. Otherwise the screen to open is
        // decided by the callback built from WxTokenRefreshCallback(this).
        if (TextUtils.isEmpty(AppPrefs.getCurrentUser())) openLoginScreen()
        else {
            GameApiClient.refreshWxToken(AppPrefs.getRefreshToken(), WxTokenRefreshCallback(this))
        }

    }


    /**
     * Finishing here keeps this entry screen off the back stack. The fade replaces the default
     * transition.
     */
    fun openLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    fun openMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    override fun needsStatusBarPadding() = false

    /**
     * Appending "" turns a null token or openid into the text "null" instead of throwing.
     */
    fun fetchWxUserInfo(tokenResponse: WxResponse) {
        GameApiClient.wxUserInfo(tokenResponse.access_token + "",
            tokenResponse.openid + "", object : HttpCallback2<WxUser?>(this@IndexActivity) {
                override fun onSuccess(wxUser: WxUser?) {
                    // A null user and a non-null errcode both fall back to the login screen.
                    if (wxUser == null) {
                        openLoginScreen()
                    } else {
                        if (wxUser.errcode != null) {
                            openLoginScreen()
                        } else {
                            val userJson = Gson().toJson(wxUser)
                            // The token is read when the profile arrives and may be null.
                            var token = AppPrefs.getCurrentUser()
                            loginToServer(userJson, token, tokenResponse)
                        }
                    }
                }

                // The base failure handling runs first, then the user is sent to login.
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    openLoginScreen()
                }
            })
    }

    fun loginToServer(userJson: String, token: String?, tokenResponse: WxResponse) {
        GameApiClient.login("1", token, userJson).enqueue(object : HttpCallback2<UserBean>(this@IndexActivity) {
            override fun onSuccess(result: UserBean?) {
                // The refresh token is stored only when one is present.
                tokenResponse.refresh_token?.let {
                    AppPrefs.setRefreshToken(it)
                }
                // result may be null and is broadcast as is. The main screen opens either way.
                LiveEventBus.get("UserBean", UserBean::class.java).broadcast(result, true, true)
                openMainScreen()
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                openLoginScreen()
            }

        })
    }
}
