/*
 * Receives a loaded OAID, stores a non-empty id in the shared static OaidHolder.oaid and submits
 * an OaidHolder.Task for it to OaidHolder.executor.
 */
package com.bytedance.bdtracker;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.embedapplog.IOaidObserver;

/** OAID回调 */
public final class OaidListener implements IOaidObserver {
  @Override
  public void onOaidLoaded(@NonNull final Oaid oaid) {
    try {
      if (!TextUtils.isEmpty(oaid.id)) {
        OaidHolder.oaid = oaid.id;

        if (!TextUtils.isEmpty(OaidHolder.oaid)) {
          OaidHolder.executor.execute(new OaidHolder.Task(OaidHolder.oaid));
        }
      }
    } catch (Throwable ignore) {}
  }
}
