// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): the callback of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called when the confirm button of an OptionsPickerView is tapped. Columns the picker does not
 * show report 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
