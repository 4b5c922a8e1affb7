/*
 * Holds one promotion tier's reward, integral and rank as optional strings.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class PromotionDetailBean(
    var reward: String? = null,
    var integral: String? = null,
    var rank: String? =null
):Serializable
