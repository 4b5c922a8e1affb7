/*
 * Holds one announcement record as a serializable data class of mutable, nullable fields.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * All parameters have defaults; game_name, ladder_name and promotion_name start as null.
 */
data class AnnouncementBean(
    var award: Double? = 0.0,
    var game_name: String? = null,
    var name: String? = "",
    var type: Int? = 0,
    var winField: Int? = 0,
    var redOrder: Int? = 0,

    var award_type: Int? = 0,
    var user_id: Long? = 0,
    var rmb: Double? = 0.0,
    var rank: Int? = 0,
    var ladder_name: String? = null,
    var promotion_name: String? = null,

    ) : Serializable
