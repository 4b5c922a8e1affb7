/*
 * Routes clicks from the task screen's header views by a fixed action code. Codes 0 to 2 log an
 * analytics event through MobclickAgent and then open the assets, withdraw or user info screen;
 * code 3 asks the fragment to fetch the check-in list.
 */
package com.prinovik.popGames.ui.home.task

import android.view.View
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity
import com.prinovik.popGames.ui.home.money.WithdrawActivity
import com.umeng.analytics.MobclickAgent

class TaskItemClickListener(private val action: Int, private val fragment: TaskFragment) : View.OnClickListener {


    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Event IDs are passed as strings: 1002 for assets, 1003 for withdraw and 1001 for
                // user info.
                MobclickAgent.onEvent(fragment.getContext()!!, "" + 1002)
                MyAssetsActivity.start(fragment.getContext()!!)
            }
            1 -> {
                MobclickAgent.onEvent(fragment.getContext()!!, "" + 1003)
                WithdrawActivity.launcher.start(fragment.activity!!)
            }
            2 -> {
                MobclickAgent.onEvent(fragment.getContext()!!, "" + 1001)
                UserInfoActivity.start(fragment.activity!!)
            }
            3 -> fragment.loadCheckInList()
            else -> throw NullPointerException()
        }
    }
}
