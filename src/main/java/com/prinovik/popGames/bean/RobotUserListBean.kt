/*
 * Serializable wrapper holding users as a nullable list of lists of RobotUserBean.
 */
package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

data class RobotUserListBean(
   var users:ArrayList<ArrayList<RobotUserBean>> ? = null
):Serializable
