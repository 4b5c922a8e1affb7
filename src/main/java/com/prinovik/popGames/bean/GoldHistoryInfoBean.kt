/*
 * Serializable record of one gold coin change: its amount, channel text and creation timestamp.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GoldHistoryInfoBean(
        //每次获得的金币数
        val goldChange: Int = 0,
        //	获得金币渠道
        val changeInfo: String = "",
        //	获得金币时间
        val createDate: Long = 0

) : Serializable
