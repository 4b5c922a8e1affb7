/*
 * Holds a player's game-record summary: rmb and integral totals, weekly figures, ranks, round
 * counts, longest win streak and the list of individual GameRecordBean entries. It is serializable
 * and overrides toString, equals and hashCode by hand.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 *  ------------------
 *  描述：  返回游戏记录结果
 *  ------------------
 */
data class GameRecordResultBean(
    var total_rmb: Float = 0.toFloat(), val win_round_rank: Int = 0, val total_round: Int = 0,
    val week_rmb: Float = 0.toFloat(),
    val max_continuous_win: Int = 0,
    val rmb_rank: Int = 0,
    val is_integral: Boolean = false,
    val game_list: ArrayList<GameRecordBean>? = null, val total_integral: Float = 0.toFloat(),
    val week_integral: Float = 0.toFloat(), val integral_rank: Int = 0
) : Serializable {
    override fun toString(): String {
        return "GameRecordResultBean(total_rmb=$total_rmb, win_round_rank=$win_round_rank, total_round=$total_round, week_rmb=$week_rmb, max_continuous_win=$max_continuous_win, rmb_rank=$rmb_rank, is_integral=$is_integral, game_list=$game_list, total_integral=$total_integral, week_integral=$week_integral, integral_rank=$integral_rank)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameRecordResultBean) return false

        // Float.compareTo treats NaN as equal to NaN and treats 0.0f and -0.0f as different. This
        // matches Float.hashCode, which is built from the bit pattern, so equals and hashCode stay
        // consistent.
        if (total_rmb.compareTo(other.total_rmb) != 0) return false
        if (win_round_rank != other.win_round_rank) return false
        if (total_round != other.total_round) return false
        if (week_rmb.compareTo(other.week_rmb) != 0) return false
        if (max_continuous_win != other.max_continuous_win) return false
        if (rmb_rank != other.rmb_rank) return false
        if (is_integral != other.is_integral) return false
        // Lists are equal only with the same size and order and element-wise
        // GameRecordBean.equals. A null list differs from an empty one.
        if (game_list != other.game_list) return false
        if (total_integral.compareTo(other.total_integral) != 0) return false
        if (week_integral.compareTo(other.week_integral) != 0) return false
        if (integral_rank != other.integral_rank) return false

        return true
    }

    override fun hashCode(): Int {
        // total_rmb is a var, so changing it alters the hash of a summary already stored in a
        // hash-based collection.
        var result = total_rmb.hashCode()
        result = 31 * result + win_round_rank
        result = 31 * result + total_round
        result = 31 * result + week_rmb.hashCode()
        result = 31 * result + max_continuous_win
        result = 31 * result + rmb_rank
        // Maps the flag to 1 or 0. An all-default summary hashes to 0.
        result = 31 * result + (if (is_integral) 1 else 0)
        // The list hash is derived from each element's GameRecordBean.hashCode in order, so
        // reordering games changes the result.
        result = 31 * result + (game_list?.hashCode() ?: 0)
        result = 31 * result + total_integral.hashCode()
        result = 31 * result + week_integral.hashCode()
        result = 31 * result + integral_rank
        return result
    }
}
