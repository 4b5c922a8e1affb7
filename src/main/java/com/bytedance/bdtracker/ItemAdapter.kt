package com.bytedance.bdtracker

import android.content.Context
import android.view.View
import com.gongwen.marqueen.MarqueeFactory

/**
 * A marquee factory whose rows are built by bind(item); bind(list) fills it.
 */
abstract class ItemAdapter(context: Context) : MarqueeFactory<View, Any>(context) {

    abstract fun bind(data: Any): View

    override fun generateMarqueeItemView(data: Any): View = bind(data)

    fun bind(list: List<Any>) = setData(list)
}
