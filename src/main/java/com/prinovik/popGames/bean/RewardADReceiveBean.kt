/*
 * Serializable data holder for two Long amounts, both defaulting to zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RewardADReceiveBean(
    var new_pao_gold: Long = 0,
    val new_integral: Long = 0

):Serializable
