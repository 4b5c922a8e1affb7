/*
 * When run, shows a two-button security warning dialog about an invalid certificate; one listener
 * handles continuing and the other exiting, each given this task so it can reach the error
 * handler.
 */
package com.bytedance.bdtracker;

import android.webkit.SslErrorHandler;

import com.alipay.sdk.widget.j;

public class SslErrorDialogTask implements Runnable {
    public final j dialogHost;
    public final SslErrorHandler sslErrorHandler;

    public SslErrorDialogTask(j dialogHost, SslErrorHandler sslErrorHandler) {
        this.dialogHost = dialogHost;
        this.sslErrorHandler = sslErrorHandler;
    }

    @Override
    public void run() {
        DialogUtils.showDialog(dialogHost.a, "安全警告", "安全連接證書校驗無效，將無法保證訪問資料的安全性，可能存在風險，請選擇是否繼續？", "繼續", new SslProceedListener2(this), "退出", new ExitClickListener(this));
    }

}
