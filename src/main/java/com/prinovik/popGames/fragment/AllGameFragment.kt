/*
 * Shows a game list as a three-column grid and opens a game when its tile is tapped. The first
 * five tiles open at once. Later tiles may first download a zip archive with a progress ring on
 * the tile. Opening an online game fetches its config and hands it to MatchChooseFragment. Tapping
 * a game that is not online offers a reservation request instead. The canClick flag is shared by
 * the tile handlers and the download callbacks, so that only one download runs at a time.
 */
package com.prinovik.popGames.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.common.PaopaoApplication
import com.prinovik.popGames.model.Config_list
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.DimensionUtil
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.MemoryUtil
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.CircleLoadingView
import com.facebook.drawee.view.SimpleDraweeView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import org.json.JSONObject

/**
 * The fragment is built through showFragemt, which fills the "user" and "gameList" arguments that
 * onCreate reads.
 */
class AllGameFragment : BaseFragment() {
    /**
     * The token from this user goes into both network requests, and updateConfig requires it to be
     * non-null.
     */
    var user: User? = null
    private var gameList: List<GameItem>? = null
    /**
     * Set to false while a download runs so that taps on any tile are ignored. The download's
     * completed or error callback sets it back to true.
     */
    var canClick = true

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The casts throw if the arguments are missing or of another type, so the fragment must be
        // created with these keys filled in.
        user = arguments?.getSerializable("user") as User
        gameList = arguments?.getSerializable("gameList") as List<GameItem>
        // Sets up the download library before downloadZip calls FileDownloader.getImpl().
        FileDownloader.setup(mContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_game, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            back()
        }
        requireView().findViewById<TextView>(R.id.title_text).text = "全部游戏"
        // margin holds the value DimensionUtil.dp2pxInt returns for 110, which becomes part of
        // each tile's width.
        val margin = DimensionUtil.dp2pxInt(110f)
        // Tile width is margin plus a quarter of what is left after three margins. For example,
        // with a margin of 330 px on a 1080 px screen: (1080 − 990) / 4 = 22, so the width is 352
        // px.
        val width = margin + ((PaopaoApplication.screenWidth - margin * 3)) / 4
        requireView().findViewById<RecyclerView>(R.id.all_game_rcv).layoutManager = GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.all_game_rcv).adapter = object : CommonAdapter<GameItem>(mContext, R.layout.item_all_game, gameList) {
            override fun convert(holder: ViewHolder?, t: GameItem?, position: Int) {
                if (holder == null || t == null)
                    return
                holder.itemView.layoutParams.width = width
                holder.setText(R.id.game_name, t.name)
                FrescoUtil.setTu(Util.getIconById2(t.id), holder.getView<SimpleDraweeView>(R.id.game_image))
                holder.itemView.setOnClickListener {
                    if (canClick) {
                        // Tiles at positions 0 to 4 skip the download check entirely.
                        if (position < 5) {
                            gotoGame(t)
                        } else {
                            // Locks all tiles and shows the ring on this tile, drawn from the icon
                            // already in Fresco's cache.
                            canClick = false
                            holder.getView<CircleLoadingView>(R.id.game_view).visibility = View.VISIBLE
                            holder.getView<CircleLoadingView>(R.id.game_view).setImageBitmap(FrescoUtil.getBitmapFromCache(Util.getIconById2(t.id)))
                            // The per-game flag defaults to true, so a game with no stored entry
                            // is downloaded once. completed() then stores false.
                            val need = SPUtils.getByFileName("game_need_download", t.id.toString(), true) as Boolean
                            if (need) {
                                // The ring and the lock stay in place until a download callback
                                // clears them.
                                downloadZip(t, holder.getView<CircleLoadingView>(R.id.game_view))
                            } else {
                                canClick = true
                                holder.getView<CircleLoadingView>(R.id.game_view).visibility = View.GONE
                                gotoGame(t)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun downloadZip(item: GameItem, progressView: CircleLoadingView) {
        // The archive is saved as "update.zip" inside the directory MemoryUtil.getLayaDir returns
        // for this game id.
        val path = MemoryUtil.getLayaDir(item.id) + "update.zip"
        Log.e("sad", "路径:${path}")
        FileDownloader.getImpl().create("https://res.games-cdn.example/${item.id}/update.zip").setPath(path).setListener(object : FileDownloadListener() {
            override fun warn(task: BaseDownloadTask?) {
                Log.e("sad", "FBI WARNING")
            }

            override fun completed(task: BaseDownloadTask?) {
                // The UI work is posted through the activity. If the fragment has no activity at
                // that moment, nothing in the block runs.
                activity?.runOnUiThread {
                    progressView.setPercent(100)
                    gotoGame(item)
                    canClick = true
                    progressView.visibility = View.GONE
                    // The flag is stored only after a full download, so a failed download is tried
                    // again on the next tap.
                    SPUtils.putWithFileName("game_need_download", item.id.toString(), false)
                }
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                Log.e("sad", "总大小:${totalBytes}B")
            }

            // A failure unlocks the tiles and hides the ring, but does not open the game.
            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                e?.printStackTrace()
                activity?.runOnUiThread {
                    canClick = true
                    progressView.visibility = View.GONE
                }
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                activity?.runOnUiThread {
                    // The percent is integer division of bytes, so 512 of 2048 bytes gives 25.
                    progressView.setPercent(soFarBytes * 100 / totalBytes)
                }
                Log.e("sad", "已下载:${soFarBytes * 100 / totalBytes}")
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }
        }).start()
    }

    @SuppressLint("CheckResult")
    fun gotoGame(item: GameItem?) {
        // Online games with an id up to 2000 go to the config request. Online games with a higher
        // id do nothing. A null item, or any is_online value other than 1, falls through to the
        // reservation dialog.
        if (item != null && item.is_online == 1) {
            //当前是上线游戏
            if (item.id <= 2000) {
                updateConfig(item)
            }
        } else {
            //预约游戏
            TipsDialog.showDialog(activity, "游戏预约", "该游戏即将上线，预约后将第一时间通知您", "跳过", "预约").setTipsOnClickListener(object : TipsOnClickListener {
                override fun OnClick() {
                    // item?.id passes null on to yuyue when the item is null.
                    yuyue(item?.id)
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun updateConfig(item: GameItem) {
        // The game id and user token are sent as JSON that Util.toURLEncoded encodes. The request
        // runs on the IO scheduler and its result arrives on the main thread.
        val contentJson = JSONObject()
        contentJson.put("user_token", user?.token)
        contentJson.put("game_id", item.id)
        val content = Util.toURLEncoded(contentJson.toString())
        RetrofitFactory.getInstance()
                .getGameConfig(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Config_list>(activity, true, false) {
                    override fun onSuccess(t: Config_list?) {
                        t?.let {
                            // A null config is ignored. Otherwise the activity and user must be
                            // non-null, or the !! throws.
                            MatchChooseFragment.showFragemt(this@AllGameFragment.activity!!, user!!, item, t)
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                    }
                })
    }

    private fun yuyue(integer: Int?) {
        // The game being reserved is sent as scene_id, while game_id is fixed at 0. The JSON goes
        // in as the "wxparams" entry, next to the client time in milliseconds.
        val contentJson = JSONObject()
        contentJson.put("user_token", user?.token)
        contentJson.put("scene_id", integer)
        contentJson.put("form_id", "the formId is a mock one")
        contentJson.put("game_id", 0)
        val content = contentJson.toString()
        val contentMap = HashMap<String, String>()
        contentMap["client_time"] = System.currentTimeMillis().toString()
        contentMap["wxparams"] = content
        RetrofitFactory.getInstance()
                .yuyue(contentMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>(activity, false, false) {
                    override fun onSuccess(t: String?) {
                        // Success only shows a short toast, and the response text is not used.
                        Toast.makeText(this@AllGameFragment.activity, "预约成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                    }
                })
    }

    companion object {
        fun showFragemt(parent: FragmentActivity, user: User?, gameList: List<GameItem>): AllGameFragment {
            // An earlier instance with the "allgame" tag is removed first, so only one of these
            // fragments is added through this method at a time.
            var fragment = parent.supportFragmentManager.findFragmentByTag("allgame")
            if (fragment != null && fragment is AllGameFragment) {
                parent.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            fragment = AllGameFragment()
            val bundle = Bundle()
            bundle.putSerializable("user", user)
            // The list must be Serializable, or this cast throws.
            bundle.putSerializable("gameList", gameList as Serializable)
            fragment.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                    R.anim.enter_from_right, R.anim.exit_to_right)
            // The fragment is added over R.id.content and placed on the back stack, so Back pops
            // it with the exit animation.
            transaction.add(R.id.content, fragment, "allgame")
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }
}
