/*
 * Serializable holder of three nullable strings and a nullable Int game_id, which defaults to 0
 * rather than null.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class ShareInfoBean(
     var  img:String ? = null,
     var  spine_url:String ? = null,
      var appId:String?=null,
      var game_id:Int?=0
) :Serializable
