/*
 * Builds one Retrofit client for the server API and exposes it through the static
 * getRetrofitService and through instance wrappers that forward to the same service. The
 * constructor assembles an OkHttp client with body logging and 30-second timeouts, a Gson
 * converter and an RxJava2 call adapter. It then stores the generated service in a static field
 * shared by all callers. getInstance creates the factory lazily on first use. Two static helpers
 * build a TLS socket factory from raw certificate resources and a hostname verifier over a fixed
 * host list.
 */
package com.prinovik.popGames.retrofit2;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prinovik.popGames.model.ChouquResult;
import com.prinovik.popGames.model.Config_list;
import com.prinovik.popGames.model.ExchangeItem;
import com.prinovik.popGames.model.FightItem;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.model.GameLimitRes;
import com.prinovik.popGames.model.GloryItem;
import com.prinovik.popGames.model.HallRewardUser;
import com.prinovik.popGames.model.HistoryItem;
import com.prinovik.popGames.model.LadderGift;
import com.prinovik.popGames.model.LadderInfo;
import com.prinovik.popGames.model.MatchCount;
import com.prinovik.popGames.model.PassText;
import com.prinovik.popGames.model.RankResponse;
import com.prinovik.popGames.model.TixianResult;
import com.prinovik.popGames.model.UpdateChips;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.tools.L;
import com.prinovik.popGames.wxapi.WxPayResponse;
import com.prinovik.popGames.wxapi.WxResponse;
import com.prinovik.popGames.wxapi.WxUser;

import io.reactivex.Observable;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.Url;

public class RetrofitFactory {
    /**
     * Static and reassigned by every constructor call, so a second new RetrofitFactory() replaces
     * the service that getRetrofitService hands out.
     */
    private static MyRetrofit2Service retrofitService;

    //超时时间
    private static final long TIMEOUT = 30;
    private static RetrofitFactory instance;

    public RetrofitFactory() {
        // 日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        // 新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            //打印retrofit日志
            L.e("sad", message);
        });


        // BODY logs headers and full request and response bodies, form fields included, through
        // L.e.
        loggingInterceptor.setLevel(level);
        // Connect and read each time out after TIMEOUT seconds; a read timeout surfaces as
        // SocketTimeoutException, which BaseObserver reports as -1.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Relative interface paths resolve under the base URL because it ends in a slash; Gson
        // decodes bodies and the RxJava2 adapter lets methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/ServiceCore/")
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // The returned proxy turns each interface call into an HTTP request when it is subscribed.
        retrofitService = retrofit.create(MyRetrofit2Service.class);
    }

    /**
     * getInstance is called only so the constructor has run once before the static field is read.
     */
    public static MyRetrofit2Service getRetrofitService() {
        getInstance();
        return retrofitService;
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /**
     * Each wrapper forwards unchanged to the service method of the same name; Retrofit reads its
     * annotations only on the interface, so the ones here change nothing. Constructing any
     * instance sets the service, so these never see it unset.
     */
    public Observable<HttpResponse<User>> login(@FieldMap Map<String, String> params) {
        return retrofitService.login(params);
    }

    public Observable<WxResponse> getWxToken(@Url String path) {
        return retrofitService.getWxToken(path);
    }

    public Observable<WxUser> getWxUser(@Url String path) {
        return retrofitService.getWxUser(path);
    }

    public Observable<HttpResponse<UpdateChips>> updateChips(String wxparams) {
        return retrofitService.updateChips(wxparams);
    }

    public Observable<HttpResponse<User>> getUserAge(String wxparams) {
        return retrofitService.getUserAge(wxparams);
    }

    public Observable<HttpResponse<LadderInfo>> getLadderInfo(String wxparams) {
        return retrofitService.getLadderInfo(wxparams);
    }

    public Observable<HttpResponse<Config_list>> getGameConfig(String wxparams) {
        return retrofitService.getGameConfig(wxparams);
    }

    public Observable<HttpResponse<PassText>> getPassText(String wxparams) {
        return retrofitService.getPassText(wxparams);
    }

    public Observable<HttpResponse<MatchCount>> getViewCount(String wxparams) {
        return retrofitService.getViewCount(wxparams);
    }

    public Observable<HttpResponse<ArrayList<GameItem>>> getGameList(String wxparams) {
        return retrofitService.getGameList(wxparams);
    }

    public Observable<HttpResponse<GameLimitRes>> isGameLimit(String wxparams) {
        return retrofitService.isGameLimit(wxparams);
    }

    public Observable<HttpResponse<ArrayList<HistoryItem>>> getHistoryList(String wxparams) {
        return retrofitService.getHistoryList(wxparams);
    }

    public Observable<HttpResponse<ArrayList<GloryItem>>> getGloryList(String wxparams) {
        return retrofitService.getGloryList(wxparams);
    }

    public Observable<HttpResponse<ArrayList<FightItem>>> getFightList(String wxparams) {
        return retrofitService.getFightList(wxparams);
    }

    public Observable<HttpResponse<ChouquResult>> chouqu(@FieldMap Map<String, String> params) {
        return retrofitService.chouqu(params);
    }

    public Observable<HttpResponse<TixianResult>> tixian(@FieldMap Map<String, String> params) {
        return retrofitService.tixian(params);
    }

    public Observable<HttpResponse<WxPayResponse>> wxPay(@FieldMap Map<String, String> params) {
        return retrofitService.wxPay(params);
    }

    public Observable<HttpResponse<WxPayResponse>> aliPay(@FieldMap Map<String, String> params) {
        return retrofitService.aliPay(params);
    }

    public Observable<HttpResponse<LadderGift>> receiveLadderGift(@FieldMap Map<String, String> params) {
        return retrofitService.receiveLadderGift(params);
    }

    public Observable<HttpResponse<String>> updateUser(@FieldMap Map<String, String> params) {
        return retrofitService.updateUser(params);
    }

    public Observable<HttpResponse<String>> yuyue(@FieldMap Map<String, String> params) {
        return retrofitService.yuyue(params);
    }

    public Observable<HttpResponse<String>> exchange(@FieldMap Map<String, String> params) {
        return retrofitService.exchange(params);
    }

    public Observable<HttpResponse<Integer>> broken(@FieldMap Map<String, String> params) {
        return retrofitService.broken(params);
    }

    public Observable<HttpResponse<RankResponse>> getRankList(String wxparams) {
        return retrofitService.getRankList(wxparams);
    }

    public Observable<HttpResponse<ArrayList<HallRewardUser>>> getHallRewardUser(String wxparams) {
        return retrofitService.getHallRewardUser(wxparams);
    }


    public Observable<HttpResponse<ArrayList<ExchangeItem>>> getExchangeList(String wxparams) {
        return retrofitService.getExchangeList(wxparams);
    }

    /**
     * 用于安卓https通信，获取SslSocketFactory
     *
     * @param context
     * @param certificates 证书数组
     */

    protected static SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {

        // A null certificates array would throw inside the try and yield null rather than this
        // exception.
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        try {

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            // 创建一个默认类型的KeyStore，存储我们信任的证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty keystore; entries cannot be added before it.
            keyStore.load(null, null);
            for (int i = 0; i < certificates.length; i++) {
                InputStream certificate = context.getResources().openRawResource(certificates[i]);
                // Aliases are array indices, e.g. two resource ids become entries "0" and "1"; an
                // empty array leaves the store empty, so the context trusts no server.
                keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    certificate.close();
                }
            }
            // Trust comes only from the keystore, so sockets from this factory accept just the
            // loaded certificates; the null key managers mean no client certificate is offered.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any failure above, so callers get null instead of an exception.
        return null;
    }

    /**
     * https请求验证主机名地址
     */
    protected static HostnameVerifier getHostnameVerifier(final String[] hostUrls) {

        HostnameVerifier mHostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                boolean ret = false;

                // Case-insensitive exact match with no wildcards, e.g. a list holding "Api.Host"
                // accepts "api.host"; an empty list rejects every hostname.
                for (String host : hostUrls) {
                    if (host.equalsIgnoreCase(hostname)) {
                        ret = true;
                    }
                }
                return ret;
            }
        };
        return mHostnameVerifier;
    }

    /**
     * serializeNulls writes null fields as JSON null, and IDENTITY keeps Java field names as JSON
     * keys, so model fields must match the server's key names exactly.
     */
    private static Gson buildGson() {
        return new GsonBuilder()

                .serializeNulls()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)

                .create();

    }
}
