/*
 * On click, builds a birthday picker dialog and attaches a listener to it. The picker starts at
 * the stored birth date, or at the current moment minus 18 years when no birth date is stored. The
 * listener turns the picked time into an age and a "yyyy-MM-dd" string. A negative age is rejected
 * with a toast. Otherwise both values go into the activity's user bean before submitBirth is
 * called.
 */
package com.bytedance.bdtracker;

import android.text.TextUtils;
import android.view.View;

import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;
import com.prinovik.popGames.ui.widget.PickTimeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 生日时间选择器点击事件
 */

public final class BirthdayPickClickListener implements View.OnClickListener {

    public final UserInfoActivity activity;

    public BirthdayPickClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TimePickDialog dialog;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one falls
        // back to the default start time.
        if (TextUtils.isEmpty(activity.getUserBean().getBirth())) {
            Calendar calendar = Calendar.getInstance();
            // Going back 18 years from now gives a start point that yields an age of about 18 for
            // a user who picks nothing else.
            calendar.add(Calendar.YEAR, -18);
            TimePickDialog.Companion companion = TimePickDialog.companion;
            UserInfoActivity userInfoActivity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
            dialog = companion.create(userInfoActivity, calendar.getTimeInMillis());
        } else {
            TimePickDialog.Companion companion = TimePickDialog.companion;
            UserInfoActivity userInfoActivity = this.activity;
            // The stored birth string is turned into milliseconds so the picker opens on the date
            // the user already has.
            dialog = companion.create(userInfoActivity, AppUtils.parseDateToMillis(userInfoActivity.getUserBean().getBirth()));
        }
        dialog.listener = new PickTimeView.OnTimeSelectedListener() {
            @Override
            public final void onTimeSelected(PickTimeView pickTimeView, long millis) {
                Date selectedDate = new Date(millis);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                int age = AppUtils.calculateAge(selectedDate);
                // Any age of -1 or less is refused, and the bean is left untouched.
                if (age <= -1) {
                    ToastUtils.show("请选择正确的出生日期");
                } else {
                    // Age and birth are both written to the bean before submitBirth runs.
                    BirthdayPickClickListener.this.activity.getUserBean().setAge(age);
                    // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the
                    // boxed millis is formatted in the default time zone.
                    BirthdayPickClickListener.this.activity.getUserBean().setBirth(format.format(Long.valueOf(millis)));
                    BirthdayPickClickListener.this.activity.submitBirth();
                }
            }
        };
    }
}
