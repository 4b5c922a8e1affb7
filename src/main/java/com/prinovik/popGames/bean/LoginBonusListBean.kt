/*
 * Serializable pair of zero-defaulting integers; only pao_gold can be reassigned.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class LoginBonusListBean(
    var pao_gold:Int = 0,
    val integral:Int = 0
):Serializable
