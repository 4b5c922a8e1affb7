/*
 * Handles the check-in list response. When is_sign_in() is 1, it builds a non-cancelable
 * CheckInDialog for the host activity's user; any other value calls AppPrefs.prefs.markCheckedIn()
 * instead. The dialog is built at once only while the activity is resumed. If the activity is
 * created but not resumed, a CheckInResumeObserver defers the same work to the next ON_RESUME, and
 * below CREATED the response is dropped.
 */
package com.prinovik.popGames.ui.home;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.CheckInDialog;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.MainDismissListener;
import com.prinovik.popGames.bean.CheckInInfoBean;
import com.prinovik.popGames.bean.UserBean;

public final class CheckInCallback extends HttpCallback2<CheckInInfoBean> {
    /**
     * This activity's lifecycle decides when the dialog is built, and its user is handed to the
     * dialog; CheckInResumeObserver reads it through this field too.
     */
    public final MainActivity hostActivity;
    /** The activity told when the check-in dialog closes (MainDismissListener). */
    public final MainActivity owner;

    public CheckInCallback(LifecycleOwner lifecycleOwner, boolean showErrorToast,
                    MainActivity hostActivity) {
        super(lifecycleOwner);
        this.hostActivity = hostActivity;
        this.owner = hostActivity;
        this.showErrorToast = showErrorToast;
    }

    @Override public void onSuccess(CheckInInfoBean bean) {
        if (bean != null) {
            if (bean.is_sign_in() == 1) {
                if (hostActivity.getLifecycle()
                        .getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    if (hostActivity.getLifecycle()
                            .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        UserBean user = hostActivity.user;
                        // If the activity has no user, throw null raises a NullPointerException
                        // and ends the callback here.
                        if (user == null) {
                            throw null;
                        }
                        Dialog dialog = CheckInDialog.Companion.create(hostActivity, bean, user);
                        dialog.setCancelable(false);
                        dialog.setOnDismissListener(new MainDismissListener(this));

                    } else {
                        hostActivity.getLifecycle()
                                .addObserver(
                                        new CheckInResumeObserver(bean, this));

                    }
                }
            } else {
                AppPrefs.prefs.markCheckedIn();

            }

        }
    }
}
