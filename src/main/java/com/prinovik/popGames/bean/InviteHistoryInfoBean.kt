/*
 * Serializable invite reward summary; total_reward is a Float while today_reward is an Int.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class InviteHistoryInfoBean(

        //icon_big	大图标
        val icon_big: String = "",
        //total_reward	提成总额
        val total_reward: Float = 0F,
        //	今日提成金额
        val today_reward: Int = 0

) : Serializable
