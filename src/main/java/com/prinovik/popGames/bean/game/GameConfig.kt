/*
 * Mutable settings for starting a game; every Int id defaults to -1, strings to null, and
 * jsonObject accepts any type.
 */
package com.prinovik.popGames.bean.game

data class GameConfig(
    var sceneId: Int = -1,
    var matchTypeId: Int = -1,
    var joinLadderId: Int = -1,
    var id: Int = -1,
    var token: String?=null,
    var isQuickGame: Boolean = false,
    var baseURL: String?=null,
    var jsonObject: Any? = null
)
