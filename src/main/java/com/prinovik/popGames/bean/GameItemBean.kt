package com.prinovik.popGames.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The returned
 * status fields are val: change them through copy(), not assignment.
 */
data class GameItemBean(
    var id: Int = 0,
    var name: String? = null,
    var desc: String? = null,
    var icon: String? = null,
    var tutorial_url: String? = null,
    var is_online: Int? = 0, //是否上线 0 否 1 是

    var multi_pid: Int = 1001, //游戏项目id


    //------------------------------------------------------
    //返回的其他状态数据
    var status: Int = 0, //游戏状态

    val title_url:String ="",         //标题图
    val rule_url:String ="",         //规则栏
    val stage:Int =1,                  //当前游戏已进行到的关卡

    val top_score:Int = 0,             //该关卡最高通关历史分
    val star:Int = 0,      //该关卡的星级
    val user_games: Int = 0, //当前房间玩家游戏总次数
    val user_surpass: Int = 0, //超越百分比
    val go_single: Int = 1,                //是否可以进入单人模式 0 不能 1 能

) : Serializable {

}
