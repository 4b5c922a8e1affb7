/*
 * Click handler for an SSL error dialog that, whatever button it is attached to, marks the dialog
 * host as proceeded, logs the event, lets the SslErrorHandler proceed and then dismisses the
 * dialog.
 */
package com.bytedance.bdtracker;

import android.content.DialogInterface;

public class SslProceedListener2 implements DialogInterface.OnClickListener {
    public final SslErrorDialogTask holder;

    public SslProceedListener2(SslErrorDialogTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.dialogHost.proceeded = true;
        EventLogger.log("net", "SSLProceed", "2");
        holder.sslErrorHandler.proceed();
        dialog.dismiss();
    }

}
