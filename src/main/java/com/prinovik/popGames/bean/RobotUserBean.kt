/*
 * Serializable record with an Int id and two nullable strings, with a hand-built JSON-style
 * toString.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class RobotUserBean(
    var user_id:Int=0,
    var nickname:String ? =null,
    var avstar:String ? = null
):Serializable
{
    // Every value is wrapped in quotes, including the Int user_id, and a null field prints as the
    // text null, e.g. {"user_id":"5","nickname":"null","avstar":"null"}.
    override fun toString(): String {
        return StringBuilder().apply {
            append("{\"user_id\":\"").append(user_id)
            append("\",\"nickname\":\"").append(nickname)
            append("\",\"avstar\":\"").append(avstar)
            append("\"}")


        }.toString()
    }
}
