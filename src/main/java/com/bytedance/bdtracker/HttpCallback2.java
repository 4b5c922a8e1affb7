/*
 * Adapts Retrofit callbacks for replies wrapped in HttpResponseBean into two hooks that subclasses
 * override: onSuccess gets the unwrapped value, and onError gets a code and a message. Both
 * onResponse and onFailure first drop the result if the optional lifecycle owner has fallen below
 * CREATED. They then dismiss any loading dialog before routing. The code inside the body decides
 * success, alongside the HTTP status. Transport failures are turned into a code and message held
 * in the errorCode and errorMessage fields, and the base onError turns these into a toast unless
 * that is disabled.
 */
package com.bytedance.bdtracker;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prinovik.popGames.bean.HttpResponseBean;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HttpCallback2<B> implements Callback<HttpResponseBean<B>> {

    /**
     * When null, results are delivered whatever the lifecycle state.
     */
    public LifecycleOwner lifecycleOwner;
    public LoadingDialog loadingDialog;
    /**
     * Written only by onFailure and kept between calls. A plain connection failure reuses whatever
     * code was stored last, which is 0 at first.
     */
    public int errorCode;
    public String errorMessage = "未知的错误！";
    /**
     * Read only by the base onError, so it has no effect on the raw failure toast in onFailure.
     */
    public boolean showErrorToast = true;
    /**
     * What the request was made for, set by a callback whose answer hands listeners on (the gift
     * exchange's success dialog reaches its exchange dialog through it); null otherwise.
     */
    public Object requester;

    public HttpCallback2() {
    }

    /**
     * The dialog is created and shown here, at construction, and activity is used only to create
     * it. The dialog stays up until a reply or failure dismisses it.
     */
    public HttpCallback2(
        LifecycleOwner lifecycleOwner,
        AppCompatActivity activity,
        boolean showLoadingDialog,
        boolean cancellable
    ) {
        this.lifecycleOwner = lifecycleOwner;
        if (showLoadingDialog) {
            this.loadingDialog = new LoadingDialog(activity);
            this.loadingDialog.setCancelable(cancellable);
            // Only show the dialog while the owner is at least created
            if (this.lifecycleOwner == null
                    || this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        }
    }

    public HttpCallback2(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public HttpCallback2(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }


    /**
     * A late result for an owner below CREATED returns before the dialog is dismissed and before
     * either hook is called.
     */
    @Override
    public void onResponse(Call<HttpResponseBean<B>> call, Response<HttpResponseBean<B>> response) {
        // Ignore the result once the owner is no longer at least created
        if (this.lifecycleOwner != null
                && !this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        dismissLoading();
        if (response.isSuccessful()) {
            if (response.body() == null) {
                onError(-1, "body is null");
            } else {
                Integer code = response.body().getCode();
                // Success needs both an HTTP 2xx status and a body code from 200 to 299. For
                // example, HTTP 200 with body code 411 goes to onError(411, msg), which the base
                // toasts with its fixed text for 411.
                if (code != null && code >= 200 && code <= 299) {
                    HttpResponseBean<B> body = response.body();
                    onSuccess((B) body.getValue());
                } else {
                    // A missing body code becomes -1, which the base onError never toasts; a null
                    // message becomes the empty string.
                    onError(code != null ? code : -1, Objects.toString(response.body().getMessage(), ""));
                }
            }
        } else {
            // Non-2xx statuses pass on the HTTP status code and reason phrase.
            onError(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<HttpResponseBean<B>> call, Throwable t) {
        // Ignore the failure once the owner is no longer at least created
        if (this.lifecycleOwner != null
                && !this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        dismissLoading();
        // Starts from the HttpException's status code and message, then lets a JSON error body
        // override them with the server's own code and message.
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            errorCode = httpException.code();
            if (t.getMessage() != null) {
                errorMessage = t.getMessage();
            }
            String errorBodyStr;
            try {
                errorBodyStr = httpException.response().errorBody().string();
            } catch (IOException ioe) {
                Log.e("errorBodyStr ioe:", ioe.toString());
                // A failed read falls through to parsing with an empty body.
                errorBodyStr = "";
            }
            // The error body may carry the server's own code and message
            try {
                HttpResponseBean errorResponse = new Gson().fromJson(errorBodyStr, HttpResponseBean.class);
                if (errorResponse != null) {
                    Integer code = errorResponse.getCode();
                    if (code != null) {
                        errorCode = code;
                    }
                    if (errorResponse.getMessage() != null) {
                        errorMessage = errorResponse.getMessage();
                    }
                } else {
                    errorCode = -1;
                    errorMessage = "ErrorResponse is null";
                }
            } catch (Exception e) {
                // Any parse exception discards the HTTP status and sets code -1, so the base
                // onError then shows no toast.
                errorCode = -1;
                errorMessage = "http请求错误Json 信息异常";
                e.printStackTrace();
            }
        } else if (t instanceof SocketTimeoutException) {
            // Timeouts also use -1, so the only message shown is the raw exception toast below.
            errorCode = -1;
            errorMessage = "服务器响应超时";
        } else {
            // errorCode is left unchanged here, so it carries the value from an earlier failure on
            // this same callback, or 0.
            errorMessage = "网络连接失败，请检查网络";
        }
        // Runs for every failure that gets this far, whatever showErrorToast is; a null exception
        // message is shown as "null".
        ToastUtils.show(String.valueOf(t.getMessage()));
        onError(errorCode, errorMessage);
    }

    /**
     * Can be called repeatedly; it does nothing without a dialog or when the dialog is already
     * hidden.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Receives the value unwrapped from a body whose code is 2xx; it does nothing by default.
     */
    public void onSuccess(B data) {
    }

    /**
     * Code -1 marks failures without a usable server or HTTP code and is never toasted here.
     */
    public void onError(int code, String msg) {
        if (showErrorToast) {
            if (code == -1) return;
            // Codes 401, 402, 410 and 411 replace the server message with fixed text; other codes
            // keep msg.
            switch (code) {
                case 401:
                    msg = "异地登陆";
                    break;
                case 402:
                    msg = "web未登录";
                    break;
                case 411:
                    msg = "操作过快";
                    break;
                case 410:
                    msg = "操作超时";
                    break;
                default:
                    break;
            }
            // A null or empty message shows nothing.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showMessage(msg);
            }
        }
    }

}
