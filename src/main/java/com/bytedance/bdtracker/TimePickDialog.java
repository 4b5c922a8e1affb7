package com.bytedance.bdtracker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.DialogPickTimeBinding;
import com.prinovik.popGames.ui.widget.PickTimeView;

/**
 * Bottom date picker: create() shows it at the given time; confirming hands the picked time to
 * listener, cancelling only closes it.
 */
public final class TimePickDialog extends Dialog {
    public static final Companion companion = new Companion();
    public PickTimeView.OnTimeSelectedListener listener;

    private TimePickDialog(Activity activity, long timeMillis) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPickTimeBinding binding = DialogPickTimeBinding.bindView(
                LayoutInflater.from(activity).inflate(R.layout.dialog_pick_time, null, false));
        binding.timePicker.setViewType(1);
        binding.timePicker.setTimeMillis(timeMillis);
        binding.cancelText.setOnClickListener(new TimePickClickListener(0, this, binding.timePicker));
        binding.confirmText.setOnClickListener(new TimePickClickListener(1, this, binding.timePicker));
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public static final class Companion {
        public TimePickDialog create(Activity activity, long timeMillis) {
            TimePickDialog dialog = new TimePickDialog(activity, timeMillis);
            dialog.show();
            return dialog;
        }
    }
}
