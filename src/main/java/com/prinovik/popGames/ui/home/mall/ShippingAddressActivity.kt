/*
 * Shows the shipping-address page for a mall exchange in one of two modes, chosen by the launching
 * intent. In "edit" mode it collects a name, phone and address for a pending exchange and submits
 * them; in "see" mode it shows the delivery details of a past exchange. All setup waits inside a
 * sticky LiveEventBus observer for a UserBean, because the per-user preference keys and the API
 * token come from that user. In edit mode the three text fields share one TextWatcher that re-runs
 * updateConfirmButton. A successful submitExchange saves the contact details for next time and
 * switches the same screen to the read-only view.
 */
package com.prinovik.popGames.ui.home.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer

import com.bytedance.bdtracker.ActionClickListener
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.formatDateTime
import com.bytedance.bdtracker.isValidPhone
import com.bytedance.bdtracker.toResourceUrl
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.ExchangeInfoResultBean
import com.prinovik.popGames.bean.ExchangeResultBean
import com.prinovik.popGames.bean.HistoryExchangeItemBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityShippingAddressBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.widget.AutoLoadImageView

import org.json.JSONObject

class ShippingAddressActivity : BaseActivity<ActivityShippingAddressBinding>() {
    /**
     * Holds "edit" or "see", read from the intent extra; any other value, or none, leaves the page
     * without mode-specific setup.
     */
    var mode: String? = null
    /**
     * Set only in edit mode, from the "detail" extra; it supplies the goods icon, any saved
     * location JSON and the id that submitExchange sends.
     */
    private var exchangeInfo: ExchangeInfoResultBean? = null
    /**
     * Set only in see mode, from the "history" extra.
     */
    private var historyItem: HistoryExchangeItemBean? = null
    /**
     * Assigned at the start of the observer, before any code that builds preference keys or calls
     * the API reads it.
     */
    lateinit var user: UserBean
    /**
     * Becomes true once a submission succeeds and the page has switched to the success view.
     */
    private var successShown = false

    override fun getLayoutId(): Int {
        return R.layout.activity_shipping_address
    }

    // The page's views, looked up by their ids.
    private val back_btn: View get() = findViewById(R.id.back_btn)!!
    private val choose_address_text: TextView get() = findViewById(R.id.choose_address_text)!!
    private val confirm_exchange_btn: View get() = findViewById(R.id.confirm_exchange_btn)!!
    private val copy_qq_btn: View get() = findViewById(R.id.copy_qq_btn)!!
    private val deliver_address: TextView get() = findViewById(R.id.deliver_address)!!
    private val deliver_layout: View get() = findViewById(R.id.deliver_layout)!!
    private val deliver_name: TextView get() = findViewById(R.id.deliver_name)!!
    private val deliver_order_no: TextView get() = findViewById(R.id.deliver_order_no)!!
    private val deliver_phone: TextView get() = findViewById(R.id.deliver_phone)!!
    private val deliver_time: TextView get() = findViewById(R.id.deliver_time)!!
    private val edit_address_detail: EditText get() = findViewById(R.id.edit_address_detail)!!
    private val edit_info_layout: View get() = findViewById(R.id.edit_info_layout)!!
    private val edit_name: EditText get() = findViewById(R.id.edit_name)!!
    private val edit_phone: EditText get() = findViewById(R.id.edit_phone)!!
    private val goods_image: AutoLoadImageView get() = findViewById(R.id.goods_image)!!
    private val information_layout: View get() = findViewById(R.id.information_layout)!!
    private val link_qq_text: TextView get() = findViewById(R.id.link_qq_text)!!
    private val phone_tip_text: View get() = findViewById(R.id.phone_tip_text)!!
    private val success_layout: View get() = findViewById(R.id.success_layout)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeSticky delivers the last posted UserBean right away if one exists, so the page
        // fills in as soon as a user is known. Until then the views keep their layout defaults.
        LiveEventBus
            .get("UserBean", UserBean::class.java)
            .observeSticky(this, Observer {
                user = it
                mode = intent?.getStringExtra("mode")
                // The nullable String equals extension returns false for a null mode, so a missing
                // extra reads neither bean.
                if (mode.equals("edit")) {
                    exchangeInfo =
                        intent?.getSerializableExtra("detail") as ExchangeInfoResultBean?
                } else if (mode.equals("see")) {
                    historyItem =
                        intent?.getSerializableExtra("history") as HistoryExchangeItemBean?
                }
                binding.titleBar.setTitle("商品兑换")
                back_btn.setOnClickListener(ActionClickListener(2, this@ShippingAddressActivity))
                mode?.let {
                    if (it.equals("edit")) {
                        edit_info_layout.visibility = View.VISIBLE
                        information_layout.visibility = View.GONE
                        goods_image
                            .setImageUrl(toResourceUrl(exchangeInfo?.icon))
                        // The hints for the name, phone and address fields are each wrapped in a
                        // span of 12 dp over their whole length, so hint text can be smaller than
                        // typed text.
                        var explainText: SpannableString
                        val absSize = AbsoluteSizeSpan(12, true)
                        // edit_name
                        explainText = SpannableString("请输入微信号")
                        explainText.setSpan(absSize, 0, explainText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val spannedStr = SpannedString(explainText)
                        edit_name.hint = spannedStr
                        // Prefills the name and phone from the values saved by the last successful
                        // submission, under keys made of a fixed prefix plus the user id. An empty
                        // default leaves the field blank.
                        edit_name.text = Editable.Factory.getInstance().newEditable(
                            ActivityUtils.getPref("share_data", "exchange_name" + user.id, "") as String
                            )
                        // edit_phone
                        explainText = SpannableString("请输入手机号")
                        explainText.setSpan(absSize, 0, explainText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        edit_phone.hint = SpannedString(explainText)
                        edit_phone.text = Editable.Factory.getInstance().newEditable(
                            ActivityUtils.getPref("share_data", "exchange_phone" + user.id, "") as String
                            )
                        // edit_address_detail
                        explainText = SpannableString("道路、门牌号、小区、楼栋号等")
                        explainText.setSpan(absSize, 0, explainText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        edit_address_detail.hint = SpannedString(explainText)
                        // A location saved on the exchange overrides the prefilled name and phone.
                        // It must hold all four keys, since JSONObject.getString throws when one
                        // is missing.
                        if (!TextUtils.isEmpty(exchangeInfo?.location)) {
                            val json = JSONObject(exchangeInfo!!.location)
                            edit_name.setText(json.getString("consignee_name"))
                            edit_phone.setText(json.getString("phone"))
                            choose_address_text.setText(json.getString("head_address"))
                            edit_address_detail.setText(json.getString("tail_address"))
                        }
                        // Runs once before the watchers are attached, so the button and phone tip
                        // match the prefilled text, for example showing the tip when no phone was
                        // saved.
                        updateConfirmButton()
                        edit_name.addTextChangedListener(textWatcher)
                        edit_phone.addTextChangedListener(textWatcher)
                        edit_address_detail.addTextChangedListener(textWatcher)
                        confirm_exchange_btn.setOnClickListener(ActionClickListener(0, this@ShippingAddressActivity))
                    } else if (mode.equals("see")) {
                        edit_info_layout.visibility = View.GONE
                        information_layout.visibility = View.VISIBLE
                        // Only statuses 0 and 1 change the two layouts; any other status keeps
                        // their visibility as set in the layout, while the fields below are still
                        // filled.
                        historyItem?.let { exchangeItem ->
                            when (exchangeItem.status) {
                                0 -> {
                                    success_layout.visibility = View.VISIBLE
                                    deliver_layout.visibility = View.GONE
                                }
                                1 -> {
                                    success_layout.visibility = View.GONE
                                    deliver_layout.visibility = View.VISIBLE
                                    link_qq_text.text = "如有问题请联系客服QQ：" + getString(R.string.service_qq_number)
                                    copy_qq_btn.setOnClickListener(ActionClickListener(1, this@ShippingAddressActivity))
                                }
                            }
                            deliver_name.text = exchangeItem.getConsignee_name()
                            deliver_phone.text = exchangeItem.getPhone()
                            deliver_order_no.text = exchangeItem.getOrderId()
                            // The create date is parsed as a Long before formatting. A null date
                            // leaves the time text null, and non-numeric text makes toLong throw.
                            deliver_time.text = exchangeItem.getCreateDate()?.let { date -> formatDateTime(date.toLong()) }
                        }
                    }
                }
            })
    }

    /**
     * Shared by all three edit fields; only afterTextChanged acts, so every edit re-checks the
     * whole form.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int,
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int,
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            updateConfirmButton()
        }
    }

    /**
     * Shows the phone tip whenever the current phone fails isValidPhone, including when the field
     * is empty. The confirm button needs a name that is non-blank after trimming plus a valid
     * phone; the address is not checked. For example, a name of "  " trims to empty and keeps the
     * button disabled whatever the phone holds.
     */
    private fun updateConfirmButton() {
        val phone = edit_phone.text.toString()
        if (isValidPhone(phone)) {
            phone_tip_text.visibility = View.GONE
        } else {
            phone_tip_text.visibility = View.VISIBLE
        }
        confirm_exchange_btn.isEnabled =
            edit_name.text.toString().trim().isNotEmpty() && isValidPhone(edit_phone.text.toString())
    }

    private fun submitExchange() {
        // Needs a non-null user token and exchange id; either one being null throws before the
        // request is sent. Each field's text is sent as it stands, untrimmed.
        GameApiClient.exchangeWithAddress(
            user.token!!,
            exchangeInfo?.id!!,
            edit_name.text.toString(),
            edit_phone.text.toString(),
            choose_address_text.text.toString(),
            edit_address_detail.text.toString()
        )
            .enqueue(object : HttpCallback2<ExchangeResultBean>(true) {
                override fun onSuccess(result: ExchangeResultBean?) {
                    // A null result leaves the form unchanged and nothing is saved.
                    result?.let { re ->
                        // Remember the entered contact for the next exchange
                        ActivityUtils.putPref(
                            "share_data",
                            "exchange_name" + user.id,
                            edit_name.text.toString()
                        )
                        ActivityUtils.putPref(
                            "share_data",
                            "exchange_phone" + user.id,
                            edit_phone.text.toString()
                        )
                        // Reuses the see-mode layout in its success state, filling it from the
                        // form rather than from a history bean. The address shown is the chosen
                        // region joined directly to the detail text.
                        edit_info_layout.visibility = View.GONE
                        information_layout.visibility = View.VISIBLE
                        success_layout.visibility = View.VISIBLE
                        deliver_layout.visibility = View.GONE
                        deliver_name.text = edit_name.text.toString()
                        deliver_phone.text = edit_phone.text.toString()
                        deliver_address.text = choose_address_text.text.toString() + edit_address_detail.text.toString()
                        deliver_order_no.text = re.order_id.toString()
                        deliver_time.text = formatDateTime(re.order_date!!)
                        successShown = true
                        // Replaces the earlier back handler, so leaving after success opens the
                        // exchange detail with "show_success" before this page finishes. If
                        // exchangeInfo is null, it only finishes.
                        back_btn.setOnClickListener {
                            exchangeInfo?.let {
                                ExchangeDetailActivity.start(
                                    this@ShippingAddressActivity,
                                    it.id,
                                    "show_success"
                                )
                            }
                            finish()
                        }
                    }
                }
            })
    }

    companion object Launcher {
        /**
         * Both helpers forward to private methods, so code given only the activity instance can
         * trigger the form check or the submission.
         */
        fun onInputChanged(activity: ShippingAddressActivity) = activity.updateConfirmButton()

        fun onSubmitClicked(activity: ShippingAddressActivity) = activity.submitExchange()

        /**
         * Adds the detail and history extras only when they are non-null, but always adds the
         * mode. onCreate reads "detail" only in edit mode and "history" only in see mode, so the
         * mode must match the bean that was passed.
         */
        fun start(
            context: Activity,
            exchangeInfo: ExchangeInfoResultBean?,
            historyItem: HistoryExchangeItemBean?,
            modeStr: String,
        ) {
            val intent = Intent(context, ShippingAddressActivity::class.java)
            if (exchangeInfo != null) {
                intent.putExtra("detail", exchangeInfo)
            }
            if (historyItem != null) {
                intent.putExtra("history", historyItem)
            }
            intent.putExtra("mode", modeStr)
            context.startActivity(intent)
        }
    }
}
