/*
 * Serializable holder of one notice integer, with a toString in the form TaskNoticeBean(notice=0).
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class TaskNoticeBean(
    var notice:Int=0
):Serializable{
    override fun toString(): String {
        return "TaskNoticeBean(notice=$notice)"
    }
}
