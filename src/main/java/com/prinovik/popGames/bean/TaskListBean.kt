/*
 * Serializable record for one task, holding counts, reward amounts, type codes and a status, with
 * every number defaulting to zero and the text fields to null.
 */
package com.prinovik.popGames.bean

data class TaskListBean(
    var id:Int=0,
    val pao_gold:Int=0,
    val integral:Int=0,
    val name:String ?=null,
    val count:Int=0,
    val complete_count:Int =0,
    val task_type:Int=0,
    val desc:String?=null,
    val status:Int=0,//0 默认值
    val gold_coin:Int=0,
    val debris:Int=0,
    val next_get_time:Long=0,//下次获取任务的时间
    val type:Int=0,
    val reward_type:Int=0
):java.io.Serializable
