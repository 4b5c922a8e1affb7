/*
 * Serializable result wrapping two integers and a nullable list of LoginBonusListBean entries,
 * null by default.
 */
package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

data class LoginBonusResultBean(
    var reward_day:Int = 0,
    val login_bonus:Int = 0,
    val login_bonus_list:ArrayList<LoginBonusListBean>? = null
):Serializable
