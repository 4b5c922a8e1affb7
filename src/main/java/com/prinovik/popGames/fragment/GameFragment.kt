/*
 * Shows a game hall screen for the user passed in through newInstance, with a grid of games, a
 * reward ticker text and buttons that open other fragments. Once the view is inflated, two
 * background requests run: one loads and filters the game list and then wires the game slots, and
 * the other builds the ticker text from reward entries. Both results are handled on the main
 * thread. Starting a game goes through gotoGame, which either fetches a game config and opens
 * match selection or offers a reservation. A one-time guide overlay highlights one game, and its
 * state is kept in shared preferences.
 */
package com.prinovik.popGames.fragment

import android.graphics.drawable.AnimationDrawable
import android.arch.lifecycle.Lifecycle
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.prinovik.popGames.R
import com.prinovik.popGames.activity.HomeActivity
import com.prinovik.popGames.databinding.FragmentGameBinding
import com.prinovik.popGames.model.Config_list
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.HallRewardUser
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.SPUtils
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.HighLightGuideView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import org.json.JSONObject

class GameFragment : Fragment() {

    /**
     * Filtered game list from loadGame; null until the first successful response, and read later
     * by the slot handlers, gotoLianliankan and gotoChampionship.
     */
    var gameList: List<GameItem>? = null
    var user: User? = null
    var mytext: SpannableStringBuilder? = null
    /**
     * Data binding for fragment_game; it receives the user in onCreateView and the filtered list
     * in loadGame.
     */
    var binding: FragmentGameBinding? = null

    private var guideView: HighLightGuideView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the user that newInstance stored under the "user" key.
        user = arguments?.getSerializable("user") as User

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_game, null)
        binding = FragmentGameBinding.bind(view)
        // The user must already be set by onCreate, which runs before onCreateView.
        binding?.user = user
        // Both requests start each time a view is created, so recreating the view fetches the data
        // again.
        loadGame()
        loadText()
        return view
    }

    /**
     * Posts the user token and a platform value of 2, URL-encoded through Util.toURLEncoded, and
     * receives the game list.
     */
    private fun loadGame() {
        val params = JSONObject()
        params.put("user_token", user?.token)
        params.put("platform", 2)

        val body = Util.toURLEncoded(params.toString())

        RetrofitFactory.getRetrofitService()
                .getGameList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<GameItem>>(activity, false, false) {
                    override fun onSuccess(t: ArrayList<GameItem>?) {
                        t?.let {
                            // Keeps ids below 3000 or at least 4000. For example, ids 2500, 3500
                            // and 4000 become 2500 and 4000.
                            gameList = StreamSupport.stream(it).filter { (it.id < 3000 || it.id >= 4000) }.collect(Collectors.toList())
                            binding?.list = gameList
                            if (gameList != null) {
                                // The five slots game1 to game5 map to list positions 0 to 4.
                                // Slots 2 to 5 use getOrNull, so a slot past the end of a short
                                // list does nothing when tapped.
                                view?.run {
                                    findViewById<View>(R.id.game1)?.findViewById<SimpleDraweeView>(R.id.game_image)?.run {
                                        setOnClickListener { v: View? -> gotoGame(gameList!![0]) }
                                    }
                                }

                                view?.run {
                                    findViewById<View>(R.id.game2)?.findViewById<SimpleDraweeView>(R.id.game_image)?.run {
                                        setOnClickListener { v: View? -> gameList?.getOrNull(1)?.let { gotoGame(it) } }
                                    }
                                }

                                view?.run {
                                    findViewById<View>(R.id.game3)?.findViewById<SimpleDraweeView>(R.id.game_image)?.run {
                                        setOnClickListener { v: View? -> gameList?.getOrNull(2)?.let { gotoGame(it) } }
                                    }
                                }

                                view?.run {
                                    findViewById<View>(R.id.game4)?.findViewById<SimpleDraweeView>(R.id.game_image)?.run {
                                        setOnClickListener { v: View? -> gameList?.getOrNull(3)?.let { gotoGame(it) } }
                                    }
                                }

                                view?.run {
                                    findViewById<View>(R.id.game5)?.findViewById<SimpleDraweeView>(R.id.game_image)?.run {
                                        setOnClickListener { v: View? -> gameList?.getOrNull(4)?.let { gotoGame(it) } }
                                    }
                                }

                                // The "more" button passes the whole filtered list to
                                // AllGameFragment.
                                view!!.findViewById<View>(R.id.more_game).run {
                                    setOnClickListener {
                                        AllGameFragment.showFragemt(activity!!, user, gameList!!)
                                    }
                                }
                            }
                        }
                    }

                })
    }

    /**
     * Requests reward entries for a comma-separated set of types and joins them into one styled
     * text for main_tv.
     */
    private fun loadText() {
        val params = JSONObject()
        params.put("user_token", user?.token)
        params.put("type", "1,2,4,5,7,8")

        val body = Util.toURLEncoded(params.toString())

        RetrofitFactory.getInstance().getHallRewardUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArrayList<HallRewardUser>>(activity, false, false) {
                    override fun onSuccess(t: ArrayList<HallRewardUser>?) {
                        t?.let {
                            val builder = SpannableStringBuilder("")
                            for (item in it) {
                                val text = Util.getText(activity, item)
                                // Each entry is preceded by three spaces. For example, entries A
                                // and B give "   A   B".
                                builder.append("   ")
                                builder.append(text)
                            }
                            mytext = builder
                            view?.findViewById<TextView>(R.id.main_tv)?.run {
                                // Posting defers the update until the view's message queue runs.
                                // The lifecycle check then skips the update if the fragment has
                                // dropped below CREATED by that time.
                                post {
                                    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                        val tv = view?.findViewById<TextView>(R.id.main_tv)
                                        tv?.text = builder
                                        view?.findViewById<TextView>(R.id.main_tv)?.run{
                                            requestFocus()
                                        }
                                    }
                                }
                            }

                        }
                    }
                })
    }

    companion object {
        @JvmStatic
        fun newInstance(user: User): GameFragment {
            val args = Bundle()
            args.putSerializable("user", user)
            val fragment = GameFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Runs after onCreateView has returned the view, so requireView is valid for wiring the
     * buttons and starting the guide.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageView>(R.id.jinbiaosai).run {
            setOnClickListener {
                gotoChampionship()
            }
        }

        requireView().findViewById<ImageView>(R.id.daluandou).run {
            setOnClickListener {
                // The free-for-all button only shows an info dialog with a confirm button.
                TipsDialog.showDialog(activity, "提示", "无限大乱斗限时开放，请先参与其他游戏吧", "", "确认")
            }
        }

        requireView().findViewById<FrameLayout>(R.id.recharge_layout).setOnClickListener { v: View? ->
            RechargeNewFragment.showFragment(activity!!, user)
        }
        requireView().findViewById<FrameLayout>(R.id.withdraw_layout).setOnClickListener { v: View? ->
            TixianFragment.showFragemt(activity!!, user)
        }
        requireView().findViewById<LinearLayout>(R.id.userinfo_layout).setOnClickListener { v: View? ->
            SettingsFragment.showFragemt(activity!!, user)
        }

        showGuide()
    }

    /**
     * The guide appears while the "game_guide" flag in the "user" preferences file is true, and
     * the flag defaults to true. Only the close listener stores false, so the guide shows again on
     * later visits unless it was closed.
     */
    private fun showGuide() {
        val first = SPUtils.getByFileName("user", "game_guide", true) as Boolean
        if (first) {
            requireView().findViewById<FrameLayout>(R.id.guide_lianliankan).run {
                visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.guide_text).run {
                visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.guide_gif).run {
                visibility = View.VISIBLE
            }

            // The drawable is cast to AnimationDrawable, so guide_gif must be an animation
            // resource; any other drawable type makes the cast throw.
            requireView().findViewById<ImageView>(R.id.guide_gif).setImageResource(R.drawable.guide_gif)
            animationDrawable = requireView().findViewById<ImageView>(R.id.guide_gif).drawable as AnimationDrawable
            animationDrawable?.start()

            // Highlights the text, the animation and the guide_lianliankan frame together. Tapping
            // the guide opens that game, and closing it dismisses the guide and saves the flag.
            guideView = HighLightGuideView.builder(activity)
                    .addHighLightGuidView(requireView().findViewById(R.id.guide_text))
                    .addHighLightGuidView(requireView().findViewById(R.id.guide_gif))
                    .addHighLightGuidView(requireView().findViewById(R.id.guide_lianliankan))
                    .setHighLightStyle(0)
                    .setOnGuideClickListener(object : HighLightGuideView.OnGuideClickListener {
                        override fun onClick() {
                            gotoLianliankan()
                        }

                    })
                    .setOnCloseListener(object : HighLightGuideView.OnCloseListener {
                        override fun onClose() {
                            guideDismiss()
                            SPUtils.putWithFileName("user", "game_guide", false)
                        }
                    })
            // After showing the overlay, HomeActivity is told that the game guide is active.
            guideView?.show()
            (activity as HomeActivity).setGameGuiding(true)
        }
    }

    private fun gotoLianliankan() {
        // Does nothing until gameList is loaded; it must contain id 1016, otherwise `get()` throws.
        var gameItem = StreamSupport.stream(gameList ?: return).filter { (it.id ==1016) }.findAny().get()
        gotoGame(gameItem)
        guideDismiss()
    }

    /**
     * Undoes showGuide: it clears the overlay, hides the three guide views, stops the animation
     * and tells HomeActivity that guiding is over. Both the guide click and the close listener
     * call it.
     */
    private fun guideDismiss() {
        guideView?.cleanUp()
        requireView().findViewById<FrameLayout>(R.id.guide_lianliankan).run{
            visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.guide_text).run{
            visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.guide_gif).run{
            visibility = View.GONE
        }
        animationDrawable?.stop()
        (activity as HomeActivity).setGameGuiding(false)
    }

    /**
     * A null or offline item opens the reservation dialog, and its confirm button calls yuyue with
     * the item id, which may be null. An online item fetches its config only when its id is 2000
     * or lower; a higher id does nothing here.
     */
    fun gotoGame(item: GameItem?) {

        if (item != null && item.is_online == 1) {
            if (item.id <= 2000) {
                updateConfig(item)
            }
        } else {
            TipsDialog.showDialog(activity, "游戏预约", "该游戏即将上线，预约后将第一时间通知您", "跳过", "预约").setTipsOnClickListener(object : TipsOnClickListener {
                override fun OnClick() {
                    yuyue(item?.id)
                }
            })
        }

    }

    /**
     * The item must be non-null. On success, the returned config is passed with the user and the
     * item to MatchChooseFragment.
     */
    private fun updateConfig(item: GameItem?) {
        val params = JSONObject()
        params.put("user_token", user?.token)
        params.put("game_id", item!!.id)

        val body = Util.toURLEncoded(params.toString())

        RetrofitFactory.getInstance().getGameConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Config_list>(activity, true, false) {
                    override fun onSuccess(t: Config_list?) {
                        t?.let {
                            MatchChooseFragment.showFragemt(activity!!, user!!, item, t)
                        }

                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                    }
                })
    }

    /**
     * Unlike the other requests, this JSON is not URL-encoded. It is sent as a form map:
     * "client_time" holds the current epoch milliseconds and "wxparams" holds the JSON string.
     */
    private fun yuyue(integer: Int?) {
        val params = JSONObject()
        params.put("user_token", user?.token)
        // The game id goes into scene_id, while game_id is fixed at 0.
        params.put("scene_id", integer)
        params.put("form_id", "the formId is a mock one")
        params.put("game_id", 0)

        val body = params.toString()


        val parms = HashMap<String, String>()
        parms["client_time"] = System.currentTimeMillis().toString()
        parms["wxparams"] = body

        RetrofitFactory.getInstance().yuyue(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>(activity, false, false) {
                    override fun onSuccess(t: String?) {
                        // A toast confirms the reservation only on success; failures go to
                        // BaseObserver's default handling.
                        Toast.makeText(activity, "预约成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                    }
                })
    }

    /**
     * Passes gameList as it stands, so it is null if the list has not loaded yet.
     */
    fun gotoChampionship() {
        activity?.run {
            ChampionshipFragment.showFragemt(this, user, gameList)
        }
    }

    /**
     * Set only by showGuide, so it stays null if the guide never ran, and the stop call in
     * guideDismiss is then skipped.
     */
    private var animationDrawable: AnimationDrawable? = null

    /**
     * When the fragment becomes visible again, it asks HomeActivity to refresh its chip display.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (activity as HomeActivity).updateChips()
        }
    }
}
