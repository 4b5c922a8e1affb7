/*
 * Shows a daily task list and a scrolling announcement marquee for the user delivered on the
 * sticky "UserBean" LiveEventBus channel. Each bus delivery stores the user and reloads
 * announcements. The task list is requested on resume and each time the fragment is shown again,
 * and its result reaches showTaskList through TaskListCallback. showTaskList drops finished type-1
 * tasks, sorts the rest with TaskComparator and binds them to a new adapter whose buttons act by
 * task status and type. The user field is shared by all of these paths, and each network call
 * reads its token.
 */
package com.prinovik.popGames.ui.home.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.bdtracker.AdRewardListener
import com.bytedance.bdtracker.AdScene
import com.bytedance.bdtracker.RewardVideoAdManager
import com.bytedance.bdtracker.c50
import com.bytedance.bdtracker.d50
import com.bytedance.bdtracker.e50
import com.bytedance.bdtracker.ha0
import com.bytedance.bdtracker.ia0
import com.bytedance.bdtracker.ja0
import com.bytedance.bdtracker.p10
import com.bytedance.bdtracker.tb0
import com.bytedance.bdtracker.v40
import com.bytedance.bdtracker.w40
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.BroadcastMsgBean
import com.prinovik.popGames.bean.RewardADReceiveBean
import com.prinovik.popGames.bean.TaskListBean
import com.prinovik.popGames.bean.TaskListResultBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityIntegralTaskBinding
import com.prinovik.popGames.databinding.ItemTaskListBinding
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.ReceiveRewardDialog
import com.prinovik.popGames.ui.home.mall.MallActivity
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity
import com.prinovik.popGames.ui.home.money.RechargeActivity
import com.umeng.analytics.MobclickAgent
import java.util.Comparator

class IntegralTaskFragment : BaseFragment<ActivityIntegralTaskBinding>() {
    /**
     * Set by the sticky bus observer or by setUser, and null until one of them runs.
     */
    private var user: UserBean? = null

    private fun requestTaskList() {
        // Returns without a request while no user has been set.
        val userBean = user ?: return
        // The fragment is passed twice: once as the lifecycle owner for w40 and once as the target
        // that receives showTaskList.
        v40.x(userBean.token!!).a(TaskListCallback(this, this))
    }

    private fun loadAnnouncements() {
        val hostActivity = activity!!
        val marqueeFactory = tb0(hostActivity)
        val userBean = user ?: return
        v40.f(userBean.token!!).a(object : w40<BroadcastMsgBean>() {
            override fun a(bean: BroadcastMsgBean?) {
                // A null bean or null list leaves the marquee in whatever state it already had.
                bean ?: return
                val list = bean.list ?: return
                val view = binding.announcement.mvAnnouncementContent
                // Shown only once a list arrives; the (code, msg) override hides it again.
                view.visibility = View.VISIBLE
                // The factory gets the list before it is attached to the view and flipping starts.
                marqueeFactory.a(list)
                // The item click listener is bound to this callback, not to the view
                val callback = this
                view.apply {
                    setOnItemClickListener(ha0(callback))
                    a(2130772003, 2130772011)
                    setMarqueeFactory(marqueeFactory)
                    startFlipping()
                }
            }

            // This override runs the base w40 handling first, then hides the marquee.
            override fun a(code: Int, msg: String) {
                super.a(code, msg)
                val view = binding.announcement.mvAnnouncementContent
                view.visibility = View.GONE
            }
        })
    }

    private fun showRewardAd() {
        val hostActivity = activity!!
        // A new ad is created on each tap of a type-7 task, and the reward listener is attached
        // between loadAd and show.
        val rewardAd = RewardVideoAdManager.createAd(hostActivity as AppCompatActivity, AdScene.TASK_RECEIVE)
        rewardAd.loadAd()
        rewardAd.setRewardListener(object : AdRewardListener {
            override fun onRewarded() {
                // The user is read when the reward fires, not when the ad was created.
                val userBean = this@IntegralTaskFragment.user!!
                v40.E(userBean.token!!).a(object : w40<RewardADReceiveBean>() {
                    override fun a(bean: RewardADReceiveBean?) {
                        bean ?: return
                        // Gold takes priority. With new_pao_gold 5 and new_integral 20 the dialog
                        // gets type 1 and 5, and with new_pao_gold 0 it gets type 3 and 20.
                        val rewardNumber = if (bean.new_pao_gold > 0) {
                            bean.new_pao_gold
                        } else {
                            bean.new_integral
                        }
                        val rewardType = if (bean.new_pao_gold > 0) 1 else 3
                        ReceiveRewardDialog.showWithNumber(this@IntegralTaskFragment.activity!!, rewardType, rewardNumber.toInt())
                        // Both counters are refreshed from the response, whichever value the
                        // dialog showed.
                        this@IntegralTaskFragment.binding.tvTaskDouzi.text = e50.a(bean.new_pao_gold.toFloat())
                        this@IntegralTaskFragment.binding.tvTaskJf.text = e50.a(bean.new_integral.toFloat())
                        // Reloading lets the list pick up any status change after the reward.
                        this@IntegralTaskFragment.requestTaskList()
                    }
                })
            }

            // Cancelling the ad requests nothing and leaves the list unchanged.
            override fun onCancel() {}
        })
        rewardAd.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_task
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val hostActivity = activity!!
        MobclickAgent.onEvent(hostActivity, "3001")
        // The sticky observer gets the last posted UserBean, then every later one, while this
        // fragment's lifecycle allows. Each delivery reloads the announcements but not the task
        // list.
        LiveEventBus.get("UserBean", UserBean::class.java).observeSticky(this, Observer { userBean ->
            user = userBean
            binding.user = userBean
            loadAnnouncements()
        })
        binding.titleBar.setTitle("每日任务")
        // INVISIBLE hides the button but keeps its space in the title bar layout.
        requireView().findViewById<ImageView>(R.id.back_btn).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.go_to_zhuanpan).setOnClickListener {
            MallActivity.start(activity!!, "zhuanpan")
        }
    }

    /**
     * z is true when the fragment becomes hidden. Showing it again reloads tasks and restarts the
     * marquee, while hiding it only stops flipping.
     */
    override fun onHiddenChanged(z: Boolean) {
        super.onHiddenChanged(z)
        if (!z) {
            requestTaskList()
            binding.announcement.mvAnnouncementContent.startFlipping()
        } else {
            binding.announcement.mvAnnouncementContent.stopFlipping()
        }
    }

    override fun onResume() {
        super.onResume()
        requestTaskList()
    }

    /**
     * A null result is dropped, so the previously bound list stays on screen.
     */
    class TaskListCallback(owner: LifecycleOwner, private val fragment: IntegralTaskFragment) : w40<TaskListResultBean>(owner) {
        override fun a(bean: TaskListResultBean?) {
            bean ?: return
            fragment.showTaskList(bean)
        }
    }

    /**
     * Daily check-in tasks (type 1) go first; the rest are ordered claimable,
     * then unfinished, then by their remaining status.
     */
    class TaskComparator private constructor() : Comparator<TaskListBean> {
        companion object {
            val INSTANCE = TaskComparator()
        }

        /**
         * Type-1 tasks sort ahead of all others. Two type-1 tasks, or two tasks of other types,
         * fall through to the status comparison.
         */
        override fun compare(first: TaskListBean, second: TaskListBean): Int {
            if (first.task_type == 1 && second.task_type != 1) {
                return -1
            }
            if (second.task_type == 1 && first.task_type != 1) {
                return 1
            }
            var s1 = first.status
            var s2 = second.status
            // Swapping 0 and 1 ranks claimable (1) as 0 and unfinished (0) as 1, while other
            // statuses keep their value. For a status-2 task against a status-1 task this gives 2
            // - 0 = 2, so the claimable task comes first.
            if (s1 == 1 || s1 == 0) s1 = 1 - s1
            if (s2 == 1 || s2 == 0) s2 = 1 - s2
            return s1 - s2
        }
    }

    private fun onBrowseTaskDone() {}

    fun getUser(): UserBean? {
        return user
    }

    fun setUser(userBean: UserBean?) {
        user = userBean
    }

    fun showTaskList(taskListResultBean: TaskListResultBean) {
        // With a null task_list the previous adapter stays in place.
        val taskList = taskListResultBean.task_list ?: return
        val iterator = taskList.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            // Type-1 tasks with status 3 are removed in place through the iterator, so the bean's
            // own list loses them as well.
            if (task.status == 3 && task.task_type == 1) {
                iterator.remove()
            }
        }

        val iterator2 = taskList.iterator()
        while (iterator2.hasNext() && iterator2.next().status != 1) {
        }
        // Sorting runs after the removal, so the comparator sees only the remaining tasks.
        p10.a(taskList, TaskComparator.INSTANCE)
        // Each load installs a new layout manager and adapter instead of updating the existing
        // ones.
        binding.tasklistRcv.layoutManager = LinearLayoutManager(activity!!)
        binding.tasklistRcv.adapter = object : SimpleRecyclerAdapter<TaskListBean, ItemTaskListBinding>(taskList, activity!!, R.layout.item_task_list) {
            override fun onBindItem(holder: BaseViewHolder<ItemTaskListBinding>, position: Int, bean: TaskListBean) {
                // Rows alternate between two background colours by position parity, with odd
                // positions taking the first colour.
                val color = if (position % 2 == 1) "#544e89" else "#625c97"
                holder.binding.root.setBackgroundColor(Color.parseColor(color))
                holder.binding.taskName.text = bean.name
                // A task with integral 0 is shown as a pao_gold reward: the icon changes and the
                // count switches too, so integral 0 with pao_gold 50 shows "X50".
                holder.binding.icon.setImageResource(if (bean.integral == 0) 2131231254 else 2131231303)
                holder.binding.integralNum.text = "X${if (bean.integral == 0) bean.pao_gold else bean.integral}"
                holder.binding.taskProgress.text = e50.a(activity!!, bean.complete_count, bean.count)
                // Reset to visible on every bind, because a recycled holder may have been hidden
                // by the else branch below.
                holder.binding.flItemTask.visibility = View.VISIBLE
                // Statuses 0, 1 and 2 each style the button, and any other status hides the whole
                // flItemTask container.
                when (bean.status) {
                    0 -> {
                        holder.binding.taskBtn.run {
                            setBackgroundResource(2131231199)
                            text = "去完成"
                            setTextColor(this@IntegralTaskFragment.resources.getColor(2131099918))
                        }
                    }
                    1 -> {
                        holder.binding.taskBtn.run {
                            setBackgroundResource(2131231201)
                            text = "领取"
                            setTextColor(this@IntegralTaskFragment.resources.getColor(2131099786))
                        }
                    }
                    2 -> {
                        holder.binding.taskBtn.run {
                            setBackgroundResource(2131231197)
                            text = "已领取"
                            setTextColor(this@IntegralTaskFragment.resources.getColor(2131099918))
                        }
                    }
                    else -> {
                        holder.binding.flItemTask.visibility = View.GONE
                    }
                }

                // Type-1 rows override the status styling above: progress shows only count, and
                // the button gets a fixed background and label.
                if (bean.task_type == 1) {
                    holder.binding.taskProgress.text = e50.a(bean.count)
                    holder.binding.taskBtn.run {
                        setBackgroundResource(2131231203)
                        text = "查看奖励"
                        setTextColor(this@IntegralTaskFragment.resources.getColor(2131099918))
                    }
                }

                // The listener captures this row's bean, so it is set again on every bind.
                holder.binding.taskBtn.setOnClickListener {
                    // Type-1 taps ignore status and call v40.h with the user's token. With no user
                    // set, the tap does nothing.
                    if (bean.task_type == 1) {
                        this@IntegralTaskFragment.user?.let { user ->
                            v40.h(user.token!!).a(ja0(user, this@IntegralTaskFragment, this@IntegralTaskFragment))
                            return@setOnClickListener
                        }
                        return@setOnClickListener
                    }

                    // Only statuses 0 and 1 react to taps. Under status 0 the task type picks the
                    // action, and types not listed do nothing.
                    when (bean.status) {
                        0 -> {
                            when (bean.task_type) {
                                2, 3 -> this@IntegralTaskFragment.onBrowseTaskDone()
                                4 -> {
                                    // Type 4 fills a c50 through four setters, then hands it to
                                    // d50.a together with the context and the current user.
                                    val shareContent = c50()
                                    shareContent.c("webpage")
                                    shareContent.d("https://res.app.example/download-free.html")
                                    shareContent.b("和我一起玩游戏领红包吧 ")
                                    shareContent.a("玩小游戏就能领红包，提现秒到账，点击下载哦！")
                                    d50.a(context, shareContent, this@IntegralTaskFragment.user)
                                }
                                5 -> this@IntegralTaskFragment.onBrowseTaskDone()
                                7 -> this@IntegralTaskFragment.showRewardAd()
                                8 -> RechargeActivity.start(this@IntegralTaskFragment.activity!!)
                                10 -> BindPhoneActivity.start(this@IntegralTaskFragment.activity!!)
                            }
                        }
                        1 -> {
                            // Status 1 calls v40.c with the token, the literal 1 and the task id,
                            // and hands ia0 this fragment, the host activity and the tapped bean.
                            this@IntegralTaskFragment.user?.let { user ->
                                val call = v40.c(user.token!!, 1, bean.id)
                                call.a(ia0(this@IntegralTaskFragment, this@IntegralTaskFragment.activity!! as AppCompatActivity, true, this@IntegralTaskFragment, bean))
                            }
                        }
                    }
                }
            }
        }
    }
}
