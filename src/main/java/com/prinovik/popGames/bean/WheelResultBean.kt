/*
 * Carries a single nullable wheel id, serializable for passing between components.
 */
package com.prinovik.popGames.bean

import java.io.Serializable

data class WheelResultBean(
  var wheel_id :Int?= null
):Serializable
