/*
 * Serializable check-in reward snapshot; every field has a default, so absent values become zero
 * or empty.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * cash is text while the other amounts are numbers; all fields are val.
 */
data class RewardCheckInInfoBean(
     val last_num: Int = 0,
     val last_reward: Int = 0,
     val last_each : Int = 0,
     val punch_times: Int = 0,
     val total_reward : Int = 0,
     val today_reward : Int = 0,
     val current_num: Int = 0,
     val current_reward : Int = 0,
     val period: Int = 0,  // 周期天数
     val reward: Int = 0,  // 奖励金币
     val time: Long = 0,   // 距离下次奖励可领时间
     val cost: Int = 0,    // 当前奖励对应的金币
     val need_tran: Int = 0,
     val cash : String = "", // 现金数字
     val status :Int = 0 ,
):Serializable {}
