// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served by Maven Central: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Six wheels in a row (year, month, day, hour, minute, second), each followed by its label. A value
 * turned outside the range snaps back to the nearest end of it.
 */
public class DatimeWheelLayout extends LinearLayout {
    /**
     * These are platform NumberPicker widgets, not the wheel views AndroidPicker draws, so they
     * look and scroll like the system picker.
     */
    private final NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel, secondWheel;
    private final TextView yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel, secondLabel;
    private DatimeEntity startValue, endValue;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = wheel(0, 9999, false);
        yearLabel = label();
        monthWheel = wheel(1, 12, true);
        monthLabel = label();
        dayWheel = wheel(1, 31, true);
        dayLabel = label();
        hourWheel = wheel(0, 23, true);
        hourLabel = label();
        minuteWheel = wheel(0, 59, true);
        minuteLabel = label();
        secondWheel = wheel(0, 59, true);
        secondLabel = label();
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
    }

    /** -1 hides the date, 1 shows year and month, 2 month and day, anything else all three. */
    public void setDateMode(int dateMode) {
        show(dateMode != -1 && dateMode != 2, yearWheel, yearLabel);
        show(dateMode != -1, monthWheel, monthLabel);
        show(dateMode != -1 && dateMode != 1, dayWheel, dayLabel);
    }

    /** -1 hides the time, 1 and 3 show seconds, 0 and 2 don't. Hours always run 0-23. */
    public void setTimeMode(int timeMode) {
        show(timeMode != -1, hourWheel, hourLabel, minuteWheel, minuteLabel);
        show(timeMode == 1 || timeMode == 3, secondWheel, secondLabel);
    }

    /** Selects startValue. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startValue.toTimeInMillis());
        yearWheel.setMinValue(calendar.get(Calendar.YEAR));
        calendar.setTimeInMillis(endValue.toTimeInMillis());
        yearWheel.setMaxValue(calendar.get(Calendar.YEAR));
        select(startValue.toTimeInMillis());
    }

    /**
     * Each label is a separate TextView placed after its wheel. In AndroidPicker the labels are
     * drawn by the wheel layout itself.
     */
    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getValue();
    }

    private NumberPicker wheel(int min, int max, boolean twoDigits) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (twoDigits) {
            wheel.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView label() {
        TextView label = new TextView(getContext());
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    private void show(boolean visible, android.view.View... views) {
        for (android.view.View view : views) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Moving a wheel past the range snaps the whole selection to the start or end value. The
     * comparison is at whole-second precision, because the wheels carry no milliseconds.
     */
    private void onWheelChanged() {
        dayWheel.setMaxValue(new GregorianCalendar(getSelectedYear(), getSelectedMonth() - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH));
        long picked = new GregorianCalendar(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay(),
                getSelectedHour(), getSelectedMinute(), getSelectedSecond()).getTimeInMillis();
        if (picked < startValue.toTimeInMillis() / 1000 * 1000) {
            select(startValue.toTimeInMillis());
        } else if (picked > endValue.toTimeInMillis()) {
            select(endValue.toTimeInMillis());
        }
    }

    private void select(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        yearWheel.setValue(calendar.get(Calendar.YEAR));
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourWheel.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(calendar.get(Calendar.MINUTE));
        secondWheel.setValue(calendar.get(Calendar.SECOND));
    }
}
