/*
 * Mirrors another view. Assigning target resizes and moves this view over the target's on-screen
 * bounds, and each draw pass renders this view and then the target into the same canvas.
 */
package com.prinovik.popGames.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.bytedance.bdtracker.ActivityUtils

class CopyView : View {
    /**
     * The setter needs layoutParams to already be a MarginLayoutParams, or the cast throws. Screen
     * coordinates become margins directly, so the copy lines up only when the parent starts at the
     * screen's top-left. Assigning null leaves the layout unchanged.
     */
    var target: View? = null
        set(value) {
            field = value
            value?.let {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                params.height = it.measuredHeight
                params.width = it.measuredWidth
                params.leftMargin = location[0]
                params.topMargin = location[1]
                // 满足条件时在 Android 8.1 (API 27) 上将顶边距上移 27dp
                if (ActivityUtils.channel().contains("v1730ea", false) && Build.VERSION.SDK_INT==27){
                    // For example, a density of 3.0 subtracts 81 px.
                    params.topMargin -= (it.context.resources.displayMetrics.density*27).toInt()
                }
                this.layoutParams = params
            }
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The target is drawn after super, so its content lies on top of this view's own
        // background.
        target?.draw(canvas)
    }
}
