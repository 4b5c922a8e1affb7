package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * 排行榜bean
 */
data class RankResponseBean(
        var rank: Int = 0,//排名
        var rank_score: String? = null,//排名分数
        var avstar: String? = null,//排名人头像
        var nickname: String? = null,//排名人昵称
        var total_list: ArrayList<RankItemBean>? = null
        ) : Serializable
