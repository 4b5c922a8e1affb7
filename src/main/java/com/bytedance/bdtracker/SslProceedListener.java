/*
 * On a dialog button click, marks the client's SSL error as accepted, logs the event, tells the
 * SSL error handler to proceed and then closes the dialog.
 */
package com.bytedance.bdtracker;

import android.content.DialogInterface;

public class SslProceedListener implements DialogInterface.OnClickListener {
  public final SslErrorContext sslState;

  public SslProceedListener(SslErrorContext sslState) {
    this.sslState = sslState;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    sslState.client.sslAccepted = true;
    EventLogger.logEvent("net", "SSLProceed", "1");
    sslState.handler.proceed();
    dialog.dismiss();
  }
}
