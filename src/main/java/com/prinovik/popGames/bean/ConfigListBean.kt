/*
 * Gathers the game, common, recharge item, ladder, withdraw and exchange settings into one
 * Serializable object, and each part stays null until it is set.
 */
package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

data class ConfigListBean(
    var game: GameBean? = null,
    var common_config: CommonConfigBean? = null,
    var item_list: ArrayList<RechargeItemBean>? = null,
    var ladderInfo: LadderInfoBean? = null,
    var withdraw_config: WithdrawConfigBean? = null,
    var exchange_config:Any? = null
) : Serializable
