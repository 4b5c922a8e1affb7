package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Only money is mutable. Money is a Float, so summing amounts can round.
 */
data class RechargeRecordBean(
    var money: Float = 0.0f, // 充值金额
    val id: Int = 0, // 充值金额id
    val time: Long = 0L,// 提交时间
    val type: Int = 0,// 支付方式
    val point: Int = 0, // 充值积分
    val pay_time: Long = 0L, // 支付时间
) : Serializable
