/*
 * Shows a header with the user's data, a scrolling announcement and animated turntable icons above
 * two game-list tabs, switching between them by hiding and showing child fragments in one
 * container. Both GameListFragment instances are built with this fragment and put into `fragments`
 * by init, so showCurrentFragment can walk that list, add the chosen tab on first use and hide the
 * other. currentTab drives both the binding's status and which child is shown; toPage and
 * NavClickListener codes 3 and 4 are the paths that change it. The sticky UserBean observer
 * creates the BroadcastManager that onHiddenChanged later starts and stops, and currentFragment
 * receives forwarded activity results.
 */
package com.prinovik.popGames.ui.home.game

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.bytedance.bdtracker.DownloadBreakCause
import com.bytedance.bdtracker.DownloadListener
import com.bytedance.bdtracker.DownloadRecord.DownloadRecordModel
import com.bytedance.bdtracker.EndCause
import com.bytedance.bdtracker.GameDownloadManager
import com.bytedance.bdtracker.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.okdownload.DownloadTask
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.FragmentIndexGameBinding
import com.prinovik.popGames.tools.BroadcastManager
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.mall.MallActivity
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity
import com.prinovik.popGames.ui.home.money.WithdrawActivity
import com.umeng.analytics.MobclickAgent
import java.io.File

class IndexGameFragment : BaseFragment<FragmentIndexGameBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_index_game
    /**
     * Stays null until the sticky UserBean observer delivers its first value.
     */
    var user: UserBean? = null
    /**
     * Null until showCurrentFragment first runs from onActivityCreated, which is why
     * onActivityResult checks it.
     */
    var currentFragment: GameListFragment? = null
        private set
    private var broadcastManager: BroadcastManager? = null
    /**
     * 1 selects tabOneFragment and any other value selects tabTwoFragment, so the default of 2
     * makes the second tab the first one shown.
     */
    private var currentTab = 2
    private var tabOneFragment = GameListFragment.newInstance(1)
    private var tabTwoFragment = GameListFragment.newInstance(2)
    /**
     * Filled by init with the two tab fragments; showCurrentFragment hides every entry except the
     * chosen one.
     */
    private var fragments = ArrayList<Fragment>()

    /**
     * Returns early when index is already current, so repeated calls make no transaction, unlike
     * click codes 3 and 4. An index such as 3 still shows tabTwoFragment, but the binding status
     * receives 3.
     */
    fun toPage(index: Int) {
        ToastUtils.log("toPage,index")
        if (currentTab == index) {
            return
        }
        ToastUtils.log("toPage,index2")
        currentTab = index
        binding.setStatus(currentTab)
        showCurrentFragment()

    }

    private fun showCurrentFragment() {
        // For example, currentTab 2, 0 or 5 all pick tabTwoFragment; only 1 picks tabOneFragment.
        val hFragment = if (currentTab == 1) tabOneFragment else tabTwoFragment
        val transaction = childFragmentManager.beginTransaction()
        for (f in fragments) {
            if (f === hFragment) {
                // Adding on first display only; adding a fragment that is already added makes the
                // fragment manager throw IllegalStateException.
                if (!hFragment.isAdded) {
                    transaction.add(R.id.content_layout, hFragment)
                }
                transaction.show(hFragment)
            } else {
                transaction.hide(f)
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // commit() runs asynchronously, so currentFragment is updated before the transaction has
        // actually executed.
        transaction.commit()
        currentFragment = hFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each drawable must be an AnimationDrawable resource, or the cast on the next line throws
        // ClassCastException.
        requireView().findViewById<ImageView>(R.id.h_icon)!!.setImageResource(R.drawable.my_turntable)
        (requireView().findViewById<ImageView>(R.id.h_icon)!!.drawable as AnimationDrawable).start()
        requireView().findViewById<ImageView>(R.id.d_icon)!!.setImageResource(R.drawable.zhuanpan)
        (requireView().findViewById<ImageView>(R.id.d_icon)!!.drawable as AnimationDrawable).start()
        // The turntable icons (and the buttons over them) open the mall on its wheel.
        for (id in intArrayOf(R.id.h_icon, R.id.h_btn, R.id.d_icon, R.id.d_btn)) {
            requireView().findViewById<ImageView>(id)!!.setOnClickListener(NavClickListener(5, this@IndexGameFragment))
        }
        // observeSticky delivers the last posted UserBean at once, and each later post builds a
        // new BroadcastManager that replaces the previous reference.
        LiveEventBus
            .get("UserBean", UserBean::class.java)
            .observeSticky(this, object : Observer<UserBean> {
                override fun onChanged(bean: UserBean) {
                    binding.setUser(bean)
                    user = bean
                    broadcastManager = BroadcastManager(
                        this@IndexGameFragment,
                        binding.announcementBinding, user!!, false
                    )
                }
            })
        requireView().findViewById<RelativeLayout>(R.id.recharge_layout)!!
            .setOnClickListener(NavClickListener(0, this@IndexGameFragment))

        requireView().findViewById<RelativeLayout>(R.id.withdraw_layout)!!
            .setOnClickListener(NavClickListener(1, this@IndexGameFragment))

        requireView().findViewById<LinearLayout>(R.id.userinfo_layout)!!
            .setOnClickListener(NavClickListener(2, this@IndexGameFragment))

        binding.thirdLayout.setOnClickListener(NavClickListener(3, this@IndexGameFragment))

        binding.secondLayout.setOnClickListener(NavClickListener(4, this@IndexGameFragment))
        // Applies the default tab to the binding and child container before any click or toPage
        // call.
        binding.setStatus(currentTab)
        showCurrentFragment()

        // Fetch the shared game update package unless it is already there or on its way
        val downloads = GameDownloadManager.instance
        // The same id -999 is used by the finished check, the in-progress check, the start and the
        // listener, so these four calls must stay in step.
        if (!downloads.isFinished(-999) && !downloads
                .isDownloading(
                    -999
                )
        ) {
            downloads.startDownloadFromUrl(
                -999,
                GameDownloadManager.getCommonPackageUrl(),
                File(GameDownloadManager.getRootDir())
            )
            // The listener is attached only when this fragment starts the download, with this
            // fragment as its lifecycle owner.
            downloads.addListener(-999, this, DownloadCallback())
        }
    }

    class DownloadCallback : DownloadListener() {

        override fun onError(task: DownloadTask, cause: DownloadBreakCause) {

        }

        override fun onProgress(task: DownloadTask, downloadCurrent: Long, total: Long) {

        }

        override fun onStart(task: DownloadTask, model: DownloadRecordModel) {

        }

        override fun onEnd(
            task: DownloadTask,
            cause: EndCause,
            e: Exception?,
            model: DownloadRecordModel
        ) {
            cause.ordinal
        }

        override fun onBlockProgress(
            task: DownloadTask,
            index: Int,
            downloadCurrent: Long,
            total: Long
        ) {

        }
    }

    /**
     * Only the tab recorded in currentFragment gets the result; the hidden tab never sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != currentFragment) {
            currentFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The class is nested, so it can reach the fragment's private currentTab and
     * showCurrentFragment. Action codes: 0 recharge, 1 withdraw, 2 user info, 3 first tab, 4
     * second tab, 5 the mall's wheel. Any other code throws.
     */
    class NavClickListener(private val action: Int, private val fragment: IndexGameFragment) :
        View.OnClickListener {
        /**
         * Codes 0 to 2 log an analytics event whose id is the number turned into a string, for
         * example "1002" for recharge, before navigating. Codes 3 and 4 re-run showCurrentFragment
         * even when the tab is already current, and touch the binding status only when it changes.
         */
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    MobclickAgent.onEvent(fragment.context!!, ("" + 1002))
                    gotoRechargeActivity()
                }
                1 -> {
                    MobclickAgent.onEvent(fragment.context!!, ("" + 1003))
                    gotoWithdrawActivity()
                }
                2 -> {
                    MobclickAgent.onEvent(fragment.context!!, ("" + 1001))
                    gotoUserInfoActivity()
                }
                3 -> {
                    if (fragment.currentTab != 1) {
                        fragment.currentTab = 1
                        fragment.binding.setStatus(fragment.currentTab)
                    }
                    fragment.showCurrentFragment()
                }
                4 -> {
                    if (fragment.currentTab != 2) {
                        fragment.currentTab = 2
                        fragment.binding.setStatus(fragment.currentTab)
                    }
                    fragment.showCurrentFragment()
                }
                // Opens the mall with the "zhuanpan" argument.
                5 -> MallActivity.companion.start(fragment.activity!!, "zhuanpan")
                else -> throw NullPointerException()
            }
        }

        private fun gotoWithdrawActivity() {
            WithdrawActivity.launcher.start(fragment.activity!!)
        }

        /**
         * The recharge action lands on the assets screen.
         */
        private fun gotoRechargeActivity() {
            MyAssetsActivity.companion.start(fragment.context!!)
        }

        private fun gotoUserInfoActivity() {
            UserInfoActivity.start(fragment.activity!!)
        }

    }

    /**
     * Fires when a parent shows or hides this fragment; on show it refreshes the coin and cash
     * values of a MainActivity host and resumes announcements. The safe calls do nothing before
     * the first UserBean has created broadcastManager.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (activity is MainActivity) {
                (activity as MainActivity).refreshCoinsAndCash()
            }
            broadcastManager?.startAnnouncements()
        } else {
            broadcastManager?.stopAnnouncements()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below the tabOneFragment
     * and tabTwoFragment declarations or it would add nulls.
     */
    init {
        fragments.add(tabOneFragment)
        fragments.add(tabTwoFragment)
    }
}
