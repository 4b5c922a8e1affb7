/*
 * Declares the server endpoints as a Retrofit interface that RetrofitFactory turns into an
 * implementation, with relative paths resolved against its base URL. Most methods return an RxJava
 * Observable of a wrapped response; GET calls carry one pre-built wxparams query string and POST
 * calls send a map as form fields. A few take a full URL instead, return the raw body for file
 * transfer, or return a Call.
 */
package com.prinovik.popGames.retrofit2;

import com.prinovik.popGames.model.ChampionshipResult;
import com.prinovik.popGames.model.ChouquResult;
import com.prinovik.popGames.model.Config_list;
import com.prinovik.popGames.model.ExchangeHistoryResult;
import com.prinovik.popGames.model.ExchangeInfoResult;
import com.prinovik.popGames.model.ExchangeItem;
import com.prinovik.popGames.model.ExchangeResult;
import com.prinovik.popGames.model.FightItem;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.model.GameLimitRes;
import com.prinovik.popGames.model.GameRecordResult;
import com.prinovik.popGames.model.GloryItem;
import com.prinovik.popGames.model.HallRewardUser;
import com.prinovik.popGames.model.HistoryItem;
import com.prinovik.popGames.model.LadderGift;
import com.prinovik.popGames.model.LadderInfo;
import com.prinovik.popGames.model.LoginBonusResult;
import com.prinovik.popGames.model.MallConfig;
import com.prinovik.popGames.model.MatchCount;
import com.prinovik.popGames.model.PassText;
import com.prinovik.popGames.model.RankResponse;
import com.prinovik.popGames.model.ReceiveRewardResult;
import com.prinovik.popGames.model.RechargeRecord;
import com.prinovik.popGames.model.TaskListResult;
import com.prinovik.popGames.model.TixianResult;
import com.prinovik.popGames.model.TotalReward;
import com.prinovik.popGames.model.UpdateChips;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.model.UserAddress;
import com.prinovik.popGames.model.WheelResult;
import com.prinovik.popGames.wxapi.WxPayResponse;
import com.prinovik.popGames.wxapi.WxResponse;
import com.prinovik.popGames.wxapi.WxUser;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MyRetrofit2Service {

    /**
     * FieldMap with FormUrlEncoded sends each map entry as one form field in the request body;
     * Retrofit rejects a null map, null keys and null values.
     */
    @FormUrlEncoded
    @POST("user_login")
    Observable<HttpResponse<User>> login(@FieldMap Map<String, String> params);

    @GET
    Observable<WxResponse> getWxToken(@Url String path);

    @GET
    Observable<WxUser> getWxUser(@Url String path);

    /**
     * encoded = true makes Retrofit send the value without percent-encoding it, so callers must
     * pass wxparams already URL-encoded; every GET below with this parameter works the same way.
     */
    @GET("update_chips")
    Observable<HttpResponse<UpdateChips>> updateChips(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("getHallUserInfo")
    Observable<HttpResponse<User>> getUserAge(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("get_ladder_info")
    Observable<HttpResponse<LadderInfo>> getLadderInfo(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("config_list_new")
    Observable<HttpResponse<Config_list>> getGameConfig(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("get_morra_again")
    Observable<HttpResponse<PassText>> getPassText(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("get_match_type_count")
    Observable<HttpResponse<MatchCount>> getViewCount(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    /**
     * List payloads are typed as ArrayList so Gson builds that concrete list from the JSON array.
     */
    @GET("gameList")
    Observable<HttpResponse<ArrayList<GameItem>>> getGameList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("is_game_limit")
    Observable<HttpResponse<GameLimitRes>> isGameLimit(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("historyList")
    Observable<HttpResponse<ArrayList<HistoryItem>>> getHistoryList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("getHallUserRecord")
    Observable<HttpResponse<ArrayList<GloryItem>>> getGloryList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("gameRecord")
    Observable<HttpResponse<ArrayList<FightItem>>> getFightList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    /**
     * Every FieldMap POST below works like login: the map is the whole form body.
     */
    @FormUrlEncoded
    @POST("activityShareReward")
    Observable<HttpResponse<ChouquResult>> chouqu(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("wx_withdraw")
    Observable<HttpResponse<TixianResult>> tixian(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("wx_get_package")
    Observable<HttpResponse<WxPayResponse>> wxPay(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("get_alipay_order")
    Observable<HttpResponse<WxPayResponse>> aliPay(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("receive_ladder_gift")
    Observable<HttpResponse<LadderGift>> receiveLadderGift(
            @FieldMap Map<String, String> params
    );

    /**
     * String payload: the wrapped value must be a JSON string for the converter to accept it.
     */
    @FormUrlEncoded
    @POST("updateHallUserAge")
    Observable<HttpResponse<String>> updateUser(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("form_id_save")
    Observable<HttpResponse<String>> yuyue(
            @FieldMap Map<String, String> params
    );


    @FormUrlEncoded
    @POST("exchange")
    Observable<HttpResponse<String>> exchange(
            @FieldMap Map<String, String> params
    );

    //文件上传
    @Multipart
    @POST("upload")
    Call<ResponseBody> upload(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part files
    );

    /**
     * Multipart POST to a caller-supplied URL; each map key becomes a part name with its
     * RequestBody as content, and the raw ResponseBody comes back, which the subscriber must read
     * or close.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(
            @Url String fileUrl,
            @PartMap Map<String, RequestBody> maps);

    /**
     * Integer payload: the wrapped value must be a JSON number.
     */
    @FormUrlEncoded
    @POST("paoGoldDay")
    Observable<HttpResponse<Integer>> broken(
            @FieldMap Map<String, String> params
    );

    @GET("exchangeList")
    Observable<HttpResponse<ArrayList<ExchangeItem>>> getExchangeList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("get_exchange_info")
    Observable<HttpResponse<ExchangeInfoResult>> getExchangeInfo(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("history_list")
    Observable<HttpResponse<ExchangeHistoryResult>> getExchangeHistory(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    /**
     * Like uploadFiles, plus one file part whose name and filename are carried by the
     * MultipartBody.Part itself.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFileWithPartMap(
            @Url String fileUrl,
            @PartMap() Map<String, RequestBody> maps,
            @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("change")
    Observable<HttpResponse<ExchangeResult>> change(
            @FieldMap Map<String, String> params
    );

    @GET("get_login_bonus_list")
    Observable<HttpResponse<LoginBonusResult>> getCheckInBonusList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    /**
     * Object payload leaves the value as Gson's generic tree of maps, lists, strings and doubles.
     */
    @FormUrlEncoded
    @POST("order_game_remind")
    Observable<HttpResponse<Object>> orderGameRemind(
            @FieldMap Map<String, String> params
    );

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @GET("get_total_reward")
    Observable<HttpResponse<TotalReward>> getTotalReward(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("promotion_list")
    Observable<HttpResponse<ChampionshipResult>> promotionList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @FormUrlEncoded
    @POST("receive_reward")
    Observable<HttpResponse<ReceiveRewardResult>> receiveReward(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("wheel")
    Observable<HttpResponse<WheelResult>> wheel(
            @FieldMap Map<String, String> params
    );

    @GET("get_wheel_list")
    Observable<HttpResponse<MallConfig>> getWheelList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("getHallRewardUser")
    Observable<HttpResponse<ArrayList<HallRewardUser>>> getHallRewardUser(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @FormUrlEncoded
    @POST("reason")
    Observable<HttpResponse<Object>> feedback(
            @FieldMap Map<String, String> params
    );

    @GET("hallLeaderboard")
    Observable<HttpResponse<RankResponse>> getRankList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("task_list")
    Observable<HttpResponse<TaskListResult>> getTaskList(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @FormUrlEncoded
    @POST("task_share")
    Observable<HttpResponse<Object>> taskShare(
            @FieldMap Map<String, String> params
    );

    @GET("pay_log")
    Observable<HttpResponse<ArrayList<RechargeRecord>>> getRechargeRecord(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("user_address")
    Observable<HttpResponse<UserAddress>> getUserAddress(
            @Query(value = "wxparams", encoded = true) String wxparams
    );

    @GET("game_record_list")
    Observable<HttpResponse<GameRecordResult>> getGameRecord(
            @Query(value = "wxparams", encoded = true) String wxparams
    );
}
