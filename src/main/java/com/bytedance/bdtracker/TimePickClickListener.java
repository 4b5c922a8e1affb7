package com.bytedance.bdtracker;

import android.view.View;

import com.prinovik.popGames.ui.widget.PickTimeView;

/**
 * The date picker's two buttons, chosen by action: 0 cancels (only closes it), 1 confirms (closes
 * it and hands the picked time to its listener).
 */
public final class TimePickClickListener implements View.OnClickListener {

    public final int action;
    public final TimePickDialog dialog;
    public final PickTimeView timePicker;

    public TimePickClickListener(int action, TimePickDialog dialog, PickTimeView timePicker) {
        this.action = action;
        this.dialog = dialog;
        this.timePicker = timePicker;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.action == 1 && this.dialog.listener != null) {
            this.dialog.listener.onTimeSelected(this.timePicker, this.timePicker.getTimeMillis());
        }
    }
}
