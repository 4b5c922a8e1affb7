/*
 * Waits for the host activity's next ON_RESUME, then builds the check-in dialog that
 * CheckInCallback held back while the activity was not resumed. Dismissing that dialog refreshes
 * coins and cash.
 */
package com.prinovik.popGames.ui.home;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.CheckInDialog;
import com.prinovik.popGames.bean.CheckInInfoBean;
import com.prinovik.popGames.bean.UserBean;

public final class CheckInResumeObserver implements LifecycleObserver {
    public final CheckInInfoBean bean;

    public final CheckInCallback checkInCallback;


    public CheckInResumeObserver(
            CheckInInfoBean checkInInfoBean, CheckInCallback checkInCallback) {
        bean = checkInInfoBean;
        this.checkInCallback = checkInCallback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) public final void onResume() {
        // Removing itself first makes this a one-shot observer, so later resumes do not build
        // another dialog.
        checkInCallback.hostActivity.getLifecycle().removeObserver(this);
        // The user is read at resume time, not when the response arrived, so a user set in between
        // is the one passed to the dialog.
        UserBean user = checkInCallback.hostActivity.user;
        if (user == null) {
            throw null;
        }
        Dialog dialog = CheckInDialog.Companion.create(checkInCallback.hostActivity, bean, user);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface it) {
                checkInCallback.hostActivity.refreshCoinsAndCash();

            }
        });
    }
}
