/*
 * Shows the game list for one game mode and starts a game when an item is tapped. The mode comes
 * from the fragment arguments and the user from a sticky "UserBean" event. refreshGames uses that
 * user's token to fetch the list, and GamesLoadCallback refills the shared games list and builds
 * or updates the adapter. A tap passes through offline, lock, download and user checks before
 * startMatch hands the game to MainActivity. An observer on the host activity's lifecycle is added
 * in onActivityCreated and removed in onDestroyView.
 */
package com.prinovik.popGames.ui.home.game

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.CoinRewardObserver
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.GameDownloadManager
import com.bytedance.bdtracker.GameTabSelector
import com.bytedance.bdtracker.HttpCallback2
import com.bytedance.bdtracker.LoadingDialog
import com.bytedance.bdtracker.OnItemClickListener2
import com.bytedance.bdtracker.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.bean.game.LocalMatchListBean
import com.prinovik.popGames.databinding.FragmentGameListBinding
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.MainActivity
import com.umeng.analytics.MobclickAgent

/**
 * 游戏列表
 */
class GameListFragment : BaseFragment<FragmentGameListBinding>(), OnItemClickListener2<GameItemBean, BaseViewHolder<*>> {

    /**
     * Dismissed, if set, by the activity-resume observer added in onActivityCreated.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Set from the sticky "UserBean" event; while it is null, refreshGames sends no request and a
     * tap stops before starting a match.
     */
    var user: UserBean? = null
    /**
     * Created by the first successful load for the current view and cleared in onDestroyView, so
     * each new view gets its own adapter.
     */
    var adapter: GameListAdapter? = null
    /**
     * Time in ms of the last load attempt; 0 makes the next unforced refresh pass the interval
     * check, because now minus 0 is far above 10000.
     */
    private var lastLoadTime: Long = 0L
    /**
     * Mode 1 fetches the default list, applies the lock check and opens games with room type -1;
     * any other value fetches list "2" and uses room type 1.
     */
    private var gameMode: Int = 1
    private var resumeObserver: LifecycleObserver? = null
    private val refreshIntervalMs = 10000

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_list
    }


    override fun needsStatusBarPadding(): Boolean {
        return false
    }

    /**
     * Handed to the adapter as its data; the load callback clears and refills this same list, so
     * the adapter keeps a valid reference.
     */
    val games = ArrayList<GameItemBean>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If arguments exist but lack the key, getInt yields 0, not 1; the field keeps 1 only when
        // arguments is null.
        gameMode = arguments?.getInt("gameMode") ?: gameMode
        // A sticky observer receives the last posted user straight away, so user can already be
        // set when the first onResume refresh runs.
        LiveEventBus.get("UserBean", UserBean::class.java).observeSticky(this, Observer {
            user = it
        })
        //只要onResume就关闭进度条
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                loadingDialog?.dismiss()
            }
        }
        resumeObserver = observer
        // Registered on the activity's lifecycle, which outlives this fragment's view, so
        // onDestroyView must remove it.
        activity!!.lifecycle.addObserver(observer)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning with request code 10 forces a reload, which skips the 10-second throttle.
        if (requestCode == 10) {
            //游戏列表刷新
            refreshGames(true)

            //进行签到和引导弹窗
            if (!AppPrefs.isCheckedInToday()) {
                // Check-in comes first; the result-code prompts below run only when today's
                // check-in is already recorded.
                val parent = activity
                if (parent is MainActivity) {
                    parent.checkCheckIn()
                }
            } else {
                when (resultCode) {
                    101 -> {
                        if (!AppPrefs.isSingleGameToday()) {
                            // The reward observer is bound to this fragment as lifecycle owner, so
                            // it stops receiving "taskMessage" events when the fragment is
                            // destroyed.
                            LiveEventBus.get("taskMessage", Int::class.java).observeSticky(this, CoinRewardObserver<Int>(this) as Observer<Int>)
                        }
                    }
                    102 -> {
                        if (!AppPrefs.isMultiGameToday()) {
                            // Today is marked before the dialog opens, so the prompt appears at
                            // most once a day even if it is dismissed.
                            AppPrefs.markMultiGameToday()
                            val context = this.context!!
                            val doNotRemindText = context.resources.getString(R.string.doNotRemindAgain)
                            val listener = GameTabSelector(this)
                            val dialog = CommonDialog(context)
                            dialog.setCancelable(true)
                            dialog.cancelable = true
                            dialog.confirmBtnText = "去闯关"
                            dialog.cancelBtnText = null
                            dialog.cancelListener = null
                            dialog.confirmListener = listener
                            dialog.title = "温馨提示"
                            dialog.showCheckbox = false
                            dialog.checkboxText = doNotRemindText
                            dialog.contentText = "参与闯关可领取更多金币和碎片哦，集碎片兑换礼品~"
                            dialog.customViewProvider = null
                            dialog.showCloseIcon = false
                            dialog.subContentText = null
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the download manager before the view goes away.
        GameDownloadManager.instance.removeListener(this)
        resumeObserver?.let { activity?.lifecycle?.removeObserver(it) }
        resumeObserver = null
        // The next view gets a new adapter, and its first resume loads the list again.
        adapter = null
        lastLoadTime = 0L
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing the fragment again triggers a reload, subject to the 10-second interval.
            refreshGames(force = false)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshGames(force = false)
    }

    fun refreshGames(force: Boolean) {
        val now = System.currentTimeMillis()
        // Example: after a load at t=0, an unforced call at t=5000 returns here; one at t=12000
        // loads again.
        if (!force && (now - lastLoadTime) < refreshIntervalMs) {
            return
        }
        // The timestamp is set before the request, even when user is null and nothing is sent, so
        // unforced calls stay blocked for the next 10 seconds either way.
        lastLoadTime = now
        user?.let {
            val call = if (gameMode == 1) {
                // token!! throws if the user carries no token.
                GameApiClient.getGameList(it.token!!)
            } else {
                GameApiClient.getGameList(it.token!!, "2")
            }
            call.enqueue(GamesLoadCallback(true, this))
        }

    }

    /**
     * Handles the list response. It keeps a strong reference to the fragment and checks the
     * fragment's activity and view before touching the UI.
     */
    class GamesLoadCallback(showLoading: Boolean, private val fragment: GameListFragment)
        : HttpCallback2<ArrayList<GameItemBean>>(showLoading) {
        override fun onSuccess(data: ArrayList<GameItemBean>?) {
            if (data != null) {
                // Changed in place rather than replaced, because the adapter holds this list
                // object.
                fragment.games.clear()
                fragment.games.addAll(data)
                if (fragment.gameMode == 1) {
                    // Posted before the view check, so listeners of "multiGame" get mode-1 data
                    // even when this fragment's view is gone.
                    LiveEventBus.get("multiGame", ArrayList::class.java).post(data)
                }
                // With no activity or view, the data is stored but no adapter is built; the next
                // successful load for a new view builds it.
                if (fragment.activity == null || fragment.view == null) {
                    return
                }
                if (fragment.adapter == null) {
                    fragment.adapter = GameListAdapter(fragment.games, fragment.activity!!, fragment)
                    fragment.adapter!!.setMode(fragment.gameMode)
                    fragment.binding.rcvGame.adapter = fragment.adapter
                    fragment.adapter!!.setListener(fragment)
                } else {
                    // An existing adapter already points at games, so a change notification is
                    // enough to show the new contents.
                    fragment.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onItemClick(position: Int, itemBean: GameItemBean, viewHolder: BaseViewHolder<*>) {
        val activity = this.activity!!
        // The event id is the sum of position and id as text; for example, position 2 and id 15
        // give "17".
        MobclickAgent.onEvent(activity, (position + itemBean.id).toString() + "")
        // Checks run in order: offline, then locked (mode 1 only), then the download gate, then the
        // user. The first one that fails ends the click.
        if (itemBean.is_online != 1) {
            // A game that is not online only shows a notice and goes no further.
            val doNotRemindText = activity.resources.getString(R.string.doNotRemindAgain)
            val dialog = CommonDialog(activity)
            dialog.setCancelable(true)
            dialog.cancelable = true
            dialog.confirmBtnText = "确认"
            dialog.cancelBtnText = null
            dialog.cancelListener = null
            dialog.confirmListener = null
            dialog.title = "温馨提示"
            dialog.showCheckbox = false
            dialog.checkboxText = doNotRemindText
            dialog.contentText = "该游戏即将上线,先玩玩其他游戏吧"
            dialog.customViewProvider = null
            dialog.showCloseIcon = false
            dialog.subContentText = null
            dialog.show()
            return
        }
        // The lock check applies only in mode 1; status -1 blocks the tap.
        if (gameMode == 1 && itemBean.status == -1) {//未解锁
            ToastUtils.show("请先解锁上一款游戏哦～")
            return
        }
        val game = itemBean
        val downloads = GameDownloadManager.instance
        // The first tap on an unfinished game starts its download, and a tap while it downloads
        // cancels it.
        if (!downloads.isFinished(game.id)) {
            if (!downloads.isDownloading(game.id)) {
                downloads.startGameDownload(game.id)
            } else {
                downloads.cancelGameDownload(game.id)
            }
            // After a download starts or is cancelled, the match is not started on this click.
            return
        }
        // No match starts until the sticky user has arrived.
        if (user == null) {
            return
        }
        startMatch(game)
    }

    /**
     * An entry point for code outside the tap handler. It starts a match only for a non-null game
     * while the fragment is resumed, visible and has a user.
     */
    fun tryStartMatch(game: GameItemBean?) {
        if (game == null) {
            return
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        if (!isVisible || user == null) {
            return
        }
        startMatch(game)
    }

    fun startMatch(game: GameItemBean) {
        // A game that can't be played alone is entered through its match choice.
        if (game.go_single == 0) {
            // The game and the current user go to the choice screen as intent extras.
            startActivity(Intent(context, GameMathChooseActivity::class.java).putExtra("gameItem", game).putExtra("user", user))
            return
        }
        // Both branches open the game through MainActivity and differ only in room type; any other
        // host activity makes this a no-op.
        when (gameMode) {
            1 -> {
                val roomInfoBean = LocalMatchListBean()
                roomInfoBean.type = -1
                val activity = activity as? MainActivity
                activity?.openGame(game, roomInfoBean)
            }
            else -> {
                val roomInfoBean = LocalMatchListBean()
                roomInfoBean.type = 1
                val activity = activity as? MainActivity
                activity?.openGame(game, roomInfoBean)
            }
        }
    }

    companion object {
        /**
         * Stores the mode in the arguments so onActivityCreated can read it back, including after
         * re-creation.
         */
        fun newInstance(gameMode: Int): GameListFragment {
            val fragment = GameListFragment()
            val bundle = Bundle()
            bundle.putInt("gameMode", gameMode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
