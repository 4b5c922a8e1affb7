/*
 * Serializable holder of ladder fields; every property is mutable and nullable, with numbers
 * defaulting to zero and strings to null.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class LadderInfoBean(
    var is_reward: Int? = 0,
    var is_reward_jackpot: Int? = 0,
    var ladder_id: Int? = 0,
    var quick_limit: Int? = 0,
    var rank: Int? = 0,
    var round_limit: Int? = 0,
    var star: Int? = 0,
    var last_ladder_name: String? = null,
    var reward_jackpot: String? = null
) : Serializable
