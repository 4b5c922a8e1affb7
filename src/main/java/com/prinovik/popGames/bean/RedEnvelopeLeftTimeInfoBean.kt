/*
 * Pairs a status with a time value; both default to zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RedEnvelopeLeftTimeInfoBean(
    val status: Int = 0,
    val time: Long = 0L,
) : Serializable
