// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served by Maven Central: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

/** A date-and-time dialog; the listener gets the wheels' values when "确定" is pressed. */
public class DatimePicker {
    private final Activity activity;
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        this.activity = activity;
        this.wheelLayout = new DatimeWheelLayout(activity);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener onDatimePickedListener) {
        this.onDatimePickedListener = onDatimePickedListener;
    }

    /**
     * This stub shows the wheels in a plain AlertDialog with stock buttons. AndroidPicker's
     * DatimePicker is a modal dialog at the bottom of the screen with its own cancel and confirm
     * bar.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onDatimePickedListener != null) {
                        onDatimePickedListener.onDatimePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                                wheelLayout.getSelectedDay(), wheelLayout.getSelectedHour(),
                                wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond());
                    }
                })
                .show();
    }
}
