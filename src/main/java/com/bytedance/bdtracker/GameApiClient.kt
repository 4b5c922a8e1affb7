package com.bytedance.bdtracker

import com.google.gson.Gson
import com.prinovik.popGames.bean.AppAdsLeftBean
import com.prinovik.popGames.bean.BroadcastMsgBean
import com.prinovik.popGames.bean.ExchangeHistoryResultBean
import com.prinovik.popGames.bean.ExchangeInfoResultBean
import com.prinovik.popGames.bean.ExchangeResultBean
import com.prinovik.popGames.bean.MallConfigBean
import com.prinovik.popGames.bean.WheelResultBean
import com.prinovik.popGames.bean.BroadcastInfoBean
import com.prinovik.popGames.bean.CashLogInfoBean
import com.prinovik.popGames.bean.CheckInInfoBean
import com.prinovik.popGames.bean.CheckInResultBean
import com.prinovik.popGames.bean.DoubleRewardBean
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.bean.GiftExchangeResponseBean
import com.prinovik.popGames.bean.GiftListBean
import com.prinovik.popGames.bean.GoldHistoryInfoBean
import com.prinovik.popGames.bean.HttpResponseBean
import com.prinovik.popGames.bean.InviteHistoryInfoBean
import com.prinovik.popGames.bean.MineInfoBean
import com.prinovik.popGames.bean.NineWheelBean
import com.prinovik.popGames.bean.NineWheelResultBean
import com.prinovik.popGames.bean.RechargeRecordBean
import com.prinovik.popGames.bean.RankResponseBean
import com.prinovik.popGames.bean.ReceiveRewardResultBean
import com.prinovik.popGames.bean.RewardADReceiveBean
import com.prinovik.popGames.bean.RedEnvelopeInfoBean
import com.prinovik.popGames.bean.RedEnvelopeLeftTimeInfoBean
import com.prinovik.popGames.bean.RedEnvelopeReceiveBean
import com.prinovik.popGames.bean.SystemMessageBean
import com.prinovik.popGames.bean.TaskListBean
import com.prinovik.popGames.bean.TaskListResultBean
import com.prinovik.popGames.bean.TaskNoticeBean
import com.prinovik.popGames.bean.UpdateCoinsBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.bean.UserInfoBean
import com.prinovik.popGames.bean.WithdrawListBean
import com.prinovik.popGames.bean.WithdrawRecordBean
import com.prinovik.popGames.bean.WithdrawResultBean
import com.prinovik.popGames.wxapi.WxResponse
import com.prinovik.popGames.wxapi.WxUser
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * The app's one API client. Every call sends its parameters as one JSON string under "wxparams"
 * (with "user_token" and "is_app"), GET as a query, POST as a form with "client_time", and answers
 * in the HttpResponseBean envelope. The WeChat sns calls answer bare objects; they are wrapped in
 * the envelope so the same callbacks take them.
 *
 * The server addresses are settings: the system properties "popgames.api" and "popgames.wx".
 */
object GameApiClient {

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("popgames.api", "https://api.service.example/ServiceCore/")

    @JvmStatic
    val wxUrl: String
        get() = System.getProperty("popgames.wx", "https://api.weixin.qq.com/")

    private val gson = Gson()
    private var service: Service? = null
    private var serviceUrl: String? = null

    private val api: Service
        get() {
            val url = baseUrl
            if (service == null || url != serviceUrl) {
                val client = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
                service = Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build().create(Service::class.java)
                serviceUrl = url
            }
            return service!!
        }

    private fun params(token: String?, vararg pairs: Pair<String, Any?>): String {
        val map = LinkedHashMap<String, Any?>()
        if (token != null) map["user_token"] = token
        map["is_app"] = "1"
        pairs.forEach { map[it.first] = it.second }
        return gson.toJson(map)
    }

    private fun form(wxparams: String): Map<String, String> =
        mapOf("client_time" to System.currentTimeMillis().toString(), "wxparams" to wxparams)

    // ---- WeChat sns (bare answers, wrapped) ----

    fun wxAccessToken(code: String, callback: HttpCallback2<WxResponse?>) =
        wrap(api.wxToken(wxUrl + "sns/oauth2/access_token?appid=$WX_APP_ID&secret=$WX_APP_SECRET&code=$code&grant_type=authorization_code"), callback)

    fun refreshWxToken(refreshToken: String, callback: HttpCallback2<WxResponse?>) =
        wrap(api.wxToken(wxUrl + "sns/oauth2/refresh_token?appid=$WX_APP_ID&grant_type=refresh_token&refresh_token=$refreshToken"), callback)

    fun wxUserInfo(accessToken: String, openid: String, callback: HttpCallback2<WxUser?>) =
        wrap(api.wxUser(wxUrl + "sns/userinfo?access_token=$accessToken&openid=$openid&lang=zh_CN"), callback)

    private fun <T> wrap(call: Call<T>, callback: HttpCallback2<T?>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(c: Call<T>, response: Response<T>) {
                val wrapped: Response<HttpResponseBean<T?>> = if (response.isSuccessful) {
                    Response.success(HttpResponseBean(200, "", response.body()), response.raw())
                } else {
                    Response.error(response.errorBody()!!, response.raw())
                }
                callback.onResponse(null, wrapped)
            }

            override fun onFailure(c: Call<T>, t: Throwable) = callback.onFailure(null, t)
        })
    }

    // ---- app server ----

    fun reportDevice(deviceInfo: String, type: Int, channel: String): Call<HttpResponseBean<Any>> =
        api.post("reportDevice", form(params(null, "device_info" to deviceInfo, "type" to type, "channel" to channel)))

    /** type "1" signs in again with the stored token, "3" signs in from a new WeChat authorisation. */
    fun login(type: String, token: String?, wxUserJson: String): Call<HttpResponseBean<UserBean>> =
        api.login(form(params(token, "type" to type, "platform" to 2, "source" to "9005", "data" to wxUserJson)))

    fun updateCoins(token: String): Call<HttpResponseBean<UpdateCoinsBean>> = api.updateCoins(params(token))

    fun getTaskNotice(token: String): Call<HttpResponseBean<TaskNoticeBean>> = api.taskNotice(params(token))

    fun getRedPacketLeftTime(token: String): Call<HttpResponseBean<RedEnvelopeLeftTimeInfoBean>> =
        api.redPacketLeftTime(params(token))

    fun getCheckInList(token: String): Call<HttpResponseBean<CheckInInfoBean>> = api.checkInList(params(token))

    fun checkIn(token: String): Call<HttpResponseBean<CheckInResultBean>> = api.checkIn(form(params(token)))

    fun doubleCoin(token: String, type: String): Call<HttpResponseBean<DoubleRewardBean>> =
        api.doubleCoin(form(params(token, "type" to type)))

    fun getAppAdsLeft(token: String): Call<HttpResponseBean<AppAdsLeftBean>> = api.appAdsLeft(params(token))

    /** The marquee rows: players' recent withdraws and gift exchanges. */
    fun getBroadcastList(token: String): Call<HttpResponseBean<ArrayList<BroadcastInfoBean>>> = api.broadcast(params(token))

    @JvmOverloads
    fun getGameList(token: String, gameMode: String = "1"): Call<HttpResponseBean<ArrayList<GameItemBean>>> =
        api.gameList(params(token, "game_mode" to gameMode))

    fun getRecentGames(token: String): Call<HttpResponseBean<ArrayList<GameItemBean>>> = api.recentGames(params(token))

    fun getMineInfo(token: String): Call<HttpResponseBean<MineInfoBean>> = api.mineInfo(params(token))

    fun getInviteHistory(token: String): Call<HttpResponseBean<ArrayList<InviteHistoryInfoBean>>> =
        api.inviteHistory(params(token))

    fun getCashLog(token: String): Call<HttpResponseBean<ArrayList<CashLogInfoBean>>> = api.cashLog(params(token))

    fun getGoldHistory(token: String): Call<HttpResponseBean<ArrayList<GoldHistoryInfoBean>>> = api.goldHistory(params(token))

    fun getTaskList(token: String): Call<HttpResponseBean<ArrayList<TaskListBean>>> = api.taskList(params(token))

    fun receiveTaskReward(token: String, taskId: Int): Call<HttpResponseBean<Any>> =
        api.post("receiveTaskReward", form(params(token, "task_id" to taskId)))

    fun getGiftList(token: String): Call<HttpResponseBean<GiftListBean>> = api.giftList(params(token))

    fun getRedEnvelopeList(token: String): Call<HttpResponseBean<ArrayList<RedEnvelopeInfoBean>>> =
        api.redEnvelopeList(params(token))

    fun exchangeGift(token: String, shopId: Int, phone: String, wechat: String): Call<HttpResponseBean<GiftExchangeResponseBean>> =
        api.exchangeGift(form(params(token, "shop_id" to shopId, "phone" to phone, "wechat" to wechat)))

    fun receiveRedEnvelope(fields: Map<String, String>): Call<HttpResponseBean<RedEnvelopeReceiveBean>> =
        api.receiveRedEnvelope(fields)

    fun doNineWheel(fields: Map<String, String>): Call<HttpResponseBean<NineWheelResultBean>> = api.nineWheel(fields)

    /** The nine-cell lottery: its cells, the draws left and the seconds they last. */
    fun getNineWheel(token: String): Call<HttpResponseBean<NineWheelBean>> = api.nineWheelInfo(params(token))

    fun sendSmsCode(phone: String, type: Int): Call<HttpResponseBean<Any>> =
        api.post("sendSmsCode", form(params(null, "phone" to phone, "type" to type)))

    fun bindPhone(token: String, phone: String, code: String): Call<HttpResponseBean<Any>> =
        api.post("bindPhone", form(params(token, "phone" to phone, "code" to code)))

    fun verifyPhone(token: String, phone: String, code: String, type: Int): Call<HttpResponseBean<Any>> =
        api.post("verifyPhone", form(params(token, "phone" to phone, "code" to code, "type" to type)))

    fun changePhone(token: String, phone: String, code: String): Call<HttpResponseBean<Any>> =
        api.post("changePhone", form(params(token, "phone" to phone, "code" to code)))

    fun getUserInfo(token: String, type: Int): Call<HttpResponseBean<UserInfoBean>> =
        api.userInfo(params(token, "type" to type))

    fun updateBirth(token: String, birth: String): Call<HttpResponseBean<Any>> =
        api.post("updateHallUserAge", form(params(token, "birth" to birth)))

    fun sendFeedback(token: String, type: String, contact: String, content: String): Call<HttpResponseBean<Any>> =
        api.post("reason", form(params(token, "type" to type, "contact" to contact, "content" to content)))

    fun getSystemMessages(token: String): Call<HttpResponseBean<SystemMessageBean>> = api.systemMessages(params(token))

    fun finishGuide(token: String, type: String, value: String): Call<HttpResponseBean<Any>> =
        api.post("finishGuide", form(params(token, "type" to type, "value" to value)))

    fun getWithdrawList(token: String): Call<HttpResponseBean<ArrayList<WithdrawListBean>>> = api.withdrawList(params(token))

    fun withdraw(token: String, cash: String): Call<HttpResponseBean<WithdrawResultBean>> =
        api.withdraw(form(params(token, "cash" to cash)))

    fun getWithdrawRecords(token: String): Call<HttpResponseBean<ArrayList<WithdrawRecordBean>>> =
        api.withdrawRecords(params(token))

    /** Ranking of the given type over timeType ("total"), optionally for one game. */
    fun getRankList(token: String, type: Int, timeType: String, gameId: Int?): Call<HttpResponseBean<RankResponseBean>> =
        api.rankList(params(token, "type" to type, "time_type" to timeType, "game_id" to gameId))

    fun getRechargeRecords(token: String): Call<HttpResponseBean<ArrayList<RechargeRecordBean>>> =
        api.rechargeRecords(params(token))

    fun getIntegralTaskList(token: String): Call<HttpResponseBean<TaskListResultBean>> = api.integralTaskList(params(token))

    fun receiveReward(token: String, type: Int, taskId: Int): Call<HttpResponseBean<ReceiveRewardResultBean>> =
        api.receiveReward(form(params(token, "type" to type, "task_id" to taskId)))

    fun receiveAdReward(token: String): Call<HttpResponseBean<RewardADReceiveBean>> = api.adReward(form(params(token)))
    /** The recharge items are its item_list; gameId null asks for no game's part. */
    fun getGameConfig(token: String, gameId: Int?): Call<HttpResponseBean<com.prinovik.popGames.bean.ConfigListBean>> =
        api.gameConfig(params(token, "game_id" to gameId))

    /** A WeChat Pay order for a recharge item; amount in fen. */
    fun createWxOrder(token: String, itemId: Int?, amount: Double): Call<HttpResponseBean<com.prinovik.popGames.bean.PayOrderBaseBean>> =
        api.wxOrder(form(params(token, "item_id" to itemId, "amount" to amount)))
    /** The wheel slots, their cost and the exchange goods (both calls answer the mall config). */
    fun getWheelList(token: String): Call<HttpResponseBean<MallConfigBean>> = api.wheelList(params(token))

    fun getMallConfig(token: String): Call<HttpResponseBean<MallConfigBean>> = api.mallConfig(params(token))

    /** Scrolling list of recent winners. */
    fun getBroadcastMessage(token: String): Call<HttpResponseBean<BroadcastMsgBean>> = api.announcements(params(token))

    /** type 1 is the free spin, 0 a paid one; the server draws the slot. */
    fun spinWheel(token: String, type: Int): Call<HttpResponseBean<WheelResultBean>> =
        api.wheel(form(params(token, "type" to type)))

    fun exchange(token: String, exchangeId: Int): Call<HttpResponseBean<ExchangeResultBean>> =
        api.exchange(form(params(token, "exchange_id" to exchangeId)))

    fun getExchangeInfo(token: String, exchangeId: Int): Call<HttpResponseBean<ExchangeInfoResultBean>> =
        api.exchangeInfo(params(token, "exchange_id" to exchangeId))

    fun exchangeWithAddress(token: String, exchangeId: Int, name: String, phone: String, headAddress: String, tailAddress: String): Call<HttpResponseBean<ExchangeResultBean>> =
        api.change(form(params(token, "exchange_id" to exchangeId, "consignee_name" to name, "phone" to phone,
            "head_address" to headAddress, "tail_address" to tailAddress)))

    /** type 1 exchanges, 2 wheel prizes; pages start at 1. */
    fun getExchangeHistory(token: String, type: Int, page: Int): Call<HttpResponseBean<ExchangeHistoryResultBean>> =
        api.exchangeHistory(params(token, "type" to type, "page" to page))
    fun doWatchRedEnvelopeVideo(token: String): Call<HttpResponseBean<Any>> =
        api.post("doWatchRedEnvelopeVideo", form(params(token)))
    fun isGameLimit(token: String): Call<HttpResponseBean<com.prinovik.popGames.bean.GameLimitBean>> = api.gameLimit(params(token))

    /** Every game with its tutorial_url, for the rules list. */
    fun getGameRuleList(token: String): Call<HttpResponseBean<ArrayList<GameItemBean>>> = api.gameRuleList(params(token))

    /** Whether today's free matches are used up (value not 0); type 2 is the multi-player games. */
    fun getMappingStatus(token: String, type: Int): Call<HttpResponseBean<com.prinovik.popGames.bean.GameLimitBean>> =
        api.mappingStatus(params(token, "type" to type))

    /** The opponents the server matches for a game (pid: its project), counted as one of today's matches. */
    fun getMappingUser(token: String, gameId: Int, pid: Int): Call<HttpResponseBean<ArrayList<com.prinovik.popGames.bean.RobotUserBean>>> =
        api.mappingUser(form(params(token, "game_id" to gameId, "pid" to pid)))

    interface Service {
        @GET
        fun wxToken(@Url url: String): Call<WxResponse>

        @GET
        fun wxUser(@Url url: String): Call<WxUser>

        @FormUrlEncoded
        @POST("{path}")
        fun post(@Path("path") path: String, @FieldMap fields: Map<String, String>): Call<HttpResponseBean<Any>>

        @FormUrlEncoded
        @POST("user_login")
        fun login(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<UserBean>>

        @GET("update_chips")
        fun updateCoins(@Query("wxparams") wxparams: String): Call<HttpResponseBean<UpdateCoinsBean>>

        @GET("getTaskNotice")
        fun taskNotice(@Query("wxparams") wxparams: String): Call<HttpResponseBean<TaskNoticeBean>>

        @GET("getRedPacketLeftTime")
        fun redPacketLeftTime(@Query("wxparams") wxparams: String): Call<HttpResponseBean<RedEnvelopeLeftTimeInfoBean>>

        @GET("get_login_bonus_list")
        fun checkInList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<CheckInInfoBean>>

        @FormUrlEncoded
        @POST("checkIn")
        fun checkIn(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<CheckInResultBean>>

        @FormUrlEncoded
        @POST("doubleCoin")
        fun doubleCoin(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<DoubleRewardBean>>

        @GET("getAppAdsLeft")
        fun appAdsLeft(@Query("wxparams") wxparams: String): Call<HttpResponseBean<AppAdsLeftBean>>

        @GET("getBroadcastList")
        fun broadcast(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<BroadcastInfoBean>>>

        @GET("gameList")
        fun gameList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<GameItemBean>>>

        @GET("recentGames")
        fun recentGames(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<GameItemBean>>>

        @GET("mineInfo")
        fun mineInfo(@Query("wxparams") wxparams: String): Call<HttpResponseBean<MineInfoBean>>

        @GET("getInviteHistory")
        fun inviteHistory(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<InviteHistoryInfoBean>>>

        @GET("getCashLog")
        fun cashLog(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<CashLogInfoBean>>>

        @GET("goldHistory")
        fun goldHistory(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<GoldHistoryInfoBean>>>

        @GET("task_list")
        fun taskList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<TaskListBean>>>

        @GET("getGiftList")
        fun giftList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<GiftListBean>>

        @GET("getRedEnvelopeList")
        fun redEnvelopeList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<RedEnvelopeInfoBean>>>

        @FormUrlEncoded
        @POST("exchangeGift")
        fun exchangeGift(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<GiftExchangeResponseBean>>

        @FormUrlEncoded
        @POST("receiveRedEnvelope")
        fun receiveRedEnvelope(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<RedEnvelopeReceiveBean>>

        @GET("getNineWheel")
        fun nineWheelInfo(@Query("wxparams") wxparams: String): Call<HttpResponseBean<NineWheelBean>>

        @FormUrlEncoded
        @POST("doNineWheel")
        fun nineWheel(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<NineWheelResultBean>>

        @GET("getHallUserInfo")
        fun userInfo(@Query("wxparams") wxparams: String): Call<HttpResponseBean<UserInfoBean>>

        @GET("getSystemMessages")
        fun systemMessages(@Query("wxparams") wxparams: String): Call<HttpResponseBean<SystemMessageBean>>

        @GET("withdrawList")
        fun withdrawList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<WithdrawListBean>>>

        @FormUrlEncoded
        @POST("wx_withdraw")
        fun withdraw(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<WithdrawResultBean>>

        @GET("withdrawRecords")
        fun withdrawRecords(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<WithdrawRecordBean>>>

        @GET("hallLeaderboard")
        fun rankList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<RankResponseBean>>

        @GET("pay_log")
        fun rechargeRecords(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<RechargeRecordBean>>>

        @GET("integralTaskList")
        fun integralTaskList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<TaskListResultBean>>

        @FormUrlEncoded
        @POST("receive_reward")
        fun receiveReward(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<ReceiveRewardResultBean>>

        @FormUrlEncoded
        @POST("receiveAdReward")
        fun adReward(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<RewardADReceiveBean>>
        @GET("config_list_new")
        fun gameConfig(@Query("wxparams") wxparams: String): Call<HttpResponseBean<com.prinovik.popGames.bean.ConfigListBean>>

        @FormUrlEncoded
        @POST("wx_get_package")
        fun wxOrder(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<com.prinovik.popGames.bean.PayOrderBaseBean>>
        @GET("get_wheel_list")
        fun wheelList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<MallConfigBean>>

        @GET("getMallConfig")
        fun mallConfig(@Query("wxparams") wxparams: String): Call<HttpResponseBean<MallConfigBean>>

        @GET("getBroadcastMessage")
        fun announcements(@Query("wxparams") wxparams: String): Call<HttpResponseBean<BroadcastMsgBean>>

        @FormUrlEncoded
        @POST("wheel")
        fun wheel(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<WheelResultBean>>

        @FormUrlEncoded
        @POST("exchange")
        fun exchange(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<ExchangeResultBean>>

        @GET("get_exchange_info")
        fun exchangeInfo(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ExchangeInfoResultBean>>

        @FormUrlEncoded
        @POST("change")
        fun change(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<ExchangeResultBean>>

        @GET("history_list")
        fun exchangeHistory(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ExchangeHistoryResultBean>>

        @GET("is_game_limit")
        fun gameLimit(@Query("wxparams") wxparams: String): Call<HttpResponseBean<com.prinovik.popGames.bean.GameLimitBean>>

        @GET("getGameRuleList")
        fun gameRuleList(@Query("wxparams") wxparams: String): Call<HttpResponseBean<ArrayList<GameItemBean>>>

        @GET("getMappingStatus")
        fun mappingStatus(@Query("wxparams") wxparams: String): Call<HttpResponseBean<com.prinovik.popGames.bean.GameLimitBean>>

        @FormUrlEncoded
        @POST("getMappingUser")
        fun mappingUser(@FieldMap fields: Map<String, String>): Call<HttpResponseBean<ArrayList<com.prinovik.popGames.bean.RobotUserBean>>>
    }
}
