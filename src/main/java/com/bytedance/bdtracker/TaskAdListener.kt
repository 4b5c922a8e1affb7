package com.bytedance.bdtracker

import com.prinovik.popGames.bean.TaskListBean
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.task.TaskFragment

/**
 * Outcome of the reward video an ad task is done by. Either way the loading indicator showTaskAd
 * raised is hidden; only a video watched to the end claims the reward.
 */
class TaskAdListener(private val fragment: TaskFragment, private val task: TaskListBean) : AdRewardListener {

    override fun onRewarded() {
        (fragment.activity as? BaseActivity<*>)?.hideLoading()
        claimTask(fragment, task)
    }

    override fun onCancel() {
        (fragment.activity as? BaseActivity<*>)?.hideLoading()
    }
}

/** Claims the task's reward, then reloads balances and tasks; a refusal shows the server's message. */
internal fun claimTask(fragment: TaskFragment, task: TaskListBean) {
    val activity = fragment.activity as? BaseActivity<*> ?: return
    val token = fragment.user?.token ?: return
    GameApiClient.receiveTaskReward(token, task.id)
        .enqueue(object : HttpCallback2<Any>(fragment, activity, true, false) {
            override fun onSuccess(data: Any?) {
                ToastUtils.show("领取成功")
                if (activity is MainActivity) {
                    activity.refreshCoinsAndCash()
                }
                fragment.loadTasks()
            }
        })
}
