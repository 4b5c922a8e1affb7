/*
 * Shows the shipping-address form for redeeming one mall item, or a read-only summary of a past
 * redemption, depending on the mode argument. showFragment builds the argument bundle and adds a
 * fresh instance under the tag "exchange_detail2", first removing any earlier instance with that
 * tag. onCreate reads the user and either the detail or the history object from those arguments,
 * and onActivityCreated shows either the edit layout or the information layout. In edit mode, a
 * worker thread parses province.json into three parallel lists for a three-level region picker,
 * and every text change or picker choice re-runs judgeExchangeEnable to gate the confirm button.
 * doExchange posts the form and, on success, switches to the summary layout and sets backHome so
 * that going back clears the whole back stack.
 */
package com.prinovik.popGames.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.prinovik.popGames.R
import com.prinovik.popGames.activity.HomeActivity
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.model.ExchangeInfoResult
import com.prinovik.popGames.model.ExchangeResult
import com.prinovik.popGames.model.HistoryExchangeItem
import com.prinovik.popGames.model.JsonBean
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.FrescoUtil
import com.prinovik.popGames.tools.GetJsonDataUtil
import com.prinovik.popGames.tools.StringUtil
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only one of detail and history is filled from the arguments, by mode, so the other stays null
 * for the fragment's life.
 */
class ExchangeDetail2Fragment : BaseFragment() {
    /**
     * Item being redeemed, read only in EDIT mode; its location supplies a saved address and its
     * id is sent as exchange_id.
     */
    private var detail: ExchangeInfoResult? = null
    /**
     * Its token is sent as user_token when exchanging.
     */
    private var user: User? = null
      /**
       * Defaults to EDIT when the arguments carry no mode; a value other than EDIT or SEE leaves
       * both layouts as inflated.
       */
      private var mode:String? = null
    /**
     * Past redemption record, read only in SEE mode.
     */
    private var history: HistoryExchangeItem? = null
    /**
     * The three picker lists are parallel: options2Items[i] holds the city names of province i,
     * and options3Items[i][c] holds the areas of city c in that province. All three stay null
     * until initJsonData runs.
     */
    private var options1Items: ArrayList<JsonBean>? = null
    private var options2Items: ArrayList<ArrayList<String>>? = null
    private var options3Items: ArrayList<ArrayList<ArrayList<String>>>? = null

    /**
     * Becomes true only after a successful exchange; onBackPressed returns it to report that it
     * handled the press.
     */
    private var backHome:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so the arguments must hold a "user" entry or this line throws.
        user = arguments?.getSerializable("user") as User
        mode = arguments?.getString("mode", EDIT)
        if(mode == EDIT){
            detail = arguments?.getSerializable("detail") as ExchangeInfoResult?
        }else if(mode == SEE){
            history = arguments?.getSerializable("history") as HistoryExchangeItem?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root view gets no layout params from the container.
        return inflater.inflate(R.layout.fragment_exchange_detail2, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title_text = requireView().findViewById(R.id.title_text) as TextView
        title_text.text = "商品兑换"
        val back_btn = requireView().findViewById(R.id.back_btn) as AppCompatImageView
        back_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Hides the soft keyboard before leaving, so it does not stay open over the
                // previous screen.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                imm.hideSoftInputFromWindow(view?.getWindowToken(), 0);
                back()
            }

        })

        if (mode != null) {
            when(mode){
                EDIT -> {
                    val edit_info_layout = requireView().findViewById(R.id.edit_info_layout) as ScrollView
                    edit_info_layout.visibility = View.VISIBLE
                    val information_layout = requireView().findViewById(R.id.information_layout) as ScrollView
                    information_layout.visibility = View.GONE
                    val goods_image = requireView().findViewById(R.id.goods_image) as SimpleDraweeView
                    // Shows the item's icon; when detail is null, a null icon is passed on to
                    // Util.getImageUrl.
                    FrescoUtil.setTu(Util.getImageUrl(detail?.icon), goods_image)
                    // One 12 dp span (the true flag means dip units) is reused for all three hints
                    // to shrink the hint text.
                    val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
                    val ss1 = SpannableString("请输入收货人姓名")
                    ss1.setSpan(absoluteSizeSpan, 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val edit_name = requireView().findViewById(R.id.edit_name) as EditText
                    edit_name.hint = SpannedString(ss1)
                    val ss2 = SpannableString("请输入手机号")
                    ss2.setSpan(absoluteSizeSpan, 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val edit_phone = requireView().findViewById(R.id.edit_phone) as EditText
                    edit_phone.hint = SpannedString(ss2)
                    val ss4 = SpannableString("道路、门牌号、小区、楼梯号等")
                    ss4.setSpan(absoluteSizeSpan, 0, ss4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val edit_address_detail = requireView().findViewById(R.id.edit_address_detail) as EditText
                    edit_address_detail.hint = SpannedString(ss4)

                    // Prefills the form before the watchers are attached, so the setText calls do
                    // not fire them; getAddressInfo calls judgeExchangeEnable itself once at the
                    // end.
                    getAddressInfo()

                    requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(mWatcher)
                    requireView().findViewById<EditText>(R.id.edit_phone).addTextChangedListener(mWatcher)
                    requireView().findViewById<EditText>(R.id.edit_address_detail).addTextChangedListener(mWatcher)

                    requireView().findViewById<Button>(R.id.confirm_exchange_btn)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                doExchange()
                            }
                        })

                    // Parsing runs off the main thread. The address row gets its click listener
                    // only after the lists are built, so the picker cannot open while they are
                    // still null.
                    Thread(Runnable { initJsonData() }).start()
                }

               SEE ->{
                   val edit_info_layout = requireView().findViewById(R.id.edit_info_layout) as ScrollView
                   edit_info_layout.visibility = View.GONE
                   val information_layout = requireView().findViewById(R.id.information_layout) as ScrollView
                   information_layout.visibility = View.VISIBLE

                   // Status 0 shows the success block and status 1 shows the delivery block with
                   // the support contact; any other status leaves both blocks as inflated.
                   history?.let { item ->
                       if (item.status == 0) {
                           (requireView().findViewById(R.id.success_layout) as LinearLayout).visibility = View.VISIBLE
                           (requireView().findViewById(R.id.deliver_layout) as LinearLayout).visibility = View.GONE
                       } else if (item.status == 1) {
                           (requireView().findViewById(R.id.success_layout) as LinearLayout).visibility = View.GONE
                           (requireView().findViewById(R.id.deliver_layout) as LinearLayout).visibility = View.VISIBLE
                           (requireView().findViewById(R.id.link_qq_text) as TextView).text =
                               "如有问题请联系客服QQ：" + getString(R.string.cs_qq)
                           // Copies the support QQ number to the clipboard and confirms with a
                           // short toast.
                           requireView().findViewById<Button>(R.id.copy_qq_btn)
                               .setOnClickListener(object : View.OnClickListener {
                                   override fun onClick(v: View?) {
                                       val cmb: ClipboardManager? =
                                           mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                       val clip = ClipData.newPlainText(null, getString(R.string.cs_qq))
                                       cmb?.setPrimaryClip(clip)
                                       T.showShort(mContext, "复制成功")
                                   }
                               })
                       }
                       (requireView().findViewById(R.id.deliver_name) as TextView).text = JSONObject(item.address!!).getString("consignee_name");
                       (requireView().findViewById(R.id.deliver_phone) as TextView).text = JSONObject(item.address!!).getString("phone");
                       (requireView().findViewById(R.id.deliver_address) as TextView).text = JSONObject(item.address!!).getString("head_address") + JSONObject(item.address!!).getString("tail_address");
                       (requireView().findViewById(R.id.deliver_order_no) as TextView).text = item.orderId;
                       (requireView().findViewById(R.id.deliver_time) as TextView).text =
                           Util.getSpecificDate(item.createDate)
                   }
               }
            }
        }
    }

    /**
     * Shared by the name, phone and detail fields; only afterTextChanged acts, re-checking the
     * whole form after each edit.
     */
    private val mWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            judgeExchangeEnable()
        }
    }

    /**
     * Shows the phone tip whenever StringUtil.isChinaPhoneLegal rejects the number, including
     * while the field is still empty.
     */
    private fun judgeExchangeEnable() {
        if (StringUtil.isChinaPhoneLegal(
                (requireView().findViewById(
                    R.id.edit_phone
                ) as EditText).text.toString()
            )
        ) {
            (requireView().findViewById(R.id.phone_tip_text) as TextView).visibility = View.GONE
        } else {
            (requireView().findViewById(R.id.phone_tip_text) as TextView).visibility = View.VISIBLE
        }
        // The button is enabled only when the name is non-empty, the phone is legal, a region has
        // been chosen and the detail field is non-empty. For example, a fully typed form with no
        // picker choice stays disabled until showPickerView fills choose_address_text.
        requireView().findViewById<Button>(R.id.confirm_exchange_btn).isEnabled =
            !TextUtils.isEmpty(
                (requireView().findViewById(
                    R.id.edit_name
                ) as EditText).text.toString()
            )
                && StringUtil.isChinaPhoneLegal(
                (requireView().findViewById(
                    R.id.edit_phone
                ) as EditText).text.toString()
            )
                && !TextUtils.isEmpty((requireView().findViewById(R.id.choose_address_text) as TextView).text.toString())
                && !TextUtils.isEmpty(
                (requireView().findViewById(
                    R.id.edit_address_detail
                ) as EditText).text.toString()
            )
    }

    /**
     * Runs on the worker thread started in onActivityCreated and fills the three picker lists in
     * one pass over the parsed provinces.
     */
    private fun initJsonData() {
        val JsonData  = GetJsonDataUtil.getJson(mContext, "province.json")
        val jsonBean = parseData(JsonData)

        // parseData returns an empty list when parsing fails at once, which leaves all three lists
        // empty.
        options1Items = jsonBean
        options2Items = ArrayList<ArrayList<String>>()
        options3Items = ArrayList<ArrayList<ArrayList<String>>>()


        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        for (i in jsonBean.indices) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）
            // Each city adds one name to cityList and one area list to province_AreaList, keeping
            // index c the same in both.
            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)//添加城市
                val city_AreaList =
                    ArrayList<String>()//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean[i].cityList[c].area == null) {
                    city_AreaList.add("")
                } else {
                    if (jsonBean[i].cityList[c].area!!.size == 0) {
                        city_AreaList.add("")
                    } else {
                        city_AreaList.addAll(jsonBean[i].cityList[c].area)
                    }
                }
                province_AreaList.add(city_AreaList)//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items?.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items?.add(province_AreaList)
        }

        // View work must run on the main thread; if the activity is gone this is skipped, and if
        // the view is gone, no listener is attached.
        activity?.runOnUiThread {
        view?.findViewById<LinearLayout>(R.id.choose_address_layout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                imm.hideSoftInputFromWindow(view?.getWindowToken(), 0);
                showPickerView()
            }

        })
        }
    }

    /**
     * Opens the region picker over the lists built by initJsonData.
     */
    private fun showPickerView() {// 弹出选择器
        val pvOptions =
            OptionsPickerBuilder(
                mContext,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    if(options1Items!=null){
                        // Concatenates province, city and area with no separator. For example,
                        // province "P", city "C" and an empty area give "PC". The result is stored
                        // in choose_address_text, which doExchange sends as head_address.
                        val tx = options1Items?.get(options1)?.getPickerViewText() +
                                options2Items?.get(options1)?.get(options2) +
                                options3Items?.get(options1)?.get(options2)?.get(options3)
                        (requireView().findViewById(R.id.choose_address_text) as TextView).text = tx

                        // A picker choice is not a text edit in a watched field, so the form is
                        // re-checked here.
                        judgeExchangeEnable()
                    }

                }
            )
                .setTitleText("")
                .setDividerColor(ContextCompat.getColor(mContext, R.color.light_black))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.light_black)) //设置选中项文字颜色
                .setContentTextSize(18)
                .build<Any>()
        pvOptions.setPicker(options1Items)//一级选择器
        pvOptions.setPicker(options1Items, options2Items)//二级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items)//三级选择器
        pvOptions.show()
    }

    /**
     * Each array element is turned back into a string and mapped to JsonBean by Gson. Any
     * exception stops the loop and is only printed, so the caller gets the beans parsed up to that
     * point, possibly none.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val itemData = ArrayList<JsonBean>()
        try {
            val detail = JSONArray(result)
            //注意：属性名称要和本地Json数据属性名称一致，否则会出错
            val gson = Gson()
            val size = detail.length()
            for (i in 0 until size) {
                val bean: JsonBean = gson.fromJson(
                    detail.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                itemData.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return itemData
    }

    /**
     * location is an address JSON string. A null or empty location leaves the form blank, while a
     * missing key makes getString throw a JSONException out of this method.
     */
    @Throws(JSONException::class)
    private fun getAddressInfo() {
        val location = detail?.location
        if (!TextUtils.isEmpty(location)) {
            val address = JSONObject(location)
            (requireView().findViewById(R.id.edit_name) as EditText).setText(address.getString("consignee_name"))
            (requireView().findViewById(R.id.edit_phone) as EditText).setText(address.getString("phone"))
            (requireView().findViewById(R.id.choose_address_text) as TextView).setText(address.getString("head_address"))
            (requireView().findViewById(R.id.edit_address_detail) as EditText).setText(address.getString("tail_address"))
        }

        // Runs even when nothing was prefilled, so the tip and button start in a state that
        // matches the fields.
        judgeExchangeEnable()
    }

    /**
     * The address is serialized to a string and put inside the outer object, so the request
     * carries JSON nested as a string. For example:
     * {"user_token":…,"exchange_id":…,"location":"{\"consignee_name\":…}"}.
     */
    private fun doExchange() {
        var wxParams = JSONObject()
        // With org.json, putting a null value removes the key, so a null user or detail sends no
        // token or no id.
        wxParams.put("user_token", user?.token)
        wxParams.put("exchange_id", detail?.id)

        var locationJson = JSONObject()
        locationJson.put("consignee_name", (requireView().findViewById(R.id.edit_name) as EditText).text.toString())
        locationJson.put("phone", (requireView().findViewById(R.id.edit_phone) as EditText).text.toString())
        locationJson.put("head_address", (requireView().findViewById(R.id.choose_address_text) as TextView).text.toString())
        locationJson.put("tail_address", (requireView().findViewById(R.id.edit_address_detail) as EditText).text.toString())

        wxParams.put("location", locationJson.toString())

        var wxparamsStr = wxParams.toString()
        val paramsMap = HashMap<String, String>()
        // Sent as milliseconds since the epoch, next to the JSON payload.
        paramsMap["client_time"] = System.currentTimeMillis().toString()
        paramsMap["wxparams"] = wxparamsStr
        // The request runs on the IO scheduler and the result arrives on the main thread.
        RetrofitFactory.retrofitService.change(paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ExchangeResult>(activity, false, false) {
                // A null result does nothing, so the activity is not refreshed either.
                override fun onSuccess(result: ExchangeResult?) {
                    result?.let { item ->
                        if (view != null) {
                        (requireView().findViewById(R.id.edit_info_layout) as ScrollView).visibility = View.GONE
                        (requireView().findViewById(R.id.information_layout) as ScrollView).visibility = View.VISIBLE
                        (requireView().findViewById(R.id.success_layout) as LinearLayout).visibility = View.VISIBLE
                        (requireView().findViewById(R.id.deliver_layout) as LinearLayout).visibility = View.GONE
                        (requireView().findViewById(R.id.deliver_name) as TextView).text = (requireView().findViewById(R.id.edit_name) as EditText).text.toString()
                        (requireView().findViewById(R.id.deliver_phone) as TextView).text = (requireView().findViewById(R.id.edit_phone) as EditText).text.toString();
                        (requireView().findViewById(R.id.deliver_address) as TextView).text = (requireView().findViewById(R.id.choose_address_text) as TextView).text.toString() + (requireView().findViewById(R.id.edit_address_detail) as EditText).text.toString();
                        (requireView().findViewById(R.id.deliver_order_no) as TextView).text = item.getOrder_id().toString();
                        (requireView().findViewById(R.id.deliver_time) as TextView).text = Util.getSpecificDate(item.getOrder_date().toLong());

                        // Replaces the keyboard-hiding back listener with one that leaves and then
                        // pops every back stack entry, matching onBackPressed.
                        backHome = true
                        (requireView().findViewById(R.id.back_btn) as AppCompatImageView).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                back()
                                // A null name with POP_BACK_STACK_INCLUSIVE pops all entries, not
                                // just this fragment's.
                                activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            }
                        })
                        }

                        (activity as? HomeActivity)?.updateChips()

                        (activity as? HomeActivity)?.refreshMallData()
                    }
                }
            })
    }

    /**
     * Before a successful exchange this returns false and does nothing. Afterwards it calls
     * back(), clears the back stack and returns true.
     */
    override fun onBackPressed(): Boolean {
        if (backHome) {
            back()
            activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return backHome
    }

    companion object {
        const val EDIT = "edit"
        const val SEE = "see"

        /**
         * Mode should be EDIT or SEE, and the matching detail or history should be non-null for
         * that mode.
         */
        fun showFragment(
            parent: FragmentActivity,
            user: User?,
            detail: ExchangeInfoResult?,
            history: HistoryExchangeItem?,
            mode: String
        ): ExchangeDetail2Fragment {
            // Removes an earlier instance with the same tag, so only the new one is found under
            // "exchange_detail2".
            val fragment =
             parent.supportFragmentManager.findFragmentByTag("exchange_detail2")
            if (fragment != null && fragment is ExchangeDetail2Fragment) {
                parent.supportFragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
            }
            val newFragment = ExchangeDetail2Fragment()
            val args = Bundle()
            args.putSerializable("user", user)
            // Null objects are left out of the bundle, so onCreate reads them back as null.
            if(detail!=null)
                args.putSerializable("detail", detail)
            if(history!=null)
            args.putSerializable("history", history)
            args.putString("mode", mode)
            newFragment.setArguments(args)

            val transaction = parent.supportFragmentManager.beginTransaction()

            // Enter, exit, pop-enter and pop-exit animations, so the screen slides in from the
            // right and back out the same way.
            transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                R.anim.enter_from_right,
                R.anim.exit_to_right
            )

            // Added on top of R.id.content rather than replacing it, with a back stack entry so
            // that back removes it.
            transaction.add(R.id.content, newFragment,"exchange_detail2")
            transaction.addToBackStack(null)

            // Commit the transaction
            transaction.commitAllowingStateLoss()

            // The transaction runs asynchronously, so the returned fragment may not be attached
            // yet.
            return newFragment
        }
    }
}
