/*
 * Serializable result of a gift exchange, holding two integer debris counts.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GiftExchangeResponseBean(
        val debris: Int = 0,
        val debris_no: Int
) : Serializable
