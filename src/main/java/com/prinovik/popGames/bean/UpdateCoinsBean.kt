/*
 * Mutable serializable holder of a whole-number count and a float amount, both defaulting to zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class UpdateCoinsBean(
    var gold_coin: Long = 0,
    var cash: Float = 0F
) : Serializable
