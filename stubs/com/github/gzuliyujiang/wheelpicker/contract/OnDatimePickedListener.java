// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served by Maven Central: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {

    /** month counts from 1. */
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
