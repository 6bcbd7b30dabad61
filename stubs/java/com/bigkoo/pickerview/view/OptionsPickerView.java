// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): an options picker with
// one column, or two linked columns (the second lists the children of the first's selection), shown
// as NumberPickers in a bottom dialog.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] mWheels = new NumberPicker[2];
    private final int[] mSelected = new int[2];
    private int mColumns = 0;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mColumns = options2Items == null ? 1 : 2;

        wheelsLayout.removeAllViews();
        boolean[] cyclic = {mPickerOptions.cyclic1, mPickerOptions.cyclic2};
        for (int i = 0; i < mColumns; i++) {
            final int column = i;
            mWheels[i] = createWheel(cyclic[i]);
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(column, newVal);
                }
            });
            wheelsLayout.addView(mWheels[i]);
        }
        refreshWheels();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        refreshWheels();
    }

    //第一列变化时刷新第二列
    private void onWheelChanged(int column, int value) {
        mSelected[column] = value;
        if (column == 0 && mPickerOptions.restoreItem) {
            mSelected[1] = 0;
        }
        refreshWheels();
    }

    //按当前选择显示各列，并把越界的选择收回到列表内
    private void refreshWheels() {
        boolean[] cyclic = {mPickerOptions.cyclic1, mPickerOptions.cyclic2};
        for (int i = 0; i < mColumns; i++) {
            List<T> items = columnItems(i);
            mSelected[i] = clamp(mSelected[i], items);
            setWheelValues(mWheels[i], toStrings(items), 0, mSelected[i], cyclic[i]);
        }
    }

    //第 column 列的数据：第二列取决于第一列的选择
    private List<T> columnItems(int column) {
        if (column == 0) {
            return mOptions1Items;
        }
        int index = mSelected[0];
        return index < 0 || index >= mOptions2Items.size() ? null : mOptions2Items.get(index);
    }

    @Override
    protected void returnData(View v) {
        //以滚轮当前值为准，逐列收回到数据范围内
        for (int i = 0; i < mColumns; i++) {
            mSelected[i] = clamp(mWheels[i].getValue(), columnItems(i));
        }
        if (mPickerOptions.optionsSelectListener != null) {
            // Options3 is always 0 here because this stub has at most two wheels, while the
            // library reports the third wheel's index when it has one.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mColumns == 2 ? mSelected[1] : 0, 0, v);
        }
    }

    private static int clamp(int index, List<?> items) {
        int size = items == null ? 0 : items.size();
        return Math.max(0, Math.min(index, size - 1));
    }

    private static String[] toStrings(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        return values;
    }
}
