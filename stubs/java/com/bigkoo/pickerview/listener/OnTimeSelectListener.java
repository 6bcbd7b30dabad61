// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): the callback of a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called when the confirm button of a TimePickerView is tapped, with the chosen date.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
