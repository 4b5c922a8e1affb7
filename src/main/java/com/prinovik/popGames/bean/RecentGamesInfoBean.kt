package com.prinovik.popGames.bean

import java.io.Serializable

/**
 *  最近游玩游戏
 */
data class RecentGamesInfoBean(
        /*游戏ID*/
        val game_id: Int = 0,
        /*游戏名*/
        val game_name: String = "",
        /*最高分数*/
        val top_score: Int = 0,
        val star: Int = 0,
        val user_games: Int = 0,
        /*超过的用户数*/
        val user_surpass: Int = 0,
) : Serializable
