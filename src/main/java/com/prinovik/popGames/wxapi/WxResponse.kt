/*
 * Holds eight nullable string fields in a Serializable data class: token, id, scope, expiry and
 * error values.
 */
package com.prinovik.popGames.wxapi

import java.io.Serializable

data class WxResponse(
        var access_token: String?,
        var refresh_token: String?,
        var openid: String?,
        var scope: String?,
        var unionid: String?,
        var expires_in: String?,
        var errcode: String?,
        var errmsg: String?) : Serializable
