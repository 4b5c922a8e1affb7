package com.prinovik.popGames.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Date (and optionally time) picker built from plain NumberPickers.
 * View type 1 shows year, month and day; any other type also shows hour and minute.
 */
public class PickTimeView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }

    /** What TimePickDialog hands the confirmed time to. */
    public interface OnTimeSelectedListener {
        void onTimeSelected(PickTimeView view, long timeMillis);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final Calendar calendar = Calendar.getInstance();
    private onSelectedChangeListener listener;
    private int viewType = 1;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        hourPicker = addPicker(context);
        minutePicker = addPicker(context);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker.setMinValue(year - 100);
        yearPicker.setMaxValue(year + 10);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        setViewType(1);
        setTimeMillis(System.currentTimeMillis());
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        int timeVisibility = viewType == 1 ? GONE : VISIBLE;
        hourPicker.setVisibility(timeVisibility);
        minutePicker.setVisibility(timeVisibility);
    }

    public int getViewType() {
        return viewType;
    }

    public void setTimeMillis(long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        if (year < yearPicker.getMinValue()) {
            yearPicker.setMinValue(year);
        }
        if (year > yearPicker.getMaxValue()) {
            yearPicker.setMaxValue(year);
        }
        yearPicker.setValue(year);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }

    public long getTimeMillis() {
        return calendar.getTimeInMillis();
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == yearPicker || picker == monthPicker) {
            updateDayRange();
        }
        calendar.clear();
        if (viewType == 1) {
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        } else {
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                    hourPicker.getValue(), minutePicker.getValue());
        }
        if (listener != null) {
            listener.onSelected(this, calendar.getTimeInMillis());
        }
    }
}
