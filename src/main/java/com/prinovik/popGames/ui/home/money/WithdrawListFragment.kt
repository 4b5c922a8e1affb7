/*
 * Lists withdrawal amounts, lets the user pick one, and walks them through balance, task and
 * reminder checks before sending a withdrawal request. The adapter is built once in onAttach over
 * the shared list. onActivityCreated attaches it to the grid, observes the sticky "UserBean" event
 * and wires the banner click. onItemBind stores the picked row in currentItem and shows its task
 * hint. The banner click then runs handleWithdrawAction, which shows an explanation, plays a
 * reward video or calls requestWithdraw. loadWithdrawList refreshes the list at most once per
 * window unless forced, and a successful withdrawal forces a reload and clears the selection.
 */
package com.prinovik.popGames.ui.home.money

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.bean.WithdrawListBeanV2
import com.prinovik.popGames.bean.WithdrawListResultBeanV2
import com.prinovik.popGames.bean.WithdrawResultBean
import com.prinovik.popGames.databinding.FragmentWithdrawListBinding
import com.prinovik.popGames.databinding.ItemWithdrawListBinding
import com.prinovik.popGames.tools.CountdownTools
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.game.GameActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import lib.common.app.ad.AdManager
import lib.common.app.net.ApiCallback
import lib.common.app.net.WithdrawApi
import lib.common.app.ui.list.adapter.WithdrawItemHandler
import lib.common.app.ui.widget.AppDialog
import lib.common.app.ui.widget.AppDialogAction
import lib.common.app.ui.widget.withdraw.ActionClickListener
import lib.common.app.ui.widget.withdraw.CollectCardAction
import lib.common.app.ui.widget.withdraw.EnableRedPacketAction
import lib.common.app.ui.widget.withdraw.HolderAttachListener
import lib.common.app.ui.widget.withdraw.InviteFriendAction
import lib.common.app.ui.widget.withdraw.NoOpAction
import lib.common.app.ui.widget.withdraw.PlayGameAction
import lib.common.app.ui.widget.withdraw.PlayGameTodayAction
import lib.common.app.ui.widget.withdraw.PlayToWithdrawAction
import lib.common.app.ui.widget.withdraw.RewardResultAction
import lib.common.app.ui.widget.withdraw.SoloLevelAction
import lib.common.app.ui.widget.withdraw.ThreeStarLevelAction
import lib.common.app.ui.widget.withdraw.TwoStarLevelAction
import lib.common.app.ui.widget.withdraw.UnlockNewbieAction
import lib.common.app.ui.widget.withdraw.WithdrawBalanceAction
import lib.common.app.ui.widget.withdraw.YipinLevelAction
import lib.common.app.util.AppSettings
import lib.common.app.util.Base64Util
import lib.common.app.util.ToastUtil
import lib.storage.core.config.prefs.PopConfigStore

import java.util.ArrayList
import java.util.HashMap

/**
 * The adapter gets this fragment as its itemHandler in onAttach, which is how it reaches
 * onItemBind.
 */
class WithdrawListFragment : BaseFragment<FragmentWithdrawListBinding>(),
    WithdrawItemHandler<WithdrawListBeanV2, ItemWithdrawListBinding> {
    /**
     * Start time of the last list request, in milliseconds; 0 means the first call is never
     * throttled, because the current time is far past the window.
     */
    var lastRefreshTime: Long = 0
    // minimum time between two list refreshes, in milliseconds
    val lastSuccessTime: Int = 60000

    /**
     * The picked row's bean. Null means nothing is picked, which the banner click and
     * handleWithdrawAction check first; every successful list load and withdrawal resets it to
     * null.
     */
    var currentItem: WithdrawListBeanV2? = null
    var adapter: SimpleRecyclerAdapter<WithdrawListBeanV2, ItemWithdrawListBinding>? = null
    var userBean: UserBean? = null

    /**
     * The holder whose divider carries the selection drawable, kept so the highlight can be
     * removed when another row is picked or the list reloads.
     */
    var selectedHolder: BaseViewHolder<ItemWithdrawListBinding>? = null
    /**
     * Read from the "type" argument with default 1; 1 selects the first banner image and any other
     * value the second.
     */
    var kindValue: Int = 1
    /**
     * The same instance is passed to the adapter, so loadWithdrawList must change it in place and
     * notify rather than assign a new list.
     */
    var list: ArrayList<WithdrawListBeanV2> = ArrayList()

    /**
     * Holds a per-row countdown and attach listener so onBind can stop and detach them when the
     * holder is reused for another position.
     */
    inner class Holder(binding: ItemWithdrawListBinding) : BaseViewHolder<ItemWithdrawListBinding>(binding) {
        var timer: CountdownTools? = null
        var attachListener: View.OnAttachStateChangeListener? = null
    }

    override fun isInterceptBack(): Boolean {
        return false
    }

    override fun onReset() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_list
    }

    override fun onItemBind(position: Int, itemBean: WithdrawListBeanV2, viewHolder: BaseViewHolder<ItemWithdrawListBinding>) {
        // The previous highlight is cleared before the new one is set, so only one row shows the
        // selection divider.
        selectedHolder?.binding?.dividerView?.background = null

        viewHolder.binding.dividerView.setBackgroundResource(R.drawable.divider_withdraw_select)

        selectedHolder = viewHolder
        currentItem = itemBean
        // Rows with status 0 never show the task hint and fall through to hiding it.
        if (itemBean.status != 0) {
            val d = itemBean.cash.toFloat()
            val userBean2 = userBean
            // With no user yet the balance counts as 0. For example, item cash 10 against a
            // balance of 12.5 shows the hint for a type 5 row, while a balance of 8 hides it.
            val cash = if (userBean2 != null) userBean2.cash else 0.0f

            // Items with an unfinished task show a hint with the task progress
            if (!(d > cash) && itemBean.type != 0 && itemBean.type != 3) {
                binding.gWithdrawTip.visibility = View.VISIBLE
                var spannableString = ""
                var progress = ""
                var strRes = ""

                // A type with no branch below, such as 12, keeps empty texts and this no-op action
                // but still makes the hint visible.
                var action: () -> Unit = NoOpAction

                when (itemBean.type) {
                    1 -> {
                        spannableString = "解锁第${itemBean.target}个限时红包"
                        strRes = "已解锁：${itemBean.count}/${itemBean.target}"
                        action = UnlockNewbieAction(this)
                        progress = "去解锁"
                    }
                    2 -> {
                        spannableString = "累计开启${itemBean.target}次红包"
                        strRes = "已开启：${itemBean.count}/${itemBean.target}"
                        action = EnableRedPacketAction(this)
                        progress = "去开启"
                    }
                    4 -> {
                        spannableString = "多人模式累计玩${itemBean.target}局游戏"
                        strRes = "已完成：${itemBean.count}/${itemBean.target}"
                        action = PlayGameAction(this)
                        progress = "去游戏"
                    }
                    5 -> {
                        strRes = "已通关：${itemBean.count}/${itemBean.target}"
                        action = SoloLevelAction(this, itemBean)
                        spannableString = "通关单人模式即可每天提现"
                        progress = "去通关"
                    }
                    6 -> {
                        spannableString = "今天玩${itemBean.target}局游戏即可提现"
                        strRes = "已完成：${itemBean.count}/${itemBean.target}"
                        action = PlayGameTodayAction(this)
                        progress = "去游戏"
                    }
                    7 -> {
                        spannableString = "邀请${itemBean.target}名好友"
                        strRes = "已完成：${itemBean.count}/${itemBean.target}"
                        action = InviteFriendAction(this)
                        progress = "去邀请"
                    }
                    8 -> {
                        strRes = "已通关：${itemBean.count}/${itemBean.target}"
                        action = YipinLevelAction(this)
                        spannableString = "通关《一拼到底》游戏"
                        progress = "去通关"
                    }
                    9 -> {
                        spannableString = "集齐${itemBean.target}张福卡"
                        strRes = "已完成：${itemBean.count}/${itemBean.target}"
                        action = CollectCardAction(this)
                        progress = "去集卡"
                    }
                    10 -> {
                        strRes = "已2星通关：${itemBean.count}/${itemBean.target}"
                        action = TwoStarLevelAction(this, itemBean)
                        spannableString = "2星通关单人模式"
                        progress = "去通关"
                    }
                    11 -> {
                        strRes = "已3星通关：${itemBean.count}/${itemBean.target}"
                        action = ThreeStarLevelAction(this, itemBean)
                        spannableString = "3星通关单人模式"
                        progress = "去通关"
                    }
                }

                binding.tvWithdrawTip.text = spannableString
                binding.tvWithdrawProgress.text = strRes
                binding.tvWithdrawTipDo.text = progress
                binding.tvWithdrawTipDo.setOnClickListener(ActionClickListener(action))
                // Returning keeps the hint visible; every other path reaches the line that hides
                // it.
                return
            }
        }
        binding.gWithdrawTip.visibility = View.GONE
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val arguments = arguments
        if (arguments != null) {
            kindValue = arguments.getInt("type", 1)
        }
        // The adapter is null here only if onAttach did not create it, in which case the grid gets
        // no adapter.
        val simpleRecyclerAdapter = adapter
        if (simpleRecyclerAdapter != null) {
            binding.gridView.adapter = simpleRecyclerAdapter
        }
        // A sticky observer gets the last posted UserBean as soon as the view lifecycle is active,
        // and every later post. Each one triggers an unforced load, so posts within the refresh
        // window fetch nothing.
        LiveEventBus.get("UserBean", UserBean::class.java).observeSticky(viewLifecycleOwner, Observer {
            userBean = it
            loadWithdrawList()
        })

        binding.bannerView.setOnClickListener {
            val withdrawListBeanV2 = currentItem
            // Without a picked row only an informational dialog appears, which closes itself on
            // confirm.
            if (withdrawListBeanV2 == null) {
                val builder = AppDialog.TipDialogBuilder(context!!)
                builder.title = "提示"
                builder.message = "您还未选择提现金额哦。"
                builder.tipMessage = "tips：邀请好友玩游戏，也能赚钱哦！"
                builder.confirmText = "知道了"
                builder.confirmAction = DismissDialogAction
                builder.show()
            } else if (withdrawListBeanV2.cash.toFloat() > userBean?.cash!!) {
                val builder2 = AppDialog.TipDialogBuilder(context!!)
                builder2.title = "温馨提示"
                builder2.setMessageText("满 ${currentItem!!.cash} 元就可以提现了哦~")
                builder2.confirmText = "玩游戏赚钱"
                builder2.confirmAction = WithdrawTipAction(0, this)
                builder2.show()
            } else {
                // The real-name reminder is shown until the user has answered it once
                if (PopConfigStore.get("PopAPP", "withdrawTip", true) as Boolean) {
                    val builder3 = AppDialog.TipDialogBuilder(context!!)
                    builder3.message = "请务必确保您的微信号已实名，否则无法为您打款转账。若未实名，请先去【微信】完成实名认证（绑定银行卡实名），实名后提现秒到账哦！"
                    builder3.confirmText = "已实名，立即提现"
                    builder3.confirmAction = WithdrawTipAction(1, this)
                    builder3.cancelText = "先去实名"
                    builder3.cancelAction = WithdrawTipAction(2, this)
                    builder3.show()
                } else {
                    handleWithdrawAction()
                }
            }
        }

        // Only the banner image differs by kind; the list and click handling are the same.
        if (kindValue == 1) {
            binding.imageUrl = "https://res.cdn.example/app/tixian.png"
        } else {
            binding.imageUrl = "https://res.cdn.example/app/yaoqing.png"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is built once per fragment instance, so attaching again reuses it with the
        // same list.
        if (adapter == null) {
            adapter = object : SimpleRecyclerAdapter<WithdrawListBeanV2, ItemWithdrawListBinding>(
                list, context, R.layout.item_withdraw_list
            ) {
                override fun onBind(holder: BaseViewHolder<ItemWithdrawListBinding>, position: Int, bean: WithdrawListBeanV2) {
                    holder.binding.item = bean

                    // Holders are reused, so the countdown and listener left from a previous
                    // position are stopped and removed before the new bean is shown.
                    if (holder is Holder) {
                        holder.timer?.stop()
                        holder.timer = null
                        holder.attachListener?.let { holder.binding.root.removeOnAttachStateChangeListener(it) }
                        holder.attachListener = null
                    }
                    // Only the row at position 0 gets a HolderAttachListener; at other positions
                    // the cleanup above leaves no listener.
                    if (position == 0) {
                        val listener = HolderAttachListener(this, holder)
                        holder.binding.root.addOnAttachStateChangeListener(listener)
                        if (holder is Holder) {
                            holder.attachListener = listener
                        }
                    }
                }

                // Returning Holder is what lets the `is Holder` checks in onBind succeed for
                // holders made here.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemWithdrawListBinding> {
                    val binding = DataBindingUtil.inflate<ItemWithdrawListBinding>(LayoutInflater.from(context), layoutId, parent, false)
                    return Holder(binding)
                }
            }
            adapter!!.itemHandler = this
        }
    }

    override fun onResume() {
        super.onResume()
        // Unforced, so when the sticky UserBean delivery has just started a request this call
        // returns early.
        loadWithdrawList(false)
    }

    /**
     * Only closes the dialog.
     */
    object DismissDialogAction : AppDialogAction {
        override fun onClick(dialog: AppDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Type 0 answers the low-balance dialog by starting a game. Type 1 is the reminder's confirm
     * and goes on to withdraw. Type 2 is the reminder's cancel and opens WeChat. Any other type
     * does nothing.
     */
    class WithdrawTipAction(private val type: Int, private val fragment: WithdrawListFragment) : AppDialogAction {
        override fun onClick(dialog: AppDialog) {
            when (type) {
                0 -> {
                    fragment.startGame()
                }
                1 -> {
                    AppSettings.markWithdrawTipShown()
                    fragment.handleWithdrawAction()
                }
                2 -> {
                    AppSettings.markWithdrawTipShown()
                    // The app must be registered with the WeChat SDK before openWXApp; without an
                    // installed client only a toast appears.
                    val api = WXAPIFactory.createWXAPI(fragment.requireActivity(), "YOUR_WECHAT_ORIGINAL_ID", true)
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    if (api.isWXAppInstalled) {
                        api.openWXApp()
                    } else {
                        ToastUtil.showToast("您尚未安装微信APP哦！")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Needs the host context to be a BaseActivity and userBean to be loaded, otherwise the cast or
     * the non-null assertion throws.
     */
    fun startGame() {
        val activity = context as BaseActivity<*>
        GameActivity.start(activity, userBean!!, 1032, 1)
    }

    /**
     * Runs after balance and reminder checks. Status 0 rows only show explanations: state 1 the
     * one-time rule, state 2 the already-withdrawn-today notice, and any other state nothing.
     * Other rows withdraw directly for type 0, need a reward video for type 3, and otherwise need
     * the task done first.
     */
    fun handleWithdrawAction() {
        val item = currentItem ?: return
        if (item.status == 0) {
            val state = item.state
            if (state != 1) {
                if (state == 2) {
                    val builder = AppDialog.TipDialogBuilder(context!!)
                    builder.title = "提现说明"
                    builder.message = "今天已经提现过啦，明天还可以继续提现哦~"
                    builder.confirmText = "玩游戏赚钱"
                    builder.confirmAction = AppDialogAction { startGame() }
                    builder.show()
                }
            } else {
                val builder = AppDialog.TipDialogBuilder(context!!)
                builder.title = "提现说明"
                builder.message = "每个新人专享额度只能提现一次哦，随机金额每天可提，最高可一次性提走所有余额哦。"
                builder.confirmText = "玩游戏赚钱"
                builder.confirmAction = AppDialogAction { startGame() }
                builder.show()
            }
        } else {
            val type = item.type
            if (type != 0) {
                if (type != 3) {
                    // For example, count 3 and target 5 shows the play-to-withdraw dialog; count 5
                    // and target 5 sends the request.
                    if (item.count >= item.target) {
                        requestWithdraw()
                    } else {
                        val builder = AppDialog.TipDialogBuilder(context!!)
                        currentItem!!.type
                        builder.title = "提现说明"
                        builder.message = "完成提现条件即可提现哦，\n玩海岛夺宝游戏，可以无门槛快速提现哦！"
                        builder.confirmText = "玩游戏赚钱"
                        builder.confirmAction = PlayToWithdrawAction(this)
                        builder.show()
                    }
                } else {
                    // Type 3 items are unlocked by watching a rewarded video
                    val ad = AdManager.createRewardVideoAd(activity as AppCompatActivity)
                    ad.loadAd()
                    ad.setListener(RewardResultAction(this))
                    ad.show()
                }
            } else {
                requestWithdraw()
            }
        }
    }

    // Skips the request when the list was loaded recently, unless forced
    fun loadWithdrawList(force: Boolean = false) {
        // For example, with lastRefreshTime at 100000 and the time now at 130000, the gap of 30000
        // is under 60000 and the call returns.
        if (!force && System.currentTimeMillis() - lastRefreshTime < lastSuccessTime) {
            return
        }
        // The window starts before the request, so a failed request also blocks refreshes for
        // 60 s.
        val userBean2 = userBean
        if (userBean2 != null) {
            lastRefreshTime = System.currentTimeMillis()
            // Without a user nothing is requested and lastRefreshTime stays unchanged; a user
            // without a token throws here.
            val token = userBean2.token!!
            val map = hashMapOf("user_token" to token, "is_app" to "1")
            // The token map is serialized to JSON and Base64-encoded as the single request
            // argument.
            WithdrawApi.api.getWithdrawList_319(Base64Util.encode(Gson().toJson(map)))
                .enqueue(object : ApiCallback<WithdrawListResultBeanV2>(this) {
                    override fun onSuccess(result: WithdrawListResultBeanV2?) {
                        if (result != null) {
                            // Changed in place because the adapter holds this same list.
                            list.clear()
                            list.addAll(result.list)
                            // Row contents and positions may change, so the selection, its
                            // highlight and the task hint are all reset before notifying.
                            currentItem = null
                            selectedHolder?.binding?.dividerView?.background = null
                            binding.gWithdrawTip.visibility = View.GONE
                            adapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    /**
     * Needs a picked row and a user with a token. The withdrawal is sent as client_time plus
     * wxparams, where wxparams is the Base64 JSON of token, is_app and the row id.
     */
    fun requestWithdraw() {
        val item = currentItem ?: return

        val str = userBean!!.token!!
        val id = item.id

        val hashMap = hashMapOf("user_token" to str, "is_app" to "1")
        hashMap["id"] = id.toString()

        val param = HashMap<String, String>()
        param["client_time"] = System.currentTimeMillis().toString()
        param["wxparams"] = Base64Util.encode(Gson().toJson(hashMap))

        val call = WithdrawApi.api.withdraw_319(param)
        val appCompatActivity = activity as AppCompatActivity
        call.enqueue(object : ApiCallback<WithdrawResultBean>(this, appCompatActivity, true, false) {
            override fun onSuccess(result: WithdrawResultBean?) {
                val user = userBean
                if (user != null) {
                    // Fetches fresh user info so WithdrawBalanceAction can update the balance
                    // after the payout.
                    WithdrawApi.getUserInfo(user.token!!).enqueue(WithdrawBalanceAction(user))
                }

                currentItem = null
                // Forced, because the last request usually started within the window and an
                // unforced call would be skipped.
                loadWithdrawList(true)

                // For example, result 1 picks the first title, 0 the second, and a null result or
                // any other code the third.
                val title = when (result?.result) {
                    1 -> "到账通知"
                    0 -> "余额累计"
                    else -> "提现成功"
                }
                // A null result or a missing desc falls back to the default arrival message.
                val desc = result?.desc ?: "预计1小时内到账您的微信零钱，请留意零钱到账通知哦。"

                val tipBuilder = AppDialog.TipDialogBuilder(context!!).apply {
                    this.title = title
                    this.message = desc
                    this.confirmText = "玩游戏赚钱"
                    this.confirmAction = AppDialogAction { startGame() }
                }
                tipBuilder.show().dismissListener = { }
            }

            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                // Unforced, so after a recent load this error path fetches nothing new.
                loadWithdrawList()
            }
        })
    }
}
