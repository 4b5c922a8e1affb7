/*
 * Click listener that shows the same toast for action 0 and for action 1; FIRST and SECOND are
 * shared instances, which TaskFragment reuses for its two coming-soon buttons.
 */
package com.prinovik.popGames.ui.home.task

import android.view.View
import com.bytedance.bdtracker.ToastUtils

class ComingSoonClickListener(private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> ToastUtils.show("即将上线")
            1 -> ToastUtils.show("即将上线")
            else -> throw NullPointerException()
        }
    }

    companion object {

        val FIRST = ComingSoonClickListener(0)
        val SECOND = ComingSoonClickListener(1)
    }
}
