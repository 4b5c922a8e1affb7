/*
 * Mutable serializable holder of three amounts, all defaulting to zero when omitted.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class UpdateChipsBean(
    var pao_gold: Long = 0L,
    var rmb: Float = 0F,
    var integral: Int = 0
) : Serializable
