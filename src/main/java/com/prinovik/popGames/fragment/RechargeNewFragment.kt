/*
 * Shows a recharge screen for one user and runs the purchase through either WeChat Pay or Alipay.
 * showFragment places the screen over R.id.content with the user in its arguments, and initView
 * wires six item slots that each pass a RechargeItem to CustomPayDialog. wxPay and aliPay post the
 * user token, item id and amount to the server and hand the returned order data to openWx or
 * openAli. A WeChat result comes back as a local broadcast, which the receiver feeds through
 * handleIntent to listener; an Alipay result comes back on the stream inside openAli. On success,
 * both paths refresh HomeActivity's chips and show a toast.
 */
package com.prinovik.popGames.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.AppCompatImageView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.prinovik.popGames.R
import com.prinovik.popGames.activity.HomeActivity
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.databinding.FragmentRechargeBinding
import com.prinovik.popGames.model.PayResult
import com.prinovik.popGames.model.RechargeItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.L
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.wxapi.WxBroadCastReceiver
import com.prinovik.popGames.wxapi.WxObj
import com.prinovik.popGames.wxapi.WxPayRes
import com.prinovik.popGames.wxapi.WxPayResponse
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedList
import org.json.JSONObject

class RechargeNewFragment : BaseFragment() {
    /**
     * Read from the arguments in onCreate; the binding and the item clicks later force it
     * non-null.
     */
    private var user: User? = null

    private var mBinding: FragmentRechargeBinding? = null

    /**
     * Created in onCreateView and used both to send pay requests in openWx and to decode results
     * in handleIntent.
     */
    private var api: IWXAPI? = null

    private var localBroadcastManager: LocalBroadcastManager? = null
    private var receiver: WxBroadCastReceiver? = null

    companion object {
        fun showFragment(parent: FragmentActivity, user: User?): RechargeNewFragment {
            val fragment = parent.supportFragmentManager.findFragmentByTag("recharge")

            // Any earlier instance under the "recharge" tag is removed first, so at most one copy
            // stays on screen because the new one reuses that tag.
            if (fragment != null && fragment is RechargeNewFragment) {
                parent.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }

            val recharge = RechargeNewFragment()
            val bundle = Bundle()
            bundle.putSerializable("user", user)
            recharge.arguments = bundle
            // The fragment is added rather than replaced, so the screen beneath stays in place and
            // the back stack entry lets Back pop it. commitAllowingStateLoss lets this run even
            // after the activity has saved its state.
            parent.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
                    .add(R.id.content, recharge, "recharge")
                    .addToBackStack(null)
                    .commitAllowingStateLoss()

            return recharge
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the "user" argument that showFragment stores.
        user = arguments?.getSerializable("user") as User
        // Forwards the WeChat pay callback intent to the WeChat API
        receiver = object : WxBroadCastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                super.onReceive(context, intent)
                handleIntent(intent.getParcelableExtra<Intent>("data"))
            }
        }
        val filter = IntentFilter()
        // Only broadcasts with this action reach the receiver, and onDestroy undoes the
        // registration.
        filter.addAction("com.prinovik.popGames.wxpay")
        // mContext must already be set by this point, because the !! throws if it is null.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext!!)
        localBroadcastManager!!.registerReceiver(receiver!!, filter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recharge, null)
        mBinding = FragmentRechargeBinding.bind(view)
        mBinding!!.user = user
        // The same item_list is indexed by position 0 to 5 in initView's click handlers.
        mBinding!!.list = user!!.config_list.item_list
        // Without this, touches would fall through to the views under this added fragment.
        view!!.isClickable = true

        // handleIntent relies on this step, because a WeChat broadcast that reaches the receiver
        // before onCreateView has run would find api still null.
        api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER", true)
        api?.registerApp("WX_APP_ID_PLACEHOLDER")
        return view
    }

    /**
     * initView runs at this point because requireView() needs the view returned by onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.title_text).text = "豆子充值"
        requireView().findViewById<TextView>(R.id.attached_text).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.attached_text).text = "记录"
        requireView().findViewById<TextView>(R.id.attached_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RechargeHistoryFragment.showFragemt(activity!!, user)
            }

        })

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                back()
            }

        })

        // Slots item1 to item6 map to indexes 0 to 5 of item_list, so the list needs at least six
        // entries. For example, tapping item3 pays for item_list[2].
        requireView().findViewById<View>(R.id.item1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View?) {
                gotoPay(user!!.config_list.item_list[0])
            }

        })

        requireView().findViewById<View>(R.id.item2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View?) {
                gotoPay(user!!.config_list.item_list[1])
            }

        })

        requireView().findViewById<View>(R.id.item3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View?) {
                gotoPay(user!!.config_list.item_list[2])
            }

        })

        requireView().findViewById<View>(R.id.item4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View?) {
                gotoPay(user!!.config_list.item_list[3])
            }

        })

        requireView().findViewById<View>(R.id.item5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View?) {
                gotoPay(user!!.config_list.item_list[4])
            }

        })

        requireView().findViewById<View>(R.id.item6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View?) {
                gotoPay(user!!.config_list.item_list[5])
            }

        })

        // Icons are fixed per slot and do not depend on the item data.
        requireView().findViewById<View>(R.id.item1).findViewById<ImageView>(R.id.gold_icon).setImageResource(R.drawable.icon_recharge1)
        requireView().findViewById<View>(R.id.item2).findViewById<ImageView>(R.id.gold_icon).setImageResource(R.drawable.icon_recharge2)
        requireView().findViewById<View>(R.id.item3).findViewById<ImageView>(R.id.gold_icon).setImageResource(R.drawable.icon_recharge3)
        requireView().findViewById<View>(R.id.item4).findViewById<ImageView>(R.id.gold_icon).setImageResource(R.drawable.icon_recharge4)
        requireView().findViewById<View>(R.id.item5).findViewById<ImageView>(R.id.gold_icon).setImageResource(R.drawable.icon_recharge5)
        requireView().findViewById<View>(R.id.item6).findViewById<ImageView>(R.id.gold_icon).setImageResource(R.drawable.icon_recharge6)
    }

    /**
     * Passes this fragment and the item's gold, money and id to the dialog.
     */
    private fun gotoPay(item: RechargeItem) {
        CustomPayDialog.showDialog(this, item.gold, item.money, item.id)
    }

    /**
     * Only pay responses are acted on. errCode 0 counts as success and any other code counts as
     * failure. The CREATED check drops results that arrive after the fragment is destroyed.
     */
    private val listener: IWXAPIEventHandler = object : IWXAPIEventHandler {
        override fun onResp(resp: BaseResp) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    if (resp.errCode == 0) {
                        (mContext as HomeActivity).updateChips()
                        T.showShortCenter(mContext, "充值成功")
                    } else {
                        T.showShortCenter(mContext, "充值失败")
                    }
                }
            }
        }

        override fun onReq(req: BaseReq) {

        }

    }


    /**
     * The WeChat SDK parses the forwarded intent and calls listener.onResp with the payment
     * result.
     */
    private fun handleIntent(intent: Intent) {
        api!!.handleIntent(intent, listener)
    }

    /**
     * Refreshes the chips every time the screen is destroyed, whatever the payment outcome, and
     * detaches the receiver registered in onCreate. Both calls need the host to be a HomeActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (mContext as HomeActivity).updateChips()
        if (receiver != null) {
            localBroadcastManager!!.unregisterReceiver(receiver!!)
        }
    }


    /**
     * Puts the token, item id and amount into a JSON string under "wxparams", next to the current
     * client time in milliseconds.
     */
    fun wxPay(itemId: Int, amount: Double) {
        val obj = JSONObject()
        obj.put("user_token", user?.token)
        obj.put("item_id", itemId)
        obj.put("amount", amount)
        val data = obj.toString()
        val map: MutableMap<String, String> = HashMap()
        map["client_time"] = System.currentTimeMillis().toString()
        map["wxparams"] = data
        // The request runs on the io scheduler and the response arrives on the main thread. If the
        // response or its paystr is null, nothing further happens.
        RetrofitFactory.getInstance().wxPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<WxPayResponse?>(activity, true, false) {
                    override fun onSuccess(t: WxPayResponse?) {
                        if (t != null && t.paystr != null) {
                            openWx(t.paystr)
                        }
                    }

                })
    }

    /**
     * Needs api from onCreateView and an installed WeChat app; otherwise it only shows a toast.
     */
    fun openWx(data: WxPayRes) {
        if (api != null && api!!.isWXAppInstalled) {
            val req = PayReq()
            req.appId = "WX_APP_ID_PLACEHOLDER"
            req.partnerId = "WX_PARTNER_ID_PLACEHOLDER"
            req.prepayId = data.prepay_id
            req.packageValue = "Sign=WXPay"
            req.nonceStr = data.nonceStr
            req.timeStamp = data.timestamp.toString()
            // The keys are listed in ascending order, matching WeChat's signing scheme, which
            // signs parameters sorted by name.
            val signParams = LinkedList<WxObj>()
            signParams.add(WxObj("appid", req.appId))
            signParams.add(WxObj("noncestr", req.nonceStr))
            signParams.add(WxObj("package", req.packageValue))
            signParams.add(WxObj("partnerid", req.partnerId))
            signParams.add(WxObj("prepayid", req.prepayId))
            signParams.add(WxObj("timestamp", req.timeStamp))
            req.sign = Util.genAppSign(signParams)
            // The outcome returns later through the broadcast, the receiver, handleIntent and
            // listener.
            api?.sendReq(req)
        } else {
            T.showShortCenter(activity, "微信未安装")
        }
    }


    /**
     * Builds the same request body and map as wxPay but calls the Alipay endpoint and reads
     * aliPayStr from the response.
     */
    fun aliPay(itemId: Int, amount: Double) {
        val obj = JSONObject()
        obj.put("user_token", user?.token)
        obj.put("item_id", itemId)
        obj.put("amount", amount)
        val data = obj.toString()
        val map: MutableMap<String, String> = HashMap()
        map["client_time"] = System.currentTimeMillis().toString()
        map["wxparams"] = data
        RetrofitFactory.getInstance().aliPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<WxPayResponse?>(activity, true, false) {
                    override fun onSuccess(t: WxPayResponse?) {
                        if (t != null && t.aliPayStr != null) {
                            openAli(t.aliPayStr)
                        }
                    }

                })
    }

    /**
     * payV2 blocks until the user finishes paying, so it runs on the io scheduler; its true
     * argument lets the SDK show its loading UI.
     */
    @SuppressLint("CheckResult")
    fun openAli(data: String?) {
        Observable.create(object : ObservableOnSubscribe<Any> {
            override fun subscribe(emitter: ObservableEmitter<Any?>) {
                val alipay = PayTask(activity)
                // 调用支付借口，获取支付结果
                val result = alipay.payV2(data, true)
                emitter.onNext(result)
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any> {
                    override fun accept(ob: Any) {
                        // payV2 returns the result fields as a map, and PayResult reads
                        // resultStatus and result from it.
                        val obj = ob as Map<String?, String?>
                        // Results that arrive after the fragment is destroyed are ignored, so no
                        // toast or chip update runs on a dead screen.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            val payResult = PayResult(obj)
                            val resultInfo = payResult.result
                            L.e("sad", resultInfo)
                            val resultStatus = payResult.resultStatus
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                (activity as HomeActivity).updateChips()
                                T.showShortCenter(context, "充值成功")
                            } else {
                                T.showShortCenter(context, "充值失败")
                            }
                        }
                    }
                })
    }
}
