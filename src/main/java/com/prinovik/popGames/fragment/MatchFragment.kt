/*
 * Shows a match-selection screen for one game and picks its layout from the MatchInfo flags:
 * ladder levels first, otherwise a pass entry, otherwise ordinary match types. onCreate reads the
 * user, game item and config that showFragemt put into the arguments. onCreateView wires the
 * header buttons, then initView inflates at most one ViewStub for the chosen mode. Every onResume
 * refreshes the user's gold through updateChips, which also recomputes the ordinary quick-start
 * target; in ladder mode it also fetches ladder info, which refreshes the list and may claim a
 * reward. Before entering a game, the code compares member_gold with the cost and opens
 * gotoRecharge when it falls short.
 */
package com.prinovik.popGames.fragment

import android.annotation.TargetApi
import android.arch.lifecycle.Lifecycle
import android.databinding.ViewStubProxy
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.MatchBinding
import com.prinovik.popGames.databinding.MatchItem2Binding
import com.prinovik.popGames.databinding.MatchItem3Binding
import com.prinovik.popGames.databinding.MatchItemBinding
import com.prinovik.popGames.model.Config_list
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.LadderGameConfig
import com.prinovik.popGames.model.LadderGift
import com.prinovik.popGames.model.LadderInfo
import com.prinovik.popGames.model.MatchCount
import com.prinovik.popGames.model.MatchCountItem
import com.prinovik.popGames.model.MatchInfo
import com.prinovik.popGames.model.Match_type
import com.prinovik.popGames.model.PassText
import com.prinovik.popGames.model.Promotion_list
import com.prinovik.popGames.model.UpdateChips
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Comparator

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import org.json.JSONException
import org.json.JSONObject

/**
 * Network helpers build a JSON body with the user token, subscribe on the io scheduler and handle
 * results on the main thread. Failures go to BaseObserver's own onFailure.
 */
class MatchFragment : Fragment() {

    var user: User? = null
    var game_id: Int = 0
    /**
     * Set in onCreateView. updateLadderInfo uses it to hold its list refresh until at least 350 ms
     * after this moment.
     */
    var time: Long = 0
    var gameItem: GameItem? = null
    var match_info: MatchInfo? = null
    /**
     * quickText and quickImg form the quick-start entry. getMatchInfo (ordinary mode) or
     * updateLadderInfo (ladder mode) rewrites the label and replaces the click listener each time
     * it runs.
     */
    var quickText: TextView? = null
    var quickImg: ImageView? = null
    var passText: TextView? = null
    /**
     * Holds the RecyclerView of whichever mode was inflated and stays null in pass mode.
     * updateLadderInfo and updateViewCount reach the adapter only through this field.
     */
    var list: RecyclerView? = null
    var binding: MatchBinding? = null
    var title: TextView? = null
    /**
     * Shared with both adapters: getLadderInfo stores fetched ladder info into it, and row binding
     * reads config.ladderInfo for clickability and stars.
     */
    var config : Config_list? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument keys "gameinfo", "data" and "config" must match those written by
        // showFragemt. game_id falls back to 0 when the item has no id.
        gameItem = arguments?.getSerializable("gameinfo") as GameItem
        game_id = gameItem?.id?:0
        user = arguments?.getSerializable("data") as User
        match_info = gameItem?.match_info
        config = arguments?.getSerializable("config") as Config_list
    }

    /**
     * Gives the placeholder view a height equal to the status bar, so the header starts below the
     * status bar.
     */
    fun initStatusHeight(view: View) {
        val h = Util.getStatusBarHeight(context)
        val space = view.findViewById<View>(R.id.space)
        val lp = space.layoutParams as ConstraintLayout.LayoutParams
        lp.height = h
        space.layoutParams = lp
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.match, null)
        // Binds the view inflated on the line above, so binding and the findViewById lookups refer
        // to the same view tree.
        binding = MatchBinding.bind(view)
        time = System.currentTimeMillis()
        quickText = view.findViewById(R.id.textView26)
        // The back button removes this fragment with the exit animation, then pops the back-stack
        // entry that showFragemt added.
        view.findViewById<AppCompatImageView>(R.id.imageView7).setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )?.remove(this)?.commitAllowingStateLoss()
            activity?.supportFragmentManager?.popBackStack()
        }
        title = view.findViewById(R.id.textView)
        quickImg = view.findViewById(R.id.imageView29)
        // The promotion entry uses the first promotion whose key is 5. With none, the click does
        // nothing. For example, match_cost 100 with 80 gold opens the recharge dialog, and with
        // 100 gold it enters mode 2003.
        view.findViewById<View>(R.id.textView21).setOnClickListener {
            val pro = config?.game?.promotion_list
            var data: Promotion_list? = null
            val ll = StreamSupport.stream(pro).filter { it.key == 5 }.collect(Collectors.toList())
            if (ll != null && ll.size > 0) {
                data = ll[0]
            }
            if (data != null) {
                if ((user?.member_gold ?: 0) < data.match_cost) {
                    gotoRecharge()
                } else {
                    Util.gotoGame(
                        activity,
                        game_id,
                        2003,
                        -1,
                        -1,
                        user,
                        gameItem
                    )
                }
            }
        }
        // Enters mode 4001 directly, with no gold check.
        view.findViewById<View>(R.id.textView24).setOnClickListener {
            Util.gotoGame(
                activity,
                game_id,
                4001,
                -1,
                -1,
                user,
                gameItem
            )
        }
        initStatusHeight(view)
        // The user is bound before initView runs. initView sets binding.data last, once match_info
        // is known to be non-null.
        binding?.user = user
        initView()
        return view
    }

    /**
     * Shows a two-button tips dialog. Only the confirm button opens RechargeFragment, which needs
     * both activity and user to be non-null at the moment of the tap.
     */
    fun gotoRecharge() {
        TipsDialog.showDialog(activity, "豆子充值", "豆子余额不够玩当前场次啦！先去充值吧", "考虑一下", "去充值")
            .setTipsOnClickListener(object : TipsOnClickListener {
                override fun OnClick() {
                    RechargeFragment.showFragemt(
                        activity!!,
                        user!!
                    )
                }
            })
    }

    /**
     * Clips a view to a rectangle covering its full width and height, with corners of 5 dp
     * converted to pixels. It is applied only on API 21 and above, where clipToOutline exists.
     */
    private val mOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val left = 0
            val top = 0
            val right = view?.width?: 0
            val bottom = view?.height?: 0
            val radius: Float = Util.dip2px(context, 5.0f)
            outline?.setRoundRect(
                Rect(left, top, right, bottom),
                radius
            )
        }
    }

    /**
     * The mode checks are exclusive and ordered: ladder wins over pass, and pass wins over
     * ordinary. The isInflated checks make a repeated call leave the stubs alone. If no flag
     * equals 1, no stub is inflated and only binding.data is set.
     */
    private fun initView() {
        if (match_info != null) {
            var type1: ViewStubProxy? = null
            var type2: ViewStubProxy? = null
            var type3: ViewStubProxy? = null
            if (match_info?.ladder == 1) {
                title?.text = getString(R.string.xuanzeduanwei)
                type1 = binding?.type1
                if (!type1!!.isInflated) {
                    val view = type1.viewStub?.inflate()
                    list = view?.findViewById(R.id.datalist)
                    list?.setBackgroundColor(Color.parseColor("#7953fd"))
                    if (Build.VERSION.SDK_INT >= 21) {
                        list?.outlineProvider = mOutlineProvider
                        list?.clipToOutline = true
                        list?.invalidateOutline()
                    }
                    val manager = LinearLayoutManager(context)
                    list?.layoutManager = manager
                    if (config?.game?.ladder_config != null) {
                        val data = config?.game?.ladder_config
                        // Icons without "http" get a host prefix. This changes the shared config
                        // list in place, and a second pass leaves those icons unchanged because
                        // they now contain "http".
                        for (item in data!!){
                            val icon = item.icon
                            if (!icon.contains("http")){
                                item.icon = "https://res.cdn-host.example/"+item.icon
                            }
                        }
                        val adapter = LadderAdapter(data)
                        list?.adapter = adapter
                    }
                }
            } else if (match_info?.pass == 1) {
                // Unlike the other modes, the title comes from a "name" argument rather than a
                // string resource.
                title?.text = arguments?.getString("name")
                type2 = binding?.type2
                if (!type2!!.isInflated) {

                    val view = type2.getViewStub()?.inflate()
                    passText = view?.findViewById(R.id.textView27)
                    // Fetches the label on inflation. Each tap fetches again with isClick true, so
                    // the enter-or-refuse decision uses a fresh gate_status.
                    updatePassText(false)
                    passText?.setOnClickListener { updatePassText(true) }
                }
            } else if (match_info?.ordinary == 1) {
                title?.text = getString(R.string.xuanzechangci)
                type3 = binding?.type3
                if (!type3!!.isInflated) {
                    // The inflated root of the type3 stub is itself the RecyclerView.
                    list = type3.viewStub?.inflate() as RecyclerView
                    val manager = LinearLayoutManager(context)
                    list?.layoutManager = manager
                    if (config?.game?.match_type != null) {
                        // Sorts by each name's index in changci, and names not found there get -1
                        // so they come first. For example, names changci[2], an unlisted name and
                        // changci[0] give 2, -1, 0 and are ordered unlisted, changci[0],
                        // changci[2].
                        val adapter =
                            MatchAdapter(StreamSupport.stream(config?.game?.match_type)
                                .sorted(Comparator<Match_type> { o1, o2 ->
                                    val indexOfL = changci.indexOf(o1.name)
                                    val indexOfR = changci.indexOf(o2.name)
                                    indexOfL - indexOfR
                                }).collect(Collectors.toList()))
                        list?.adapter = adapter
                    }
                    // Must run after the adapter is set, because updateViewCount reaches the data
                    // through list.adapter.
                    updateViewCount()
                }
            }
            binding?.data = match_info
        }
    }

    /**
     * Runs on first display and on each return to this screen, so gold and ladder state are
     * fetched again after a game or a recharge.
     */
    override fun onResume() {
        super.onResume()
        updateChips()
        if (match_info?.ladder == 1) {
            getLadderInfo()
        }
    }

    /**
     * Chooses the last match type, in config order rather than the sorted list order, whose
     * quick_limit range contains the user's gold. The lambda captures the choice made now; each
     * later call installs a fresh listener. With no match, the label falls back to a string
     * resource and a tap opens the recharge dialog.
     */
    fun getMatchInfo() {
        if (config?.game?.match_type != null) {
            val ll: List<Match_type> =
                StreamSupport.stream(config?.game?.match_type)
                    .filter {
                        Util.isInQuickRange(
                            it.quick_limit,
                            user?.member_gold ?: 0
                        )
                    }
                    .collect(Collectors.toList())
            var data: Match_type? = null
            if (ll != null && ll.size > 0) {
                data = ll.get(ll.size - 1)
            }
            // Shows the chosen match type's name, or a string-resource fallback when none was
            // chosen.
            quickText?.text = data?.name ?: getString(R.string.xinshouchang)
            quickImg?.setOnClickListener {
                if (data == null) {
                    gotoRecharge()
                } else {
                    Util.gotoGame(
                        activity,
                        game_id,
                        1002,
                        data.id,
                        -1,
                        user,
                        gameItem
                    )
                }
            }
        }
    }

    /**
     * Asks the server for this user's ladder state. A null result is ignored. Otherwise the result
     * is stored in config before updateLadderInfo runs, since that method and the adapters read it
     * from config.
     */
    private fun getLadderInfo() {
        val `object` = JSONObject()
        try {
            `object`.put("user_token", user?.token)
            `object`.put("game_id", game_id)
            val sendData = Util.toURLEncoded(`object`.toString())
            RetrofitFactory.getInstance().getLadderInfo(sendData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<LadderInfo?>(activity, false, false) {
                        override fun onSuccess(ladderInfo: LadderInfo?) {
                            if (ladderInfo != null) {
                                config?.setLadderInfo(ladderInfo)
                                updateLadderInfo()
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The quick-start target is the ladder config whose id equals ladderInfo.quick_limit. If none
     * matches, the label shows the first ladder config's name and a tap does nothing.
     */
    fun updateLadderInfo() {
        if (config?.ladderInfo != null) {
            val ll: List<LadderGameConfig> =
                StreamSupport.stream(config?.game?.ladder_config)
                    .filter {
                        val id = it.id
                        id == config?.ladderInfo?.quick_limit
                    }
                    .collect(Collectors.toList())
            var data: LadderGameConfig? = null
            if (ll != null && ll.size > 0) {
                data = ll[0]
            }
            val name : String? = config?.game?.ladder_config?.get(0)?.name?:""
            quickText?.text = data?.name ?: name
            quickImg?.setOnClickListener {
                if (data != null) {
                    // Entry needs both costs together. For example, match_cost 200 plus bunko_cost
                    // 50 needs 250 gold, so 240 gold opens the recharge dialog.
                    val money = data.match_cost + data.bunko_cost
                    if ((user?.member_gold ?: 0) < money) {
                        gotoRecharge()
                    } else {
                        Util.gotoGame(
                            activity,
                            game_id,
                            3002,
                            -1,
                            data.id,
                            user,
                            gameItem
                        )
                    }
                }
            }
            // refresh the list no sooner than 350 ms after the view was created
            var d = 350 - (System.currentTimeMillis() - time)
            // For example, a response 120 ms after view creation waits 230 ms. One arriving after
            // 400 ms gives -50, which is clamped to 0 for an immediate post.
            if (d <= 0) {
                d = 0
            }
            list?.postDelayed(Runnable {
                // isAtLeast(CREATED) is false once the fragment is destroyed, so a delayed
                // runnable does nothing for a closed screen.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val a = list?.adapter
                    // Rebinding every row makes the adapter re-read config.ladderInfo, which
                    // updates clickability, type and stars for the new level.
                    a?.notifyItemRangeChanged(0, list?.adapter?.itemCount?:0)
                }
            }, d)
            // The reward check waits a fixed 500 ms after the response and does not depend on
            // time.
            list?.postDelayed(Runnable {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    checkReward()
                }
            }, 500)
        }
    }

    /**
     * Looks up the ladder config matching the current ladder_id and requests the gift only when
     * is_reward is 1. If no config matches, the name is null and getLadderGift does nothing.
     */
    private fun checkReward() {
        if (config?.ladderInfo != null) {

            val list: List<LadderGameConfig> =
                StreamSupport.stream(config?.game?.ladder_config)
                    .filter {
                        val id = it.id
                        id == config?.ladderInfo?.ladder_id
                    }
                    .collect(Collectors.toList())
            var data: LadderGameConfig? = null
            if (list != null && list.size > 0) {
                data = list[0]
            }
            // Elvis binds tighter than ==, so a missing is_reward is treated as 0 and no gift is
            // requested.
            val yes = if (config?.ladderInfo?.is_reward?:0 == 1) {
                1
            }else{
                0
            }
            if (yes == 1) {
                getLadderGift(data?.name)
            }
        }
    }

    /**
     * Unlike the other requests, this JSON is not URL-encoded. It is sent as the wxparams entry of
     * a map, next to the client time in milliseconds.
     */
    private fun getLadderGift(name: String?) {
        if (name != null) {
            val `object` = JSONObject()
            try {
                `object`.put("user_token", user?.token)
                `object`.put("game_app_id", game_id)
                `object`.put("ladder_id", config?.ladderInfo?.ladder_id)
                val sendData = `object`.toString()
                val a: MutableMap<String?, String?> = HashMap()
                a["client_time"] = System.currentTimeMillis().toString()
                a["wxparams"] = sendData
                RetrofitFactory.getInstance().receiveLadderGift(a)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            BaseObserver<LadderGift?>(activity, false, false) {
                            override fun onSuccess(gift: LadderGift?) {
                                // Splitting a non-null string always yields at least one element,
                                // so get(0) exists. For example, "100,2" gives "100" and "2", and
                                // "100" gives "100" and null.
                                val reward = gift?.reward?.split(",")
                                if (reward != null) {
                                    LadderRewardDialog.showFragemt(
                                        activity!!,
                                        name,
                                        reward.get(0),
                                        if (reward.size > 1) {
                                            reward.get(1)
                                        } else {
                                            null
                                        }
                                    )
                                        .setListener(object : UpdateWhenDismiss {
                                            override fun onDismiss() {
                                                // Refreshes gold once the reward dialog closes, so
                                                // the quick-start label reflects the gift.
                                                updateChips()
                                            }
                                        })
                                }
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                super.onFailure(code, msg)
                            }
                        })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches per-match-type counts and writes them into the view_count of each Match_type held by
     * the MatchAdapter.
     */
    private fun updateViewCount() {
        val `object` = JSONObject()
        try {
            `object`.put("user_token", user?.token)
            `object`.put("game_id", game_id)
            val sendData = Util.toURLEncoded(`object`.toString())
            RetrofitFactory.getInstance().getViewCount(sendData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<MatchCount?>(activity, false, false) {
                        override fun onSuccess(gift: MatchCount?) {
                            if (gift != null) {
                                // The response is ignored when the list adapter is not a
                                // MatchAdapter.
                                val a = list?.adapter as? MatchAdapter ?: return
                                StreamSupport.stream(a.data)
                                    .forEach {
                                        // For each match type, uses the first count entry whose
                                        // match_type_id equals its id.
                                        val id = it.id
                                        val list: List<MatchCountItem> =
                                            StreamSupport.stream(gift.list)
                                                .filter {
                                                    it.match_type_id == id
                                                }
                                                .collect(Collectors.toList())
                                        // When no count entry matches, view_count is set to 1280.
                                        var data: Int = 1280
                                        if (list != null && list.size > 0) {
                                            data = list.get(0).count
                                        }
                                        it.view_count = data
                                    }
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * With isClick false, only the label is updated. With isClick true, the label is left alone
     * and the code either shows a toast for a running gate or enters the game with every mode
     * argument set to -1.
     */
    private fun updatePassText(isClick: Boolean) {
        val `object` = JSONObject()
        try {
            `object`.put("user_token", user?.token)
            `object`.put("game_id", game_id)
            val sendData = Util.toURLEncoded(`object`.toString())
            RetrofitFactory.getInstance().getPassText(sendData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<PassText?>(activity, false, false) {
                        override fun onSuccess(gift: PassText?) {
                            if (isClick) {
                                if ("running" == gift?.gate_status) {
                                    T.showShortCenter(context, "游戏正在进行中")
                                } else {
                                    Util.gotoGame(
                                        activity,
                                        game_id,
                                        -1,
                                        -1,
                                        -1,
                                        user,
                                        gameItem
                                    )
                                }
                            } else {
                                // Label rules: current_gate 0 shows the start text, and
                                // current_gate above max_gate shows the cleared text. Otherwise
                                // the jixu format gets current_gate + 1 after a "win" and
                                // current_gate in all other cases. For example, gate 3 of 10 gives
                                // 4 after a win and 3 otherwise. A null response falls through to
                                // the jixu format with 0.
                                if (gift!=null && gift?.current_gate == 0) {
                                    passText?.text = this@MatchFragment.getString(R.string.kaishichuangguan)
                                }else if ((gift?.current_gate?:0) > (gift?.max_gate?:0)) {
                                    passText?.text = getString(R.string.yitongguan)
                                }else if ((gift?.current_gate ?: 0) <= (gift?.max_gate ?: 0)) {
                                    if ("win" == gift?.gate_status) {
                                        val string = this@MatchFragment.getString(R.string.jixu)
                                        val value = String.format(string,(gift?.current_gate ?: 0)+1)
                                        passText?.text = value
                                    } else {
                                        val string = this@MatchFragment.getString(R.string.jixu)
                                        val value = String.format(string,gift?.current_gate ?: 0)
                                        passText?.text = value
                                    }
                                }
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends game_app_id 0 and copies pao_gold and rmb into the user. A null response sets both to
     * zero. Only ordinary mode recomputes its quick-start target here, since that choice depends
     * on gold.
     */
    fun updateChips() {
        val `object` = JSONObject()
        try {
            `object`.put("user_token", user?.token)
            `object`.put("game_app_id", 0)
            val sendData = Util.toURLEncoded(`object`.toString())
            RetrofitFactory.getInstance().updateChips(sendData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<UpdateChips?>(activity, false, false) {
                        override fun onSuccess(gift: UpdateChips?) {
                            user?.member_gold = (gift?.pao_gold ?: 0)
                            user?.member_rmb = (gift?.rmb ?: 0.0f)
                            if (match_info!=null && match_info?.ordinary == 1){
                                getMatchInfo()
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Removes any existing fragment tagged "match", then adds a new one to R.id.content under
         * that tag with a back-stack entry. commitAllowingStateLoss lets both commits run even
         * after the activity state was saved.
         */
        fun showFragemt(parent: FragmentActivity,user: User?,gameItem: GameItem,config: Config_list): MatchFragment {
            val oldFragment = parent.supportFragmentManager.findFragmentByTag("match")
            if (oldFragment != null && oldFragment is MatchFragment) {
                parent.supportFragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
            }
            val fragment = MatchFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            bundle.putSerializable("gameinfo", gameItem)
            bundle.putSerializable("config", config)
            fragment.arguments = bundle
            val ft = parent.supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
            )
            ft.add(R.id.content, fragment, "match")
            ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
            return fragment
        }
    }
    /**
     * The order of these names sets the sort order of MatchAdapter rows.
     */
    var changci = arrayOf("新手场","初级场","中级场")

    /**
     * Lists ordinary match types, with positions as item ids. Tapping a row routes by the user's
     * gold against that row's limit range.
     */
    inner class MatchAdapter(val data: List<Match_type>?) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemCount(): Int {
            return data?.size?:0
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.match_item2, parent, false)
            val binding = MatchItem2Binding.bind(view)
            val holder = MyViewHolder(view)
            holder.binding = binding
            return holder
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as MyViewHolder
            holder.binding?.setMatchdata(data?.get(position))
            holder.binding?.setIndex(position)
            holder.binding?.setGameid(game_id)
            holder.binding?.executePendingBindings()
            // Util.getNum parses the row's limit into [min, max]. Gold below min opens the
            // recharge dialog, and gold inside the range enters this row's match. Gold above max
            // looks up a higher match; for example, min 1000 and max 5000 with 8000 gold takes the
            // higher-match path.
            holder.binding?.root?.setOnClickListener {
                val match_type = data?.get(position)
                val limit = Util.getNum(match_type?.limit)
                val max = limit[1]
                val min = limit[0]
                if ((user?.member_gold?:0) < min) {
                    gotoRecharge()
                } else if ((user?.member_gold?:0) > max) {
                    // Picks the last config match type whose limit contains the gold. If it is
                    // another type, a dialog suggests it; if it is this same type, the game opens
                    // directly; if none is found, the tap does nothing.
                    val ll: List<Match_type> =
                        StreamSupport.stream(config?.game?.match_type)
                            .filter {
                                Util.isInQuickRange(it.limit, user?.member_gold?:0)
                            }
                            .collect(Collectors.toList())
                    var data: Match_type? = null
                    if (ll != null && ll.size > 0) {
                        data = ll.get(ll.size - 1)
                    }
                    if (data!=null) {
                        if (data.id != match_type!!.id) {
                            TipsDialog.showDialog(activity, "提示", "亲，您的实力已炉火纯青，就别在新手区虐菜啦！去参加高级场赚取更多豆子吧。", "考虑一下", "去高级场")
                                    .setTipsOnClickListener(object : TipsOnClickListener {
                                        override fun OnClick() {
                                            Util.gotoGame(
                                                    activity,
                                                    game_id,
                                                    1002,
                                                    data.id,
                                                    -1,
                                                    user,
                                                    gameItem
                                            )
                                        }
                                    })
                        } else {
                            Util.gotoGame(
                                    activity,
                                    game_id,
                                    1002,
                                    data.id,
                                    -1,
                                    user,
                                    gameItem
                            )
                        }
                    }
                } else {
                    Util.gotoGame(activity, game_id, 1002, match_type?.id?:0, -1, user, gameItem)
                }
            }
        }


        // The row holder keeps the MatchItem2Binding set in onCreateViewHolder.
        private inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var binding: MatchItem2Binding? = null
        }
    }

    /**
     * Lists ladder levels. Every row shares one view type, taken from match_info.is_new_ladder
     * with a default of 1: type 1 uses match_item and any other value uses match_item3.
     */
    inner class LadderAdapter(val data: ArrayList<LadderGameConfig>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return match_info?.is_new_ladder?: 1
        }

        override fun getItemCount(): Int {
                return data?.size?:0
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) {
                val view = LayoutInflater.from(context).inflate(R.layout.match_item, parent, false)
                val binding = MatchItemBinding.bind(view)
                val holder = MyViewHolder(view)
                holder.binding = binding
                return holder
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout.match_item3, parent, false)
                val binding = MatchItem3Binding.bind(view)
                val holder = MyViewHolder(view)
                holder.binding2 = binding
                return holder
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            val holder = holder as MyViewHolder
            val viewType = getItemViewType(pos)
            if (viewType == 1) {
                holder.binding?.data = data?.get(pos)
                holder.binding?.position = pos
                // Rows are 0-based, while ladder levels are counted from 1.
                val position = pos + 1
                val ladderNum = Util.getLadderNum(config?.ladderInfo?.ladder_id?: 0)
                // up to level 5 only the current level is open, beyond it every level from 5 up to the current one
                val canclick: Boolean = if (ladderNum <= 5) {
                    ladderNum == position
                } else {
                    position in 5..ladderNum
                }
                // Type 0 marks a clickable row, 1 a level below the current one and 2 a level
                // above it. For example, with ladderNum 7, levels 5 to 7 are type 0, levels 1 to 4
                // are type 1 and levels 8 and up are type 2. With ladderNum 3, only level 3 is
                // type 0.
                val type = if (canclick) {
                    0
                } else {
                    if (position < ladderNum) {
                        1
                    } else {
                        2
                    }
                }
                holder.binding?.canclick = canclick
                holder.binding?.type = type
                holder.binding?.executePendingBindings()
                holder.binding?.root?.setOnClickListener {
                    if (canclick) {
                        // As in the quick-start entry, entry needs match_cost plus bunko_cost, and
                        // a missing cost counts as 0.
                        val money = (data?.get(pos)?.match_cost?:0)+ (data?.get(pos)?.bunko_cost?:0)
                        if ((user?.member_gold?:0) < money) {
                            gotoRecharge()
                        } else {
                            Util.gotoGame(
                                activity,
                                game_id,
                                3002,
                                -1,
                                data?.get(pos)!!.id,
                                user,
                                gameItem
                            )
                        }
                    }
                }
            } else {
                holder.binding2?.data = data?.get(pos)
                holder.binding2?.position = pos
                val position = pos + 1
                val ladderNum = Util.getLadderNum(config?.ladderInfo?.ladder_id?:0)
                val canclick: Boolean = if (ladderNum <= 5) {
                    ladderNum == position
                } else {
                    position in 5..ladderNum
                }
                // Levels below the current one show their configured star value, or 6 when it is
                // missing. The current level shows ladderInfo.star, and levels above it show 0.
                if (position < ladderNum) {
                    holder.binding2?.starcount = (data?.get(pos)?.star?:6)
                } else if (position > ladderNum) {
                    holder.binding2?.starcount = (0)
                } else {
                    holder.binding2?.starcount = (config?.ladderInfo?.star?:0)
                }
                // Marks the final row so the layout can draw it differently.
                holder.binding2?.last = (pos == itemCount - 1)
                val type = if (canclick) {
                    0
                } else {
                    if (position < ladderNum) {
                        1
                    } else {
                        2
                    }
                }
                holder.binding2?.canclick = canclick
                holder.binding2?.type = (type)
                holder.binding2?.executePendingBindings()
                holder.binding2?.root?.setOnClickListener {
                    if (canclick) {
                        val money = (data?.get(pos)?.match_cost?:0)+ (data?.get(pos)?.bunko_cost?:0)
                        if ((user?.member_gold?:0) < money) {
                            gotoRecharge()
                        } else {
                            Util.gotoGame(
                                activity,
                                game_id,
                                3002,
                                -1,
                                data?.get(pos)!!.id,
                                user,
                                gameItem
                            )
                        }
                    }
                }
            }
        }

        /**
         * Only the binding that matches the view type is set, and the other stays null.
         */
        private inner class MyViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
            var binding: MatchItemBinding? = null
            var binding2: MatchItem3Binding? = null
        }
    }
}
