/*
 * Carries one user profile as ten nullable string fields, including error code and message fields,
 * in a Serializable data class.
 */
package com.prinovik.popGames.wxapi

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all ten fields, and every field is var, so it can
 * change after construction.
 */
data class WxUser(var openid: String?,
                                var nickname: String?,
                                var sex: String?,
                                var province: String?,
                                var city: String?,
                                var country: String?,
                                var headimgurl: String?,
                                var unionid: String?,
                                var errcode: String?,
                                var errmsg: String?) : Serializable
