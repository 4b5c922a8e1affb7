/*
 * Shows a recharge screen that lists the purchasable items from the user's config and takes
 * payment through WeChat or Alipay. showFragemt adds the fragment with the user in its arguments.
 * onCreate reads that user and registers a local broadcast receiver for the
 * "com.prinovik.popGames.wxpay" action, and onCreateView builds the item list and the WeChat API
 * handle. Tapping an item opens CustomPayDialog with this fragment, and wxPay or aliPay posts the
 * item to the server and passes the returned pay string to openWx or openAli. WeChat results
 * return through the broadcast into handleIntent and listener, and Alipay results return through
 * the Rx chain in openAli; on success both refresh MainActivity's chips and show a toast.
 */
package com.prinovik.popGames.fragment

import android.annotation.TargetApi
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import com.alipay.sdk.app.PayTask
import com.prinovik.popGames.R
import com.prinovik.popGames.activity.MainActivity
import com.prinovik.popGames.databinding.RechargeBinding
import com.prinovik.popGames.databinding.RechargeItemBinding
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

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import org.json.JSONException
import org.json.JSONObject

class RechargeFragment : Fragment() {
    private var user: User? = null
    /**
     * Created only in onCreateView, so it is null before the view exists. Every use goes through a
     * safe call, so handleIntent does nothing and openWx shows the not-installed toast while it is
     * null.
     */
    private var api: IWXAPI? = null
    /**
     * onDestroy unregisters whatever object this holds at that time, so it must be the same
     * instance that onCreate registered.
     */
    private var receiver: WxBroadCastReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Plain accessors for the four fields, with no side effects beyond reading or writing the
     * backing field.
     */
    fun getUser(): User? = user

    fun setUser(value: User?) {
        user = value
    }

    fun getApi(): IWXAPI? = api

    fun setApi(value: IWXAPI?) {
        api = value
    }

    fun getReceiver(): WxBroadCastReceiver? = receiver

    fun setReceiver(value: WxBroadCastReceiver?) {
        receiver = value
    }

    fun getLocalBroadcastManager(): LocalBroadcastManager? = localBroadcastManager

    fun setLocalBroadcastManager(value: LocalBroadcastManager?) {
        localBroadcastManager = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user stored under "data" by showFragemt may be null.
        user = arguments?.getSerializable("data") as User?
        setReceiver(object : WxBroadCastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                super.onReceive(context, intent)
                // The broadcast carries the original WeChat intent nested as a Parcelable extra
                // under "data". That inner intent, which may be null, is what handleIntent passes
                // on.
                val payIntent = intent?.getParcelableExtra("data") as Intent?
                handleIntent(payIntent)
            }
        })
        val filter = IntentFilter()
        filter.addAction("com.prinovik.popGames.wxpay")
        // getInstance needs a non-null context, and the !! assertion throws if the fragment has
        // none at this point.
        setLocalBroadcastManager(LocalBroadcastManager.getInstance(context!!))
        if (localBroadcastManager != null) {
            localBroadcastManager?.registerReceiver(receiver!!, filter)
        }
    }

    /**
     * Sizes the Space with id space to the status bar height, which pushes the content below the
     * bar. Reassigning layoutParams makes the view lay out again with the new height.
     */
    fun initStatusHeight(view: View) {
        val height = Util.getStatusBarHeight(context)
        val space = view.findViewById<Space>(R.id.space)
        val params = space.layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        space.layoutParams = params
    }

    /**
     * Lets the WeChat API parse the intent and call back into listener's onReq or onResp.
     */
    fun handleIntent(data: Intent?) {
        api?.handleIntent(data, listener)
    }

    val listener: IWXAPIEventHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {

        }

        override fun onResp(resp: BaseResp?) {
            // A result that arrives after the fragment is destroyed fails this check, so activity
            // and context are not touched then.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                if (resp != null) {
                    // 5: WeChat pay response
                    if (resp.type == 5) {
                        // An errCode of 0 takes the success branch, which updates the chips and
                        // shows the success toast. Any other code shows the failure toast.
                        if (resp.errCode == 0) {
                            (activity as MainActivity).updateChips()
                            T.showShortCenter(context, "支付成功")
                        } else {
                            T.showShortCenter(context, "支付失败")
                        }
                    }
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.recharge, null)
        val back = view.findViewById<AppCompatImageView>(R.id.imageView7)
        Util.setTintSrc(context, back, R.drawable.ico_back_white, R.color.textcolor, R.color.textcolor2)
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The back button removes this fragment with the slide-out animation and then pops
                // the back stack entry that showFragemt added.
                activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right,
                        R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)?.remove(this@RechargeFragment)?.commitAllowingStateLoss()
                activity?.supportFragmentManager?.popBackStack()
            }

        })
        // Binds the already inflated view and hands the user to the layout's data binding.
        val binding: RechargeBinding = RechargeBinding.bind(view)
        binding.user = user
        val list = view.findViewById<RecyclerView>(R.id.recharge_list)
        list.layoutManager = LinearLayoutManager(context)
        // If config_list or item_list is null, the adapter receives null and shows zero rows.
        list.adapter = RechargeAdapter(user?.config_list?.item_list)
        initStatusHeight(view)
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)
        api?.registerApp("YOUR_WX_APP_ID")
        return view
    }

    /**
     * Refreshes the chips and unregisters the receiver. The cast assumes the host activity is a
     * MainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).updateChips()
        if (receiver != null && localBroadcastManager != null) {
            localBroadcastManager?.unregisterReceiver(receiver!!)
        }

    }


    inner class RechargeAdapter(val data: ArrayList<RechargeItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // A null list yields 0 rows, and a list of 3 items yields 3.
            return data?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false)
            val binding = RechargeItemBinding.bind(view)
            val holder = MyViewHolder(view)
            holder.binding = binding
            return holder
        }

        override fun getItemId(position: Int): Long {
            // The id equals the position, so the row at position 2 has id 2.
            return position.toLong()
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder2 = holder as MyViewHolder
            val item: RechargeItem? = data?.get(position)
            holder2.binding?.data = item
            // Applies the new item at once, so a recycled row never shows its previous item's
            // data.
            holder2.binding?.executePendingBindings()
            // The listener is set again on every bind and captures this position's item, so a
            // reused row opens the dialog with its current gold, money and id. A null item does
            // nothing.
            holder2.binding?.root?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (item != null)
                        CustomPayDialog.showDialog(this@RechargeFragment, item.gold, item.money, item.id)
                }
            })
        }

        private inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding: RechargeItemBinding? = null
        }
    }

    /**
     * Puts the token, item_id and amount into a JSON object and sends it as a string under
     * "wxparams", with client_time in milliseconds. The request runs on the io scheduler and its
     * result arrives on the main thread. JSONObject.put throws JSONException for a NaN or infinite
     * amount; that exception is caught and only printed, and no request is sent.
     */
    fun wxPay(id: Int, amount: Double) {
        val json = JSONObject()
        try {
            json.put("user_token", user?.token)
            json.put("item_id", id)
            json.put("amount", amount)
            val result = json.toString()
            val map = HashMap<String, String>()
            map["client_time"] = System.currentTimeMillis().toString()
            map["wxparams"] = result
            RetrofitFactory.getInstance().wxPay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<WxPayResponse>(activity, true, false) {
                override fun onSuccess(t: WxPayResponse?) {
                    // Only a response with a non-null paystr goes on to openWx. A null response
                    // ends here with no message, and failures get BaseObserver's default handling.
                    if (t != null && t.paystr != null)
                        openWx(t.paystr)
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
     * Works the same way as wxPay but calls the aliPay endpoint. It reuses the "wxparams" key and
     * reads aliPayStr from the response.
     */
    fun aliPay(id: Int, amount: Double) {
        val json = JSONObject()
        try {
            json.put("user_token", user?.token)
            json.put("item_id", id)
            json.put("amount", amount)
            val result = json.toString()
            val map = HashMap<String, String>()
            map["client_time"] = System.currentTimeMillis().toString()
            map["wxparams"] = result
            RetrofitFactory.getInstance().aliPay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<WxPayResponse>(activity, true, false) {
                override fun onSuccess(t: WxPayResponse?) {
                    if (t != null && t.aliPayStr != null)
                        openAli(t.aliPayStr)
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun openWx(data: WxPayRes) {
        if (api?.isWXAppInstalled == true) {
            val request = PayReq()
            request.appId = "YOUR_WX_APP_ID"
            request.partnerId = "YOUR_WX_PARTNER_ID"
            request.prepayId = data.prepay_id
            request.packageValue = "Sign=WXPay"
            request.nonceStr = data.nonceStr
            // Converts the numeric timestamp to text, so 1500000000 becomes "1500000000".
            request.timeStamp = data.timestamp.toString() + ""
            // The six pairs are added in ascending key order, appid through timestamp, and
            // Util.genAppSign receives them in that order to produce request.sign. Each value must
            // match the field already set on request, or the signature will not describe the
            // request.
            val signParams = LinkedList<WxObj>()
            signParams.add(WxObj("appid", request.appId))
            signParams.add(WxObj("noncestr", request.nonceStr))
            signParams.add(WxObj("package", request.packageValue))
            signParams.add(WxObj("partnerid", request.partnerId))
            signParams.add(WxObj("prepayid", request.prepayId))
            signParams.add(WxObj("timestamp", request.timeStamp))
            request.sign = Util.genAppSign(signParams)
            // Hands the request to WeChat. The outcome arrives later through the broadcast
            // receiver and listener, not through this call.
            api?.sendReq(request)
        } else {
            T.showShortCenter(activity, "微信未安装")
        }
    }

    fun openAli(data: String?) {
        // payV2 blocks until the user finishes in Alipay, so it runs on the io scheduler. Its
        // result map is emitted once and handled on the main thread.
        Observable.create(object : ObservableOnSubscribe<Map<String, String>> {
            override fun subscribe(e: ObservableEmitter<Map<String, String>>) {
                val alipay = PayTask(activity)
                val result = alipay.payV2(data, true)
                e.onNext(result)
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Map<String, String>> {
            override fun accept(response: Map<String, String>) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val result = PayResult(response)
                    L.e("sad", result.result)
                    // Only a resultStatus of "9000" counts as success. Any other status, including
                    // null, which TextUtils.equals compares without throwing, shows the failure
                    // toast.
                    if (TextUtils.equals(result.resultStatus, "9000")) {
                        (activity as MainActivity).updateChips()
                        T.showShortCenter(context, "支付成功")
                    } else {
                        T.showShortCenter(context, "支付失败")
                    }
                }
            }
        })
    }

    companion object {
        fun showFragemt(parent: FragmentActivity, user: User?): RechargeFragment {
            // Any existing fragment tagged "recharge" is removed first, in its own transaction,
            // before the new one is added.
            val old = parent.supportFragmentManager.findFragmentByTag("recharge")
            if (old != null && old is RechargeFragment) {
                parent.supportFragmentManager.beginTransaction().remove(old).commitAllowingStateLoss()
            }
            val fragment = RechargeFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            fragment.arguments = bundle
            val action = parent.supportFragmentManager.beginTransaction()
            action.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right,
                    R.anim.exit_to_right)
            // The fragment is added over R.id.content with a back stack entry, so Back pops it.
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state.
            action.add(R.id.content, fragment, "recharge")
            action.addToBackStack(null)
            action.commitAllowingStateLoss()
            return fragment
        }
    }
}
