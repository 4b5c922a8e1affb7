package com.bytedance.bdtracker;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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
        long start;
        // With no stored birth date the picker opens at 18 years before now. Otherwise it opens at
        // the stored date.
        if (TextUtils.isEmpty(activity.getUserBean().getBirth())) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -18);
            start = calendar.getTimeInMillis();
        } else {
            start = AppUtils.parseDateToMillis(activity.getUserBean().getBirth());
        }
        Calendar initial = Calendar.getInstance();
        initial.setTimeInMillis(start);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                long millis = picked.getTimeInMillis();
                Date selectedDate = new Date(millis);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                int age = AppUtils.calculateAge(selectedDate);
                // A negative age is rejected with a toast and nothing is saved.
                if (age <= -1) {
                    ToastUtils.show("请选择正确的出生日期");
                } else {
                    // Age and the yyyy-MM-dd birth string are set on the user before submitBirth
                    // runs.
                    BirthdayPickClickListener.this.activity.getUserBean().setAge(age);
                    BirthdayPickClickListener.this.activity.getUserBean().setBirth(format.format(Long.valueOf(millis)));
                    BirthdayPickClickListener.this.activity.submitBirth();
                }
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
