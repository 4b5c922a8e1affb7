/*
 * Holds read-only per-user counts in a Serializable data class, each count defaulting to zero.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class MineInfoBean(
    val invite_num: Int = 0,
    val star_num: Int = 0,
    val user_games: Int = 0,
    val user_game_first: Int = 0,
    val user_game_second: Int = 0,
    val user_game_third: Int = 0,

    val user_surpass: Int = 0
) : Serializable
