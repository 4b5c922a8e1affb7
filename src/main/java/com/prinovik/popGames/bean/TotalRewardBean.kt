/*
 * Mutable serializable pair of nullable counts; null defaults distinguish unset from zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class TotalRewardBean(
    var total_user: Long? = null,
    var tatal_rmb: Long? = null
) : Serializable
