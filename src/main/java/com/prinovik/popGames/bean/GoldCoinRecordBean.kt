package com.prinovik.popGames.bean

import java.io.Serializable

/**
 *  金币
 * */
data class GoldCoinRecordBean(
        var title: String = "",
        var time: String = "",
        var gold: Int = 0
) : Serializable
