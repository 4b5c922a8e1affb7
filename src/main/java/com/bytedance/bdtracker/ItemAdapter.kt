package com.bytedance.bdtracker

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.prinovik.popGames.bean.AnnouncementBean

/**
 * A marquee factory of announcement rows; bind(list) fills it. A subclass builds one row in
 * createView(item) or bind(item): the same step under the two names its callers give it, so each
 * overrides one of them.
 */
abstract class ItemAdapter(context: Context) : MarqueeItemFactory<LinearLayout, AnnouncementBean>(context) {

    open fun createView(data: Any): View = bind(data)

    open fun bind(data: Any): View = createView(data)

    override fun generateMarqueeItemView(data: AnnouncementBean): LinearLayout = createView(data) as LinearLayout

    fun bind(list: List<AnnouncementBean>) = setData(list)
}
