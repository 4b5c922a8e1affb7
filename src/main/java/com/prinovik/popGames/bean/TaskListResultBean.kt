/*
 * Serializable result pairing an integral value with a nullable ArrayList of TaskListBean entries.
 */
package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

data class TaskListResultBean(
    var integral:Int=0,
    val task_list: ArrayList<TaskListBean> ?  = null
) : Serializable
