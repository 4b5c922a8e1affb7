/*
 * Carries a user's profile fields and game counts as a plain serializable data class without
 * change notification; age defaults to 24.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class UserInfoBean(
    var gender: String? = null,
    var user_id: Int = 0,
    var member_province: String? = null,
    var gameNumber: Int = 0,
    var member_city: String? = null,
    var nickname: String? = null,
    var birth: String? = null,
    var member_country: String? = null,
    var win: Int = 0,
    var avstar: String? = null,
    var age: Int = 24
) : Serializable
