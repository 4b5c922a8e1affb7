package com.bytedance.bdtracker

import androidx.lifecycle.LifecycleOwner
import com.prinovik.popGames.bean.CheckInInfoBean
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.task.TaskFragment

/**
 * The check-in list requested by the task tab's check-in button: it opens the check-in dialog,
 * and TaskDismissListener refreshes the tab once that dialog closes.
 */
class TaskFragmentHolder(
    owner: LifecycleOwner,
    @JvmField val fragment: TaskFragment,
    showErrorToast: Boolean
) : HttpCallback2<CheckInInfoBean>(owner) {

    init {
        this.showErrorToast = showErrorToast
    }

    override fun onSuccess(info: CheckInInfoBean?) {
        val activity = fragment.activity as? BaseActivity<*> ?: return
        val user = fragment.user ?: return
        if (info == null) return
        val dialog = CheckInDialog.create(activity, info, user)
        dialog.setOnDismissListener(TaskDismissListener(this))
    }
}
