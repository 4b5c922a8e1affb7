/*
 * Turns an RxJava stream of wrapped server responses into onSuccess with the payload or onFailure
 * with a code and message, after closing any loading dialog the constructor opened. When an
 * activity is bound and below CREATED, results and errors are dropped. onError normalizes network
 * errors into the shared errorCode and errorMsg fields, parsing an HTTP error body with one static
 * Gson. The base onFailure then shows a toast, on the activity's UI thread or through the main
 * looper when no activity is set.
 */
package com.prinovik.popGames.retrofit2;

import android.arch.lifecycle.Lifecycle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.bdtracker.ToastUtils;
import com.google.gson.Gson;
import com.prinovik.popGames.bean.HttpResponseBean;
import com.prinovik.popGames.fragment.LoadingDialog;
import com.prinovik.popGames.tools.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Base for calls that return HttpResponse<T>. Codes 200 and 201 go to onSuccess and every other
 * outcome goes to onFailure, but only while the activity, if one is set, is at least CREATED.
 */
public abstract class BaseObserver<T> implements Observer<HttpResponseBean<T>> {
    /**
     * Null after the no-argument constructor; every lifecycle check and dialog call treats null as
     * "no screen" and still delivers callbacks.
     */
    private FragmentActivity mContext;
    private final int RESPONSE_CODE_OK = 200;  //后台响应的成功码
    private final int RESPONSE_CODE_OK_NOREFRESH = 201;  //后台响应的成功码
    /**
     * Used when no server code exists (null code, unreadable error body, timeout); onFailure skips
     * the toast for it while an activity is bound.
     */
    private final int RESPONSE_CODE_FAILED = -1; //后台全局异常，客户端没拿到响应
    private int errorCode;
    private String errorMsg = "未知的错误！";

    private static Gson gson = new Gson();

    public BaseObserver() {
    }

    public BaseObserver(FragmentActivity context, boolean needShowDialog, boolean cancelable) {
        this.mContext = context;
        if (needShowDialog) {
            LoadingDialog.showDialog(context, cancelable);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(HttpResponseBean<T> response) {
        // isAtLeast(CREATED) is false for DESTROYED and INITIALIZED, so a late response for a
        // finished activity is ignored, dialog included.
        if (mContext == null || mContext.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            //首先隐藏等待框
            if (mContext != null) {
                LoadingDialog.dismissDialog(mContext);
            }
            //成功
            Integer code = response.getCode();
            // A missing code counts as failure and is reported as -1; code 201 reaches onSuccess
            // just like 200.
            if (code != null && (code == RESPONSE_CODE_OK || code == RESPONSE_CODE_OK_NOREFRESH)) {
                onSuccess(response.getValue());
            } else {
                onFailure(code != null ? code : RESPONSE_CODE_FAILED, response.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (mContext == null || mContext.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            if (mContext != null) {
                LoadingDialog.dismissDialog(mContext);
            }
            L.e("sad", e.getMessage());
            if (e instanceof HttpException) {
                HttpException error = (HttpException) e;
                // Start from the HTTP status and message, then let getErrorMsg overwrite both with
                // the values from the server's JSON error body.
                errorCode = error.code();
                errorMsg = error.getMessage();
                getErrorMsg(error);
            } else if (e instanceof SocketTimeoutException) {
                errorCode = RESPONSE_CODE_FAILED;
                errorMsg = "服务器响应超时";
            }
            // Other throwables keep the current field values, which on a fresh observer are 0 and
            // the default message.
            onFailure(errorCode, errorMsg);
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    abstract public void onSuccess(T response);

    /**
     * 错误回调
     *
     * @param code
     * @param msg
     */
    @CallSuper
    public void onFailure(int code, String msg) {
        // With an activity bound, -1 failures such as timeouts get no toast; without one, every
        // failure is toasted. Overrides must call super to keep this.
        if (code != -1 || mContext == null) {
            disposeEorCode(msg, code);
        }
    }

    private final void disposeEorCode(String msg, int code) {
        // 401, 402, 410 and 411 replace the message with fixed texts; 400 and every other code
        // keep the message passed in.
        switch (code) {
            case 400:
                break;
            case 401:
                msg = "异地登陆";
                break;
            case 402:
                msg = "web未登录";
                break;
            default:
                switch (code) {
                    case 410:
                        msg = "操作超时";
                        break;
                    case 411:
                        msg = "操作过快";
                        break;
                    default:
                }
        }
        // msg is reassigned above, so the lambdas need this final copy.
        String finalMsg = msg;
        if (mContext == null) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show(finalMsg));
            return;
        }
        mContext.runOnUiThread(() -> {
            Toast.makeText(mContext, finalMsg, Toast.LENGTH_SHORT).show();
        });
    }

    //获取错误信息
    private final void getErrorMsg(HttpException error) {
        // Stays empty if reading fails; Gson then returns null and the else branch reports -1.
        String errorBodyStr = "";
        try {
            errorBodyStr = error.response().errorBody().string();
        } catch (IOException e) {
            Log.e("errorBodyStr ioe:", e.toString());
        }
        HttpResponseBean errorResponse = null;
        try {
            errorResponse = gson.fromJson(errorBodyStr, HttpResponseBean.class);
            if (errorResponse != null) {
                // getCode is unboxed into an int, so a body without a code throws here and ends in
                // the catch branch with -1.
                errorCode = errorResponse.getCode();
                errorMsg = errorResponse.getMessage();
            } else {
                errorCode = RESPONSE_CODE_FAILED;
                errorMsg = "ErrorResponse is null";
            }
        } catch (Exception e) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "http请求错误Json 信息异常";
            e.printStackTrace();
        }
    }
}
