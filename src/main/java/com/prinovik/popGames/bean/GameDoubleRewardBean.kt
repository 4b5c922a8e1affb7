/*
 * Serializable holder for one gold amount, zero unless set.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GameDoubleRewardBean (

    val add_gold: Int = 0
) : Serializable
