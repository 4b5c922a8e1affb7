/*
 * Holds one game record as a serializable value: entry fee, gold cost, reward, score, rank,
 * timestamps and the two players' names and icons. It overrides toString, equals and hashCode by
 * hand. The overrides replace the data-class versions and cover all eighteen constructor
 * properties.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

/**
 *  ------------------
 *  描述：  返回游戏记录
 *  ------------------
 */
data class GameRecordBean(
    var cost_pao_gold: Int = 0,
    val reward_integral: Int = 0,
    val entry_fee: Int = 0,
    val game_type: Int = 0,
    val userName: String? = null,
    val isOtherRobot: Int = 0,
    val clientScore: Int = 0,
    val gameName: String? = null,
    val game_time: Long = 0, val otherIcon: String? = null, val otherName: String? = null,
    val id: Int = 0, val game_desc: String? = null, val userIcon: String? = null,
    val createDate: Long = 0, val status: Int = 0, val rank: Int = 0, val rmb: Float? = null
) : Serializable {
    override fun toString(): String {
        return "GameRecordBean(cost_pao_gold=$cost_pao_gold, reward_integral=$reward_integral, entry_fee=$entry_fee, game_type=$game_type, userName=$userName, isOtherRobot=$isOtherRobot, clientScore=$clientScore, gameName=$gameName, game_time=$game_time, otherIcon=$otherIcon, otherName=$otherName, id=$id, game_desc=$game_desc, userIcon=$userIcon, createDate=$createDate, status=$status, rank=$rank, rmb=$rmb)"
    }

    /**
     * Returns true at once for the same instance. Returns false for null or any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameRecordBean) return false

        // Compares all eighteen properties in declaration order and stops at the first mismatch.
        // Nullable strings and rmb count as equal when both are null.
        if (cost_pao_gold != other.cost_pao_gold) return false
        if (reward_integral != other.reward_integral) return false
        if (entry_fee != other.entry_fee) return false
        if (game_type != other.game_type) return false
        if (userName != other.userName) return false
        if (isOtherRobot != other.isOtherRobot) return false
        if (clientScore != other.clientScore) return false
        if (gameName != other.gameName) return false
        if (game_time != other.game_time) return false
        if (otherIcon != other.otherIcon) return false
        if (otherName != other.otherName) return false
        if (id != other.id) return false
        if (game_desc != other.game_desc) return false
        if (userIcon != other.userIcon) return false
        if (createDate != other.createDate) return false
        if (status != other.status) return false
        if (rank != other.rank) return false
        if (rmb != other.rmb) return false

        return true
    }

    /**
     * Folds the same properties that equals compares, so equal records get equal hashes. Each step
     * multiplies by 31 before adding, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        // cost_pao_gold is a var, so changing it after the record is put in a HashSet or used as a
        // map key changes its hash and it can no longer be found there.
        var result = cost_pao_gold
        result = 31 * result + reward_integral
        result = 31 * result + entry_fee
        result = 31 * result + game_type
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + isOtherRobot
        result = 31 * result + clientScore
        result = 31 * result + (gameName?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits, so millisecond times that differ only in
        // the upper half still change the result.
        result = 31 * result + game_time.hashCode()
        result = 31 * result + (otherIcon?.hashCode() ?: 0)
        result = 31 * result + (otherName?.hashCode() ?: 0)
        // Worked example: a record whose only non-default property is id = 2 reaches 2 here. The
        // six later steps then multiply by 31, giving 2 × 31^6 = 1775007362.
        result = 31 * result + id
        result = 31 * result + (game_desc?.hashCode() ?: 0)
        result = 31 * result + (userIcon?.hashCode() ?: 0)
        result = 31 * result + createDate.hashCode()
        result = 31 * result + status
        result = 31 * result + rank
        // Null references add 0, so a record built entirely from defaults hashes to 0.
        result = 31 * result + (rmb?.hashCode() ?: 0)
        return result
    }
}
