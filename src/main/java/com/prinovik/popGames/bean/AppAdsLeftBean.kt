/*
 * Wraps one non-null left_times count, zero by default, as a serializable class.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class AppAdsLeftBean(
    var left_times: Long = 0,
) : Serializable
