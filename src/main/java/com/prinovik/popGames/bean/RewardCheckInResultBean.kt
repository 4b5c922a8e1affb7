/*
 * Serializable check-in reward result whose two fields both default to zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RewardCheckInResultBean(
    val remaining_time: Long = 0,
    val punch_times:Int = 0
) : Serializable
