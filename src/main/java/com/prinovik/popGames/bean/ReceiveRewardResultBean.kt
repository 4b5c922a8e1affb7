package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * 领取奖励结果bean
 */

data class ReceiveRewardResultBean(
        var integral: Long = 0,//积分
        val pao_gold: Long = 0,//泡佺
        val new_pao_gold: Long = 0,//新泡佺
        val new_integral: Long = 0,//新积分
        val rmb: Double = 0.0,//人民币
        ) : Serializable
