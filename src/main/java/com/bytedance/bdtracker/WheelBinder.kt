/*
 * Sets up one prize slot of a wheel. post queues a runnable that rotates the slot around a fixed
 * pivot, then fills its icon and label from a WheelListBean according to the prize type.
 */
package com.bytedance.bdtracker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinovik.popGames.bean.WheelListBean
import com.prinovik.popGames.ui.widget.AutoLoadImageView

class WheelBinder {
    companion object {
        fun post(view: ViewGroup, wheel: WheelListBean) {
            // The update runs later on the UI thread through the view's queue instead of running
            // immediately.
            view.post(WheelUpdateRunnable(view,wheel))
        }
        class WheelUpdateRunnable(private val group: ViewGroup,private val wheel: WheelListBean): Runnable{
            override fun run() {
                // The pivot is given in dp and converted, so the turning point is the same in dp
                // on every screen density.
                group.pivotX = dpToPx(40f)
                group.pivotY = dpToPx(102.6f)
                // rotation and type must be non-null, since the !! operator throws on null.
                group.rotation = wheel.rotation!!.toFloat()
                val type = wheel.type!!;
                val text = trimTrailingZeros(wheel.num.toString())
                // The slot's children must be in this order: icon, count text, honey text.
                val icon: AutoLoadImageView = group.getChildAt(0) as AutoLoadImageView
                val num : TextView = group.getChildAt(1) as TextView
                val honey : TextView = group.getChildAt(2) as TextView
                icon.imageUrl = wheel.icon
                // Types outside 1 to 4 only set the icon and rotation. Type 3 hides the count and
                // shows the honey label instead.
                when (type) {
                    1 -> {
                        num.text = "${text}个"
                    }
                    2 -> {
                        num.text = "${text}元"
                    }
                    3 -> {
                        num.visibility = View.GONE
                        honey.visibility = View.VISIBLE
                    }
                    4 -> {
                        num.text = "iPhone X"
                    }
                }
            }
        }
    }
}
