/*
 * Holds one recharge option; its text fields default to null, and its nullable id defaults to
 * zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RechargeItemBean(
    var gold: String? = null,
    var money: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var free_gold: String? = null,
    var id: Int? = 0,

) : Serializable
