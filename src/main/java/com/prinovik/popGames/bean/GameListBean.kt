/*
 * Serializable pair of a game name and a game id; both are nullable and the id defaults to 0.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class GameListBean(
    var game_name: String? = null,
    var game_id:Int?=0,
) : Serializable {

}
