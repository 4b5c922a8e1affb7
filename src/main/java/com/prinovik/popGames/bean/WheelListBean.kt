/*
 * Holds one wheel entry in nullable fields that default to null; it extends BaseObservable, but
 * nothing here notifies bindings when a field changes.
 */
package com.prinovik.popGames.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

data class WheelListBean(
  var pao_gold: Int? = null,
  var integral: String? = null,
  var num: Double?= null,
  var icon: String? = null,
  var id: Int? = null,
  var type: Int? = null,
  var rotation: Int? = null
) : BaseObservable(), Serializable
