/*
 * Runs the task screen. Once the activity is created it starts two frame animations, wires the
 * header buttons and observes the sticky "UserBean" event, which fills the user field and builds
 * the announcement broadcaster. Whenever the fragment resumes or is shown again, loadTasks sends
 * the user's token for the task list, and TaskListCallback passes the reply to showTasks, which
 * filters, counts, sorts and binds it. Clicks and ad rewards leave through TaskClickListener,
 * TaskItemClickListener and showTaskAd, and onDialogDismissed brings the screen back in step
 * afterwards.
 */
package com.prinovik.popGames.ui.home.task

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.AdScene
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.RewardVideoAdManager
import com.bytedance.bdtracker.TaskAdListener
import com.bytedance.bdtracker.TaskClickListener
import com.bytedance.bdtracker.TaskCountdownListener
import com.bytedance.bdtracker.TaskFragmentHolder
import com.bytedance.bdtracker.buildProgressText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.TaskListBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.FragmentTaskBinding
import com.prinovik.popGames.databinding.ItemTaskListBinding
import com.prinovik.popGames.tools.BroadcastManager
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.MainActivity

class TaskFragment : BaseFragment<FragmentTaskBinding>() {

    /**
     * Null until the first user event arrives; the safe calls in onHiddenChanged make showing or
     * hiding before then a no-op.
     */
    private var broadcastManager: BroadcastManager? = null

    /**
     * Set only by the sticky user event; while it is null, loadTasks sends nothing.
     */
    var user: UserBean? = null
    override fun getLayoutId(): Int = 2131492971

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The cast below needs this resource to be an AnimationDrawable or it throws
        // ClassCastException; the same holds for the second icon.
        requireView().findViewById<ImageView>(R.id.h_icon)!!.setImageResource(2131230839)
        (requireView().findViewById<ImageView>(R.id.h_icon)!!.drawable as AnimationDrawable).start()
        requireView().findViewById<ImageView>(R.id.d_icon)!!.setImageResource(2131230812)
        (requireView().findViewById<ImageView>(R.id.d_icon)!!.drawable as AnimationDrawable).start()
        // Being sticky, the observer gets the last posted UserBean at once, and each later post
        // rebinds the layout and replaces the BroadcastManager with one built for that user.
        LiveEventBus.get("UserBean", UserBean::class.java).observeSticky(this, Observer { bean ->
            binding.setUser(bean)
            user = bean
            broadcastManager = BroadcastManager(this@TaskFragment, binding.announcement, user!!, false)
        })
        // Codes 0 to 3 select the branches of TaskItemClickListener, and code 3 triggers
        // loadCheckInList.
        requireView().findViewById<RelativeLayout>(R.id.recharge_layout)!!.setOnClickListener(TaskItemClickListener(0, this))
        requireView().findViewById<RelativeLayout>(R.id.withdraw_layout)!!.setOnClickListener(TaskItemClickListener(1, this))
        requireView().findViewById<LinearLayout>(R.id.userinfo_layout)!!.setOnClickListener(TaskItemClickListener(2, this))
        binding.checkInButton.setOnClickListener(TaskItemClickListener(3, this))
        binding.comingSoonOne.setOnClickListener(ComingSoonClickListener.FIRST)
        binding.comingSoonTwo.setOnClickListener(ComingSoonClickListener.SECOND)
    }

    /**
     * Called when the fragment is hidden or shown within its activity, not when it is first
     * created, so the first load comes from onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val activity = activity
            if (activity is MainActivity) {
                (activity as MainActivity).refreshCoinsAndCash()
            }
            loadTasks()
            broadcastManager?.startAnnouncements()
        } else {
            broadcastManager?.stopAnnouncements()
        }
    }

    override fun onResume() {
        super.onResume()
        loadTasks()
    }

    /**
     * The request is asynchronous; the callback is scoped to this fragment's lifecycle and hands
     * the list to showTasks.
     */
    internal fun loadTasks() {
        user?.let {
            GameApiClient.getTaskList(it.token!!)
                .enqueue(TaskListCallback(this, this))
        }
    }

    /**
     * A null list leaves the current adapter untouched. Otherwise type-1 tasks with status 3 are
     * dropped, status-1 tasks are counted, and the count is posted before the list is sorted and
     * bound. For statuses 1, 0, 2, 1 the count is 2 and no dialog appears; with no task at status
     * 1, showNoRewardDialog runs.
     */
    internal fun showTasks(tasks: ArrayList<TaskListBean>?) {
        if (tasks != null) {
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                if (task.status == 3 && task.task_type == 1) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing inside a for-loop would throw.
                    iterator.remove()
                }
            }
            var count = 0
            for (task in tasks) {
                if (task.status == 1) {
                    count++
                }
            }
            if (count == 0) {
                showNoRewardDialog()
            }
            // Posted on every non-null load, zero included, and counted after filtering, so it
            // matches the status-1 tasks shown.
            LiveEventBus.get("taskMessage", Int::class.java).post(count)
            // TaskComparator puts type-1 tasks first, then ranks status 1 before 0 before 2 and 3;
            // for example, statuses 0, 2, 1 come out as 1, 0, 2.
            tasks.sortWith(TaskComparator)
            // Each load installs a new layout manager and adapter, so every row is rebound from
            // the fresh list.
            binding.rvContent.layoutManager = LinearLayoutManager(activity!!)
            binding.rvContent.adapter = object : SimpleRecyclerAdapter<TaskListBean, ItemTaskListBinding>(tasks, activity!!, 2131493018) {
                override fun onBindItem(holder: BaseViewHolder<ItemTaskListBinding>, position: Int, task: TaskListBean) {
                    val binding = holder.getBinding() as ItemTaskListBinding
                    binding.taskName.text = task.name
                    // reward_type 0 picks the first icon and the gold_coin amount; any other value
                    // picks the second icon and debris.
                    binding.icon.setImageResource(if (task.reward_type == 0) 2131231298 else 2131231290)
                    binding.integralNum.text = "X" + (if (task.reward_type == 0) task.gold_coin else task.debris)
                    binding.taskProgress.text = buildProgressText(this@TaskFragment.activity!!, task.complete_count, task.count)
                    // Reset first, because a recycled row may have been hidden by an earlier
                    // status-3 task.
                    binding.flItemTask.visibility = View.VISIBLE
                    when (task.status) {
                        0 -> {
                            binding.taskBtn.setBackgroundResource(2131231200)
                            // Times are compared in seconds: with now at 1000 and next_get_time at
                            // 1060, diff is -60, so a 60-second countdown runs instead of the
                            // button text being set.
                            val diff = System.currentTimeMillis() / 1000 - task.next_get_time
                            if (diff >= 0) {
                                binding.taskBtn.text = "去完成"
                            } else {
                                // The countdown follows the fragment lifecycle, and
                                // TaskCountdownListener gets the adapter and this row's holder.
                                ActivityUtils.startCountdown(-diff, this@TaskFragment.lifecycle, TaskCountdownListener(this, holder))
                            }
                        }
                        1 -> {
                            binding.taskBtn.setBackgroundResource(2131231202)
                            binding.taskBtn.text = "领取"
                        }
                        2 -> {
                            binding.taskBtn.setBackgroundResource(2131231198)
                            binding.taskBtn.text = "已领取"
                        }
                        else -> binding.flItemTask.visibility = View.GONE
                    }
                    // Every row, whatever its status, gets a TaskClickListener for its task.
                    binding.taskBtn.setOnClickListener(TaskClickListener(this@TaskFragment, task))
                }
            }
        }
    }

    /**
     * Started by the check-in button; the reply goes to TaskFragmentHolder, not to showTasks.
     */
    internal fun loadCheckInList() {
        GameApiClient.getCheckInList(user?.token!!)
            .enqueue(TaskFragmentHolder(this, this, false))
    }

    internal fun showNoRewardDialog() {
        // Shown at most once a day per user.
        if (AppPrefs.isTaskToday()) {
            return
        }
        // Marked before showing, so a second empty list on the same day returns early above.
        AppPrefs.markTaskToday()
        val context = getContext()!!
        val checkBoxText = context.resources.getString(2131689565)
        val listener: DialogButtonListener = object : DialogButtonListener {
            override fun onClick(dialog: CommonDialog) {
                // The single confirm button hands the current user to MainActivity.navigate.
                MainActivity.navigate(this@TaskFragment.getContext()!!, 0, null, this@TaskFragment.user)
            }
        }
        val dialog = CommonDialog(context)
        dialog.setCancelable(true)
        dialog.cancelable = true
        dialog.confirmBtnText = "玩游戏赚钱"
        dialog.cancelBtnText = null
        dialog.cancelListener = null
        dialog.confirmListener = listener
        dialog.title = "温馨提示"
        dialog.showCheckbox = false
        dialog.checkboxText = checkBoxText
        dialog.contentText = "当前没有可领取的奖励"
        dialog.customViewProvider = null
        dialog.showCloseIcon = false
        dialog.subContentText = null
        dialog.show()
    }

    companion object {

        /**
         * Shows the host's loading state, then creates and loads a rewarded video ad for the
         * TASK_RECEIVE scene; the host must be both a BaseActivity and an AppCompatActivity, or
         * the casts throw. The reward listener, a TaskAdListener bound to this fragment and task,
         * is set before show is called.
         */
        internal fun showTaskAd(fragment: TaskFragment, task: TaskListBean) {
            (fragment.activity as BaseActivity<*>).showLoading()
            val dialog = RewardVideoAdManager.createAd(fragment.activity!! as AppCompatActivity, AdScene.TASK_RECEIVE)
            dialog.loadAd()
            dialog.setRewardListener(TaskAdListener(fragment, task))
            dialog.show()
        }

        /**
         * After the check-in dialog closes: the balances and the task list may have changed.
         */
        @JvmStatic
        fun onDialogDismissed(fragment: TaskFragment) {
            val activity = fragment.activity
            // Balances refresh only when the host is MainActivity, while the task list reloads in
            // any host.
            if (activity is MainActivity) {
                activity.refreshCoinsAndCash()
            }
            fragment.loadTasks()
        }
    }

}
