/*
 * Shows a championship screen: a list of promotion games, one highlighted timed match with a live
 * countdown, and a popup schedule of all timed matches where open ones can be reserved. The user
 * and game list come from the fragment arguments in onCreate. Each onResume fetches the
 * championship data, and a successful reply is stored in mList and rebuilds the views through
 * initView. Entering a game compares the user's gold with the entry fee and either opens recharge
 * or launches the game with its matching GameItem. mCount is shared by initView and onDestroyView,
 * so each refresh replaces the running countdown and leaving the view stops it.
 */
package com.prinovik.popGames.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.igexin.sdk.PushManager
import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.common.PaopaoApplication
import com.prinovik.popGames.model.ChampionshipResult
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.EnvironmentUtil
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.PopupWindowUtil
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.FullyLinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import org.json.JSONObject

class ChampionshipFragment :BaseFragment(){
    private var user: User? = null
    private var mList: ChampionshipResult? = null
    private var gameList: List<GameItem>? = null
    /**
     * Countdown for the highlighted timed match; initView cancels the previous one before creating
     * a new one, and onDestroyView cancels it.
     */
    private var mCount: CountDownTimer? = null
    @JvmField
    var adapter: CommonAdapter<ChampionshipResult.TimingListBean>?=null
    @JvmField
    var timingRcv: RecyclerView? = null
    /**
     * Backing list of the schedule popup adapter; it is refilled in place on each initView, so an
     * adapter created earlier shows the new contents after notifyDataSetChanged.
     */
    private var timeList3: java.util.ArrayList<ChampionshipResult.TimingListBean> = java.util.ArrayList()
    /**
     * Match shown in the timed card; the click handlers read it when tapped, so a later refresh
     * changes what they act on.
     */
    private var timingGame: ChampionshipResult.TimingListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones showFragemt writes into the bundle.
        user=arguments?.getSerializable("user")as User
        gameList=arguments?.getSerializable("gameList")as List<GameItem>
        //绑定别名
        PushManager.getInstance().bindAlias(mContext,user?.id.toString(), EnvironmentUtil.getSerialNumber())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_championship, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<TextView>(R.id.title_text).text="锦标赛"
        view!!.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener{
            back()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes match statuses and the countdown each time the
        // screen comes back into view.
        initData()
    }

    private fun initData() {
        val jsonObject = JSONObject()
        jsonObject.put("user_token",user?.token)
        // The request body is the URL-encoded JSON text, which carries only the user token.
        val json = Util.toURLEncoded(jsonObject.toString())
        RetrofitFactory.getRetrofitService().promotionList(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ChampionshipResult>(activity,true,false){
                override fun onSuccess(t: ChampionshipResult?) {
                    // A null reply leaves the previous data in place; initView runs only while the
                    // view exists, because the reply can arrive after the view is destroyed.
                    if (t!=null){
                        mList=t

                        if (view!=null) initView()
                    }
                }
            })
    }

    private fun initView(){
        view!!.findViewById<RecyclerView>(R.id.full_list)?.layoutManager=FullyLinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.full_list).adapter=object :CommonAdapter<ChampionshipResult.FullListBean>(
            activity,
            R.layout.item_championship_list,
            mList?.full_list
        ) {
            // Each row hides the timing overlay and sends its entry button to enterPromotionGame
            // with the row's fee, game id and promotion id.
            override fun convert(holder: ViewHolder?, t: ChampionshipResult.FullListBean?, position: Int) {
                if (t!=null&&holder!=null){
                    FrescoUtil.setTu(Util.getImageUrl(t.app_icon),
                        holder.getView<SimpleDraweeView>(R.id.bg_img))
                    holder.setText(R.id.join_num,"报名:"+t.entry_fee)
                    val layout=holder.getView<FrameLayout>(R.id.timing_layout)
                    layout.visibility=View.GONE
                    holder.setOnClickListener(R.id.enter_game, View.OnClickListener {
                        //进入游戏
                        enterPromotionGame(t.entry_fee,t.game_id,2005,t.promotion_id)
                    })
                    holder.setOnClickListener(R.id.rule_layout, View.OnClickListener {
                        PopupWindowUtil.previewImage(activity,t.rules_link)
                    })
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.full_list)?.setHasFixedSize(true)
        // Nested scrolling is turned off, so the list does not handle nested scroll events itself.
        view!!.findViewById<RecyclerView>(R.id.full_list)?.isNestedScrollingEnabled=false

        //赋值
        val continueList= StreamSupport.stream(mList?.timing_list).filter { l -> l.status==1 || l.status==2 }.collect(
            Collectors.toList())
        // The highlighted match is the first timing entry with status 1 or 2, otherwise the first
        // entry of any status, otherwise null; for statuses [0,2,1] the second entry is chosen,
        // and for [0,0] the first.
        if (continueList!=null && !continueList.isEmpty()){
            timingGame = continueList[0]
        }else{
            timingGame = mList?.timing_list?.firstOrNull()
        }

        if (timingGame!=null) {
            FrescoUtil.setTu(
                Util.getImageUrl(timingGame?.app_icon),
                view!!.findViewById<SimpleDraweeView>(R.id.timing_bg)
            )
            view!!.findViewById<TextView>(R.id.timing_join_num).text =
                "报名:" + timingGame?.entry_fee
            val start_time = timingGame!!.start_time
            // start_time is in seconds and is scaled to milliseconds to compare with
            // System.currentTimeMillis, so 1,700,000,000 becomes 1,700,000,000,000.
            var rightTime = 1000 * start_time
            if (rightTime < System.currentTimeMillis()) {
                view!!.findViewById<TextView>(R.id.count_down_text).text = "已结束"
            }
            // Cancelling first keeps repeated refreshes from leaving several timers writing to the
            // same text view.
            if (mCount != null) {
                mCount!!.cancel()
            }
            // The timer runs for the milliseconds remaining until the start and ticks once a
            // second.
            mCount = object : CountDownTimer(rightTime - System.currentTimeMillis(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The shown time is recomputed from start_time and the current clock on each
                    // tick rather than from millisUntilFinished, then turned into seconds for
                    // Util.getTime.
                    view!!.findViewById<TextView>(R.id.count_down_text)?.text =
                        "倒计时：" + Util.getTime((start_time * 1000 - System.currentTimeMillis()- 28800000) / 1000)
                }

                override fun onFinish() {
                    view!!.findViewById<TextView>(R.id.count_down_text)?.text = "已结束"
                }
            }
            mCount!!.start()
            view!!.findViewById<ImageView>(R.id.timing_enter_game).setOnClickListener(View.OnClickListener {
                // Status 0 only shows a toast; any other status goes through enterGame, including
                // its gold check.
                if (timingGame!!.status == 0) {
                    T.showShortCenter(activity, "已结束")
                } else {
                    enterGame(timingGame!!.entry_fee, timingGame!!.game_id, 2004)
                }
            })
            view!!.findViewById<FrameLayout>(R.id.timing_rule_layout).setOnClickListener(View.OnClickListener {
                PopupWindowUtil.previewImage(activity, timingGame!!.rules_link)
            })
        }
        // timeList3 is built as entries with status 1 or 2 followed by entries with status 0, each
        // group keeping its original order; entries with other statuses are left out, so statuses
        // [0,1,2,0] give [1,2,0,0].
        val timeList1: MutableList<ChampionshipResult.TimingListBean> =
            ArrayList()
        val timeList2: MutableList<ChampionshipResult.TimingListBean> =
            ArrayList()
        timeList1.addAll(
            java8.util.stream.StreamSupport.stream(
                mList?.timing_list
            ).filter { l -> l.status == 1 || l.status == 2 }
                .collect(java8.util.stream.Collectors.toList())
        )
        timeList2.addAll(
            java8.util.stream.StreamSupport.stream(
                mList?.timing_list
            ).filter { l -> l.status == 0 }
                .collect(java8.util.stream.Collectors.toList())
        )
        timeList3.clear()
        timeList3.addAll(timeList1)
        timeList3.addAll(timeList2)
        // The popup, its list and a new adapter stored in the adapter field are built again on
        // every tap.
        view!!.findViewById<ImageView>(R.id.see_more_match).setOnClickListener{
            // This local view is the popup's root and shadows the fragment's view inside this
            // listener.
            val view=LayoutInflater.from(context).inflate(R.layout.popup_window_match_schedule,null)
            val popupWidth = PaopaoApplication.screenWidth
            val popupHeight = PaopaoApplication.screenHeight
            //创建弹出窗口，参数依次为布局，宽高，布尔值为是否获取焦点
            val window = PopupWindow(view, popupWidth, popupHeight, true)
            view.findViewById<ImageView>(R.id.dialog_close).setOnClickListener { window.dismiss() }
            val tvTitle: TextView = view.findViewById(R.id.dialog_title)
            tvTitle.setText("定时开赛赛程")
            timingRcv = view.findViewById(R.id.schedule_rcv)
            timingRcv?.layoutManager=LinearLayoutManager(context)
            adapter = object : CommonAdapter<ChampionshipResult.TimingListBean>(context,
                R.layout.item_match_schedule,timeList3){
                override fun convert(holder: ViewHolder?, t: ChampionshipResult.TimingListBean?, position: Int) {
                    if (t!=null&& holder!=null){
                        holder.setText(R.id.match_time,Util.getHourAndMinute(t.start_time).toString())
                        holder.setText(R.id.match_name,t.game_name)
                        // Status 0 shows the ended label and 1 the reserve label, and anything
                        // else the reserved label; only status 1 gets the active background and
                        // only it reacts to a tap.
                        holder.setText(R.id.match_state,if (t.status==0)"已结束" else if (t.status==1) "预约" else "已预约")
                        holder.setBackgroundRes(R.id.match_state,if (t.status==1) R.drawable.bg_task_btn1 else R.drawable.bg_task_btn3)
                        holder.setOnClickListener(R.id.match_state,View.OnClickListener {
                            if (t.status==1){
                                orderGameRemind(t)
                            }
                        })
                    }
                }
            }
            timingRcv?.adapter=adapter
            // 设置弹出窗体显示时的背景色，这里是半透明
            val dw = ColorDrawable(ContextCompat.getColor(context!!, R.color.half_transparent))
            window.setBackgroundDrawable(dw)
            window.setTouchable(true)
            window.showAtLocation(view, Gravity.CENTER, 0, 0)
            // setBackgroundAlpha goes to 0.3 while the popup is open and back to 1 when it is
            // dismissed by any means.
            window.setOnDismissListener { setBackgroundAlpha(1f) }
            setBackgroundAlpha(0.3f)
        }
        // Refreshes an adapter left from an earlier popup with the new timeList3 contents; before
        // the first popup adapter is still null and nothing happens.
        adapter?.notifyDataSetChanged()
    }
    /**
     * Sends a reminder request whose JSON (token, start time, promotion id) travels as the
     * "wxparams" field beside the current client time in milliseconds.
     */
    internal fun orderGameRemind(t: ChampionshipResult.TimingListBean) {
        val jsonObject = JSONObject()
        jsonObject.put("user_token", user?.token)
        jsonObject.put("start_time", t.start_time)
        jsonObject.put("promotion_id", t.promotion_id)
        val wxparams = jsonObject.toString()
        val map: MutableMap<String, String> =
            HashMap()
        map["client_time"] = java.lang.Long.toString(System.currentTimeMillis())
        map["wxparams"] = wxparams
        RetrofitFactory.getRetrofitService().orderGameRemind(map).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<Any?>(
                    activity, false, false
                ) {
                override fun onSuccess(t: Any?) {
                    // Reloading refetches the data so the reserved match shows its new status, and
                    // initView then notifies the popup adapter.
                    initData()
                    T.showShortCenter(mContext, "预约成功，注意查看提醒")
                }
            })
    }
    /**
     * Finds the GameItem whose id equals gameId by linear search; game stays null when none
     * matches and is passed on as null.
     */
    private fun enterGame(cost: Int, gameId: Int, sceneid: Int) {
        var game:GameItem? = null
        for (gameItem in gameList!!){
            if (gameItem.id==gameId){
                game=gameItem
                break
            }
        }
        // Missing user or gold counts as 0, so with gold 50 and cost 100 the recharge dialog opens
        // instead of the game.
        if ((user?.member_gold?: 0L)<cost){
            showRecharge(user)
        }else{
            Util.gotoGame(activity,gameId,sceneid,-1,-1,user,game)
        }
    }

    /**
     * Same lookup and gold check as enterGame, but it also passes promotionId to
     * Util.gotoPromotionGame.
     */
    internal fun enterPromotionGame(cost: Int, gameId: Int, sceneid: Int, promotionId: Int) {
        var game:GameItem? = null
        for (gameItem in gameList!!){
            if (gameItem.id==gameId){
                game=gameItem
                break
            }
        }
        if ((user?.member_gold?: 0L)<cost){
            showRecharge(user)
        }else{
            Util.gotoPromotionGame(activity,gameId,sceneid,-1,-1,promotionId,user,game)
        }
    }

    companion object{
        /**
         * Removes an earlier fragment tagged "championship", then adds a new one with the user and
         * game list as arguments, slide animations and a back stack entry, so Back removes it.
         */
        fun showFragemt(parent: FragmentActivity,user:User?,gameList: List<GameItem>?): ChampionshipFragment {
            val old = parent.supportFragmentManager.findFragmentByTag("championship")
            if (old!=null && old is ChampionshipFragment){
               parent.supportFragmentManager.beginTransaction().remove(old).commitAllowingStateLoss()
            }
            val fragment = ChampionshipFragment()
            val bundle = Bundle()
            bundle.putSerializable("user", user)
            bundle.putSerializable("gameList", gameList as Serializable)
            fragment.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                R.anim.enter_from_right, R.anim.exit_to_right)
            transaction.add(R.id.content, fragment, "championship")
            transaction.addToBackStack(null)
            // commitAllowingStateLoss lets the transaction go ahead even after the activity has
            // saved its state.
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    override fun onDestroyView() {
        if (mCount!=null){
            // Stops the countdown before the view goes away, since its callbacks write into views
            // of this fragment.
            mCount!!.cancel()
        }
        super.onDestroyView()
    }
}
