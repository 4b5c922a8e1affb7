/*
 * Shows the signed-in user's profile page. A sticky "UserBean" event stores the user, binds it,
 * wires each tile to a MineClickListener keyed by index, and starts the first loads. loadMineInfo
 * and loadGameList fetch with the user's token and write their results into the binding and into
 * mineInfo or gameItems. onResume and onHiddenChanged call them again, but only once user holds a
 * token. A BroadcastManager built from that user drives the announcement strip, which
 * onHiddenChanged starts or stops.
 */
package com.prinovik.popGames.ui.home.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.MineClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.bean.MineInfoBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.FragmentMineV2Binding
import com.prinovik.popGames.tools.BroadcastManager
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.MainActivity

class MineFragmentV2 : BaseFragment<FragmentMineV2Binding>() {
    override fun getLayoutId(): Int = R.layout.fragment_mine_v2

    /**
     * Only the UserBean observer sets this. The loaders read its token with !!, so they must not
     * run before it holds one.
     */
    var user: UserBean? = null
    var mineInfo: MineInfoBean? = null
    var broadcastManager: BroadcastManager? = null

    /**
     * One list is reused across loads: each successful game load clears and refills it, and this
     * same instance is passed to the binding.
     */
    val gameItems: ArrayList<GameItemBean> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // observeSticky delivers the last posted UserBean as well as later ones, so each post
        // rebinds the page, reassigns the listeners, reloads both parts and replaces
        // broadcastManager with a new one.
        LiveEventBus.get("UserBean", UserBean::class.java)
                .observeSticky(this, Observer<UserBean> { userBean ->
                    this.user = userBean
                    binding.setUser(userBean)
                    // A null newSysMessageCount shows as 0, and later "sysMessage" events
                    // overwrite this value.
                    binding.setTabIndex(userBean.newSysMessageCount ?: 0)
                    binding.messageIcon.setOnClickListener(MineClickListener(4, this))
                    binding.settingsIcon.setOnClickListener(MineClickListener(5, this))
                    requireView().findViewById<View>(R.id.userinfo_layout)!!.setOnClickListener(MineClickListener(6, this))
                    binding.gameCountLayout.setOnClickListener(MineClickListener(7, this))
                    binding.recentGame1Layout.setOnClickListener(MineClickListener(8, this))
                    binding.recentGame2Layout.setOnClickListener(MineClickListener(9, this))
                    binding.recentGame3Layout.setOnClickListener(MineClickListener(10, this))
                    binding.recentGame4Layout.setOnClickListener(MineClickListener(11, this))
                    binding.goldLayout.setOnClickListener(MineClickListener(12, this))
                    binding.cashLayout.setOnClickListener(MineClickListener(0, this))
                    binding.inviteCountLayout.setOnClickListener(MineClickListener(1, this))
                    binding.assetsLayout.setOnClickListener(MineClickListener(2, this))
                    binding.starCountLayout.setOnClickListener(MineClickListener(3, this))
                    loadMineInfo()
                    loadGameList()
                    // user!! holds here because user was assigned from userBean earlier in this
                    // same callback.
                    broadcastManager = BroadcastManager(this, binding.announcementBinding, user!!, false)
                })

        LiveEventBus.get<Int>("sysMessage", Int::class.java)
                .observeSticky(this, Observer<Int> {
                    binding.setTabIndex(it)
                })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // If the fragment is shown before any user with a token arrives, the loads are
            // skipped, but announcements still restart if a manager exists.
            if (user?.token != null) {
                loadMineInfo()
                loadGameList()
            }
            broadcastManager?.startAnnouncements()
        } else {
            broadcastManager?.stopAnnouncements()
        }
    }

    // This reloads on every resume once user and its token are set; before that it loads nothing.
    override fun onResume() {
        super.onResume()
        if (user?.token == null) return
        loadMineInfo()
        loadGameList()
    }

    fun loadGameList() {
        val token = user!!.token!!
        val call = GameApiClient.getRecentGames(token)
        call.enqueue(object : HttpCallback2<ArrayList<GameItemBean>>(this) {
            override fun onSuccess(result: ArrayList<GameItemBean>?) {
                val games = result
                // A null result leaves the previous list and binding untouched.
                if (games != null) {
                    gameItems.clear()
                    gameItems.addAll(games)
                    binding.setGameItems(gameItems)
                }
            }
        })
    }

    fun loadMineInfo() {
        val token = user!!.token!!
        val call = GameApiClient.getMineInfo(token)
        call.enqueue(object : HttpCallback2<MineInfoBean>(this) {
            override fun onSuccess(result: MineInfoBean?) {
                val mineInfo = result
                // Unlike the game list, a null result is bound and stored too, so it clears the
                // previously shown info.
                binding.setMineInfo(mineInfo)
                this@MineFragmentV2.mineInfo = mineInfo
            }
        })
    }

    companion object {
        // Opens the given game in the hosting MainActivity
        @JvmStatic
        fun openGameDetail(v: MineFragmentV2, item: GameItemBean) {
            // The cast throws if the fragment is not attached to a MainActivity.
            val activity = v.activity as MainActivity
            activity.openGame(item, null)
        }
    }
}
