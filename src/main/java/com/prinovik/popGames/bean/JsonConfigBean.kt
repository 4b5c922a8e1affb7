/*
 * Serializable container for game configuration: match and promotion lists, ladder awards, and
 * several reward and limit settings kept as strings.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Every field is nullable and defaults to null; match_list is private, so code outside the class
 * cannot read or set it directly.
 */
data class JsonConfigBean(
     private var match_list:List<MatchListBean> ? = null,
     var ladderAward:List<LadderAwardBean> ? = null,
     var unit:String? = null,
     var promotion_award:String? = null,
     var props_award:String? = null,
     var share_task:String? = null,
     var promotion_list:List<PromotionGameConfigBean> ? = null,
     var round_limit_count:String? = null,
     var game_reward:String? = null,
     var match_award:String? = null
): Serializable {

}
