/*
 * Serializable holder of six mutable, nullable integers, each defaulting to zero rather than null.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class MatchInfoBean(
    var ladder: Int? = 0,
    var pass: Int? = 0,
    var ordinary: Int? = 0,
    var share: Int? = 0,
    var promotion: Int? = 0,
    var is_new_ladder: Int? = 0, //排位赛是否是新的
) : Serializable
