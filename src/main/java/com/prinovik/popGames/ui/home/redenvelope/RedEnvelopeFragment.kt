/*
 * Shows a red envelope page: a grid listing the user's red envelopes, a lottery row and gifts,
 * plus navigation to assets, withdrawal and user info. A sticky "UserBean" event supplies the
 * user, which starts the announcement banner and the first load. loadData sends three requests in
 * parallel, each with its own callback. Each callback stores its result in the fragment and nulls
 * its call field, and the callback that finds the other two fields already null rebuilds the items
 * and the grid.
 */
package com.prinovik.popGames.ui.home.redenvelope

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GiftInfoBean
import com.prinovik.popGames.bean.GiftListBean
import com.prinovik.popGames.bean.HttpResponseBean
import com.prinovik.popGames.bean.NineWheelBean
import com.prinovik.popGames.bean.RedEnvelopeInfoBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.FragmentRedEnvelopeBinding
import com.prinovik.popGames.tools.BroadcastManager
import com.prinovik.popGames.ui.common.fragment.BaseFragment
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity
import com.prinovik.popGames.ui.home.money.WithdrawActivity
import com.umeng.analytics.MobclickAgent
import retrofit2.Call

class RedEnvelopeFragment : BaseFragment<FragmentRedEnvelopeBinding>() {

    /**
     * Set on each "UserBean" delivery; loadData and the dialog's confirm action read it.
     */
    var user:UserBean? = null
    private var adapter: RedEnvelopePageAdapter? = null
    /**
     * Minimum time in milliseconds between two unforced loads.
     */
    private val refreshIntervalMs:Int = 10000
    /**
     * Starts at 0, so the first loadData call is never skipped by the interval check.
     */
    private var lastRefreshTime = 0L
    /**
     * Null until the first user arrives, hence the safe calls in onHiddenChanged.
     */
    private var broadcastManager: BroadcastManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_envelope
    }

    /**
     * Each call field is non-null only while its request is pending; the callbacks test the other
     * two fields to tell whether they are the last to finish.
     */
    var giftListCall:Call<HttpResponseBean<GiftListBean>>? = null
    var redEnvelopeCall:Call<HttpResponseBean<ArrayList<RedEnvelopeInfoBean>>>? = null
    var nineWheelCall:Call<HttpResponseBean<NineWheelBean>>? = null
    var nineWheel: NineWheelBean? = null
    /**
     * Rows the adapter shows, rebuilt from scratch by buildItems.
     */
    val items = ArrayList<RedEnvelopeItem>()
    val redEnvelopes = ArrayList<RedEnvelopeInfoBean>()
    val gifts = ArrayList<GiftInfoBean>()

    /**
     * Stores the gift list, then clears giftListCall so the other callbacks can see this request
     * as finished.
     */
    private class GiftListCallback(
        internal var fragment: RedEnvelopeFragment,
        owner:LifecycleOwner,
        showErrorToast:Boolean
    ): HttpCallback2<GiftListBean>(owner) {
        init {
            // showErrorToast is inherited from HttpCallback2 and is set from the constructor
            // argument.
            this.showErrorToast = showErrorToast
        }
        override fun onSuccess(data: GiftListBean?) {
            if (data != null) {
                fragment.gifts.clear()
                fragment.gifts.addAll(data.shop_list)
                // rebuild only once the other requests have finished too
                if (fragment.redEnvelopeCall == null && fragment.nineWheelCall == null) {
                    buildItems(fragment)
                }
            }
            // Cleared whether or not data arrived; a null body leaves the old gifts and skips the
            // rebuild.
            fragment.giftListCall = null
        }

        override fun onError(code: Int, message: String) {
            super.onError(code, message)
            // Only clears the pending marker; no rebuild is started from here.
            fragment.giftListCall = null
        }
    }

    private class RedEnvelopeCallback(
        internal var fragment: RedEnvelopeFragment,
        owner:LifecycleOwner,
        showErrorToast:Boolean
 ): HttpCallback2<ArrayList<RedEnvelopeInfoBean>>(owner) {
        init {
            this.showErrorToast = showErrorToast
        }
        override fun onSuccess(list: ArrayList<RedEnvelopeInfoBean>?) {
            if (list != null) {
                fragment.redEnvelopes.clear()
                fragment.redEnvelopes.addAll(list)
                // rebuild only once the other requests have finished too
                if (fragment.giftListCall == null && fragment.nineWheelCall == null) {
                    buildItems(fragment)
                }
                // Runs on every successful envelope response, so the once-a-day check inside it is
                // what keeps the dialog from repeating.
                fragment.showRedEnvelopeTipDialog()
                // Posts 0L on the "redEnvelopeReset" channel after each successful envelope load.
                LiveEventBus.get("redEnvelopeReset", Long::class.java).post(0L)
            }
            fragment.redEnvelopeCall = null
        }

        override fun onError(code: Int, message: String) {
            super.onError(code, message)
            fragment.redEnvelopeCall = null
        }
    }

    /** The lottery's state, fetched with the two lists. */
    private class NineWheelCallback(
        internal var fragment: RedEnvelopeFragment,
        owner:LifecycleOwner,
        showErrorToast:Boolean
    ): HttpCallback2<NineWheelBean>(owner) {
        init {
            this.showErrorToast = showErrorToast
        }
        override fun onSuccess(data: NineWheelBean?) {
            // A null body clears the lottery, so the next build leaves out the type 3 row.
            fragment.nineWheel = data
            // Countdown starts before the rebuild, so the row shows a running lottery.
            data?.startCountdown()
            if (fragment.giftListCall == null && fragment.redEnvelopeCall == null) {
                buildItems(fragment)
            }
            fragment.nineWheelCall = null
        }

        override fun onError(code: Int, message: String) {
            super.onError(code, message)
            fragment.nineWheelCall = null
        }
    }

    companion object {
        /**
         * Order is a type 4 header, then one type 2 row per red envelope, then the type 3 lottery
         * row (once the server has sent it), then a type 5 header, then one type 6 row per gift.
         * A section with no entries gets no header. For example, 2 envelopes, the lottery and 1
         * gift give 6 items.
         */
        fun buildItems(fragment: RedEnvelopeFragment) {
            // Full rebuild: the three source lists are the only input and the item list keeps
            // nothing across calls.
            fragment.items.clear()

            if (fragment.redEnvelopes.size > 0) {
                fragment.items.add(RedEnvelopeItem(4))
                for (item in fragment.redEnvelopes) {
                    val i = RedEnvelopeItem(2)
                    i.redEnvelopeBean = item
                    fragment.items.add(i)
                }
            }

            fragment.nineWheel?.let {
                val i = RedEnvelopeItem(3)
                i.nineWheelBean = it
                fragment.items.add(i)
            }

            if (fragment.gifts.size > 0) {
                fragment.items.add(RedEnvelopeItem(5))
                for (item in fragment.gifts) {
                    val i = RedEnvelopeItem(6)
                    i.giftBean = item
                    fragment.items.add(i)
                }
            }

            // Every rebuild ends by installing a new adapter and layout manager.
            fragment.setupRecyclerView()
        }
    }

    fun setupRecyclerView() {
        val t = requireContext()
        // 12 columns; each row's width in columns comes from the adapter's spanSizeLookup.
        val lm = GridLayoutManager(t, 12,
            RecyclerView.VERTICAL, false)
        // A new adapter is created on each call instead of notifying the old one, so scroll
        // position is not kept across rebuilds.
        adapter = RedEnvelopePageAdapter(items, t, this)
        val sl = adapter!!.spanSizeLookup
        lm.setSpanSizeLookup(sl)
        binding.rcvRedContent.setLayoutManager(lm)
        binding.rcvRedContent.setAdapter(adapter)
    }

    fun showRedEnvelopeTipDialog() {
        // The day is marked only after both early returns, so only when the dialog is actually
        // shown.
        if (AppPrefs.isRedEnvelopeToday())
            return;
        // no prompt while any red envelope has status 3
        var a = 0
        for (x in redEnvelopes) {
            if (x.status == 3)
                a++;
        }
        if (a > 0)
            return;

        // Marked before the dialog is built, so the dialog counts as shown even if building it
        // fails.
        AppPrefs.markRedEnvelopeToday()

        val t = requireContext()

        val tip = t.resources.getString(R.string.doNotRemindAgain)

        val listener = object: DialogButtonListener {
            override fun onClick(dialog: CommonDialog) {
                // Confirm opens MainActivity with the current user.
                MainActivity.navigate(requireContext(), 0, null, user)
            }
        }

        // Only confirm and close by back or outside touch are offered: the cancel button text is
        // null and the checkbox is hidden, though its text is set.
        val d = CommonDialog(t)
        d.setCancelable(true);
        d.cancelable = true
        d.confirmBtnText = "玩游戏赚钱"
        d.cancelBtnText = null
        d.cancelListener = null
        d.confirmListener = listener
        d.title = "温馨提示"
        d.showCheckbox = false
        d.checkboxText = tip
        d.contentText = "玩游戏还可以领取更多红包哦~"
        d.customViewProvider = null
        d.showCloseIcon = false
        d.subContentText = null
        d.show()
    }

    /**
     * clickType picks the target: 0 assets, 1 withdraw, 2 user info; each sends its analytics
     * event first.
     */
    class NavClickListener(private val clickType:Int,
                          private val fragment:Any)
        : View.OnClickListener {

        override fun onClick(view:View) {
            // The holder must be a RedEnvelopeFragment, or the click throws ClassCastException.
            val fragment = fragment as RedEnvelopeFragment
            when(clickType) {
                0->{
                    // Event ids are sent as strings, here "1002".
                    MobclickAgent.onEvent(
                        fragment.requireContext(),
                        "" + 1002
                    )
                    MyAssetsActivity.start(fragment.requireContext())
                }
                1->{
                    MobclickAgent.onEvent(
                        fragment.requireContext(),
                        "" + 1003
                    )
                    WithdrawActivity.launcher.start(fragment.requireActivity())
                }
                2->{
                    MobclickAgent.onEvent(
                        fragment.requireContext(),
                        "" + 1001
                    )
                    UserInfoActivity.start(fragment.requireActivity())
                }
                else->{
                    // Any clickType outside 0 to 2 crashes on click.
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sticky: a user posted before this fragment subscribed is still delivered, and every
        // later post repeats the whole block.
        LiveEventBus
            .get("UserBean", UserBean::class.java)
            .observeSticky(this) { it ->
                binding.setUser(it)
                user = it

                // A new banner manager is made on each delivery and replaces the previous
                // reference.
                broadcastManager =
                    BroadcastManager(
                        this, binding.announcement, user!!, false)
                setupRecyclerView()
                loadData()
            }

        // The !! calls fail at once if the layout lacks any of these views.
        requireView().findViewById<RelativeLayout>(R.id.recharge_layout)!!
            .setOnClickListener(NavClickListener(
                0,this))
        requireView().findViewById<RelativeLayout>(R.id.withdraw_layout)!!
            .setOnClickListener(NavClickListener(
                1,this))
        requireView().findViewById<LinearLayout>(R.id.userinfo_layout)!!
            .setOnClickListener(NavClickListener(
                2,this))

        requireView().findViewById<ImageView>(R.id.h_icon)!!
            .setImageResource(R.drawable.h_main)
        // The cast holds only if h_main is an animation drawable; otherwise it throws
        // ClassCastException.
        var anim=requireView().findViewById<ImageView>(R.id.h_icon)!!.drawable as AnimationDrawable
        anim.start()

        requireView().findViewById<ImageView>(R.id.d_icon)!!
            .setImageResource(R.drawable.d_main)
        anim = requireView().findViewById<ImageView>(R.id.d_icon)!!.drawable as AnimationDrawable
        anim.start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Becoming visible refreshes the host's coin and cash values, reloads within the
            // interval limit and resumes the banner; hiding stops the banner.
            val activity = activity
            if (activity is MainActivity) {
                activity.refreshCoinsAndCash()
            }
            loadData(false)
            broadcastManager?.startAnnouncements()
        } else {
            broadcastManager?.stopAnnouncements()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resume also reloads, but the interval check stops a second load right after
        // onHiddenChanged.
        loadData(false)
    }

    fun loadData(force:Boolean = false) {
        // skip requests within the refresh interval unless forced
        if (!force && System.currentTimeMillis() - lastRefreshTime < refreshIntervalMs)
            return
        // Stamped before sending, so calls arriving while the requests are pending are also
        // throttled.
        lastRefreshTime = System.currentTimeMillis()

        // user and its token must be non-null here. All three requests are sent on every refresh
        // that is not skipped.
        giftListCall = GameApiClient.getGiftList(user!!.token!!)
        giftListCall!!.enqueue(GiftListCallback(this, this, true))

        redEnvelopeCall = GameApiClient.getRedEnvelopeList(user!!.token!!)
        redEnvelopeCall!!.enqueue(RedEnvelopeCallback(this, this, true))

        nineWheelCall = GameApiClient.getNineWheel(user!!.token!!)
        nineWheelCall!!.enqueue(NineWheelCallback(this, this, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
