/*
 * Holds a promotion game's settings as nullable fields that default to zero or null.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class PromotionGameConfigBean(
    private var reset: Int? = 0,
    var interval: Double? = 0.0,
    var time: Int? = 0,
    var type: String? = null,
    var speed: Double? = 0.0
) : Serializable
