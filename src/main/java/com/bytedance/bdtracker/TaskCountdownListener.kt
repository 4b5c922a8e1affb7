package com.bytedance.bdtracker

import androidx.recyclerview.widget.RecyclerView
import com.prinovik.popGames.databinding.ItemTaskListBinding
import com.prinovik.popGames.tools.CountdownTools
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder

/**
 * Counts down a task that cannot be started yet: the button shows the time left, and when none is
 * left the row is bound again, which then offers "去完成".
 */
class TaskCountdownListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: BaseViewHolder<ItemTaskListBinding>
) : CountdownTools.CountdownListener {

    override fun step(secondsLeft: Long): Boolean {
        holder.binding.taskBtn.text = CountdownTools.formatHourMinSec(secondsLeft)
        return true
    }

    override fun done() {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position)
        }
    }
}
