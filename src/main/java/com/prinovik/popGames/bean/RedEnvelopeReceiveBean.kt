/*
 * Holds the result of a reward claim: gold, cash and fragment rewards plus the next claim time,
 * each defaulting to zero or empty.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RedEnvelopeReceiveBean(
    val gold_coin: Long = 0L,// 奖励的金币数
    val cash: Float = 0f,// 奖励的现金
    val debris: Int =0, // 奖励的碎片
    val debris_no: Int =0, // 奖励碎片数量
    val debris_name: String ="", // 奖励碎片称呼
    val next_time: Long = 0L// 下次领取时间
) : Serializable
