package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Description: 多倍技能奖励实体
 */
data class DoubleRewardBean(var extra_coin: Long = 0, //获取的多倍游豆数
                            var extra_cash: Float = 0f, //获取的多倍红包数
                            var gold_coin: Long = 0, //实际获取的多倍游豆数
                            var cash: Float = 0f) : Serializable //实际获取的多倍红包数
