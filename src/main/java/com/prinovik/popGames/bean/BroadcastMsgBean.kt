/*
 * Wraps a nullable, mutable list of AnnouncementBean entries, null by default.
 */
package com.prinovik.popGames.bean

import java.io.Serializable
import java.util.ArrayList

data class BroadcastMsgBean(var list: ArrayList<AnnouncementBean>? = null) : Serializable {
}
