/*
 * Shows the same user header and announcement as the game page, above three invite tabs held as
 * child fragments in one container, plus a pulsing invite button and a rules button. currentTab
 * chooses one of the three fragments; showCurrentTab adds it on first use and hides the others.
 * InviteClickListener maps fixed codes to navigation, tab switches, sharing a webpage with the
 * current user, and opening the rules page. The button animation is built in onActivityCreated,
 * kept in inviteAnimator and cancelled in onDestroyView, while the BroadcastManager from the
 * sticky UserBean is started and stopped by onHiddenChanged.
 */
package com.prinovik.popGames.ui.home.invite

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bytedance.bdtracker.ShareContent
import com.bytedance.bdtracker.ShareManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.FragmentInviteV2Binding
import com.prinovik.popGames.tools.BroadcastManager
import com.prinovik.popGames.ui.common.activity.WebActivity
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity
import com.prinovik.popGames.ui.home.money.WithdrawActivity
import com.umeng.analytics.MobclickAgent

class InviteFragmentV2 : BaseFragment<FragmentInviteV2Binding>() {
    override fun getLayoutId(): Int = R.layout.fragment_invite_v2
    /**
     * Set by the sticky observer and passed to sharing by code 6, so it can still be null if no
     * UserBean has been posted.
     */
    private var user: UserBean? = null
    private var broadcastManager: BroadcastManager? = null
    /**
     * binding's tab index is set to 1 directly at startup, so this default and that literal must change
     * together.
     */
    private var currentTab = 1
    private var historyFragment = InvitePage_InviteHistoryFragment()
    private var moneyHistoryFragment = InvitePage_MoneyHistoryFragment()
    private var raidersFragment = InvitePage_MoneyRaidersFragment()
    private var fragments = ArrayList<Fragment>()
    /**
     * The only reference to the infinite animation, kept so onDestroyView can cancel it.
     */
    private var inviteAnimator: AnimatorSet? = null

    private fun showCurrentTab() {
        // Values outside 1 to 3 fall back to the history tab, so 0 or 4 show historyFragment.
        val hFragment = when (currentTab) {
            1 -> historyFragment
            2 -> moneyHistoryFragment
            3 -> raidersFragment
            else -> historyFragment
        }
        val transaction = childFragmentManager.beginTransaction()
        for (f in fragments) {
            if (f === hFragment) {
                if (!hFragment.isAdded) {
                    transaction.add(R.id.fl_content, hFragment)
                }
                transaction.show(hFragment)
            } else {
                transaction.hide(f)
            }
        }
        // Commits with no transition, and like the game page the commit runs asynchronously.
        transaction.commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.h_icon)!!.setImageResource(R.drawable.my_turntable)
        (requireView().findViewById<ImageView>(R.id.h_icon)!!.drawable as AnimationDrawable).start()
        requireView().findViewById<ImageView>(R.id.d_icon)!!.setImageResource(R.drawable.zhuanpan)
        (requireView().findViewById<ImageView>(R.id.d_icon)!!.drawable as AnimationDrawable).start()
        LiveEventBus
            .get("UserBean", UserBean::class.java)
            .observeSticky(this, object : Observer<UserBean> {
                override fun onChanged(bean: UserBean) {
                    binding.setUser(bean)
                    user = bean
                    broadcastManager = BroadcastManager(
                        this@InviteFragmentV2, binding.announcement, user!!, false
                    )
                }
            })
        requireView().findViewById<RelativeLayout>(R.id.recharge_layout)!!
            .setOnClickListener(InviteClickListener(0, this@InviteFragmentV2))

        requireView().findViewById<RelativeLayout>(R.id.withdraw_layout)!!
            .setOnClickListener(InviteClickListener(1, this@InviteFragmentV2))

        requireView().findViewById<LinearLayout>(R.id.userinfo_layout)!!
            .setOnClickListener(InviteClickListener(2, this@InviteFragmentV2))

        // This literal must match the currentTab default, so the highlighted tab and the shown
        // fragment agree at startup.
        binding.setTabIndex(1)
        binding.tabHistory.setOnClickListener(InviteClickListener(3, this@InviteFragmentV2))

        binding.tabMoney.setOnClickListener(InviteClickListener(4, this@InviteFragmentV2))

        binding.tabRaiders.setOnClickListener(InviteClickListener(5, this@InviteFragmentV2))
        showCurrentTab()

        val view = binding.ivBtnInviteFriend
        // Scale runs 1 to 1.1 and back to 1, while alpha runs 1 to 0.7 and back to 1, so the
        // button swells and dims slightly once per cycle.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.7f, 1f)

        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        alpha.repeatCount = ObjectAnimator.INFINITE


        val animatorSet = AnimatorSet()
        // The set duration is applied to each child, so one pulse takes 1500 ms; the children
        // repeat forever on their own repeatCount.
        animatorSet.duration = 1500
        animatorSet.playTogether(scaleX, scaleY, alpha)

        // 开始播放动画
        animatorSet.start()
        inviteAnimator = animatorSet

        // Code 6 shares the invite page and code 7 opens the rules.
        binding.ivBtnInviteFriend.setOnClickListener(InviteClickListener(6, this@InviteFragmentV2))
        binding.rulesButton.setOnClickListener(InviteClickListener(7, this@InviteFragmentV2))
    }


    class InviteClickListener(
        private val action: Int,
        private val fragment: InviteFragmentV2,
    ) :
        View.OnClickListener {
        /**
         * Codes 0 to 2 send the same analytics ids as the game page (1002 recharge, 1003 withdraw,
         * 1001 user info) before navigating.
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
                    // Tab clicks set the tab index and currentTab together and always re-run the
                    // transaction, even for the tab already shown.
                    fragment.binding.setTabIndex(1)
                    fragment.currentTab = 1
                    fragment.showCurrentTab()
                }
                4 -> {
                    fragment.binding.setTabIndex(2)
                    fragment.currentTab = 2
                    fragment.showCurrentTab()
                }
                5 -> {
                    fragment.binding.setTabIndex(3)
                    fragment.currentTab = 3
                    fragment.showCurrentTab()
                }

                6 -> {
                    // Builds a webpage share with a fixed link, title and description, and passes
                    // the fragment's user, which may be null.
                    val content = ShareContent()

                    content.type = "webpage"
                    content.url = "https://res.cdn.example/app-download-free.html"
                    content.title = "您有66元现金奖励，请注意查收"
                    content.description = "玩游戏，拿红包，提现秒到账"
                    ShareManager.share(fragment.context!!, content, fragment.user)
                }
                7 -> {
                    // The host cast throws if the activity is null or not an AppCompatActivity;
                    // the page opens the rules image with a fixed title.
                    WebActivity.start(
                        fragment.activity as AppCompatActivity,
                        "https://res.cdn.example/xinapp/yaoqingguize.png",
                        "规则详情"
                    )
                }
                else -> throw NullPointerException()
            }
        }

        private fun gotoWithdrawActivity() {
            WithdrawActivity.launcher.start(fragment.activity!!)
        }

        private fun gotoRechargeActivity() {
            MyAssetsActivity.start(fragment.context!!)
        }

        private fun gotoUserInfoActivity() {
            UserInfoActivity.start(fragment.activity!!)
        }

    }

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
        // Without the cancel the infinitely repeating animator would keep running and keep hold of
        // the button view after the view is destroyed.
        inviteAnimator?.cancel()
        inviteAnimator = null
        super.onDestroyView()
    }

    /**
     * Kotlin runs initializers in source order, so this block must follow the three tab fragment
     * declarations, and it fixes the list order as history, money history, raiders.
     */
    init {
        fragments.add(historyFragment)
        fragments.add(moneyHistoryFragment)
        fragments.add(raidersFragment)
    }
}
