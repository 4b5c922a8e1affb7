/*
 * Serializable record of a day with its gold and money amounts, each zero by default.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class CheckInListBean(
    var gold: Long = 0L,
    var day: Int = 0,
    var money: Float = 0.0F
) : Serializable
