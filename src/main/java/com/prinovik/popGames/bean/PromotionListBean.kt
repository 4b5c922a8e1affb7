/*
 * Describes one promotion game entry: its cost, timings, links and PromotionDetailBean tiers, all
 * Serializable so the nested list serializes with it.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Only match_cost is non-null; every other field may be null, and promotion_detail starts as an
 * empty list.
 */
data class PromotionListBean(
    var match_cost: Int = 0,
    var introduce_time: Int? = 0,
    var icon: String? = null,
    var img_url: String? = null,
    var count: Int? = 0,
    var free_time: Int? = 0,
    var game_type: Int? = 0,
    var interval_time: Int? = 0,
    var round: Int? = 0,
    var pet_free_time: Int? = 0,
    var game_time: Int? = 0,
    var name: String? = null,
    var rules_link: String? = null,
    var id: Int? = 0,
    var game_start_time: String? = null,
    var key: Int? = 0,
    var high_reward: String? = null,
    var promotion_detail: ArrayList<PromotionDetailBean>? = arrayListOf()
) : Serializable
