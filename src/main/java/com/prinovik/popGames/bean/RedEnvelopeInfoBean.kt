/*
 * Holds a red envelope task record; status defaults to -1, while every other number defaults to
 * zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RedEnvelopeInfoBean(
    val id: Int = 0,
    val status: Int = -1,//  状态
    val desc: String = "",
    val target: Int = 0,
    // 当前进度
    val complete: Int = 0,
    val type: Int = 0,
    val next_time: Long = 0L,
) : Serializable
