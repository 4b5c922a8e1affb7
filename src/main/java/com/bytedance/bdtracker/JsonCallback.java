/*
 * Adapts a Retrofit string callback to HttpCallback2: every response or failure first dismisses
 * loading, then a successful body is parsed with Gson into responseType and passed to onSuccess,
 * while HTTP errors, transport failures and parse errors all go to onError with a code and
 * message.
 */
package com.bytedance.bdtracker;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 服务请求 [HttpCallback] 的具体实现  */
public final class JsonCallback implements Callback<String> {
    /** 结果回调 */
    public final HttpCallback2 callback;
    public final Class responseType;

    /** 我们使用 Class 作为[responseType] */
    public JsonCallback(HttpCallback2 callback, Class responseType) {
        this.callback = callback;
        this.responseType = responseType;
    }

    /** 错误统一回调 */
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (call == null) {
            // Passing null makes checkNotNullParameter throw NullPointerException naming "call",
            // so the following throw null is never reached.
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        } else {
            callback.dismissLoading();
            // Transport failures use code -1; appending the message to an empty builder turns a
            // null message into the text "null".
            callback.onError(-1, StringUtils2.newBuilder("").append(t.getMessage()).toString());
        }
    }

    /** 收到响应，成功时将 Json 解析成对象 */
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        }  else if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        this.callback.dismissLoading();
        if (response.isSuccessful()) {
            // The try also covers onSuccess, so an exception thrown inside it is reported as a
            // parse failure with code -1 and the raw body.
            try {
                Object obj = new Gson().fromJson(response.body(), responseType);
                this.callback.onSuccess(obj);
            } catch (Exception e) {
                this.callback.onError(-1, StringUtils2.newBuilder("json解析失败：").append(response.body()).toString());
            }
        } else {
            HttpCallback2 target = this.callback;
            int code = response.code();
            String message = response.message();
            // Throws if the message is null rather than passing null to onError.
            Intrinsics.checkExpressionValueIsNotNull(message, "response.message()");
            target.onError(code, message);
        }
    }
}
