// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): an options picker with
// one, two or three linked columns (the second column lists the children of the first's selection,
// the third those of the second's), shown as NumberPickers in a bottom dialog.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final int[] mSelected = new int[3];
    private int mColumns = 0;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mColumns = options2Items == null ? 1 : (options3Items == null ? 2 : 3);

        wheelsLayout.removeAllViews();
        boolean[] cyclic = {mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3};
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
        for (int i = mColumns; i < 3; i++) {
            mWheels[i] = null;
        }
        refreshWheels();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = 0;
        refreshWheels();
    }

    //上一列变化时刷新其后各列
    private void onWheelChanged(int column, int value) {
        mSelected[column] = value;
        for (int i = column + 1; i < 3; i++) {
            if (mPickerOptions.restoreItem) {
                mSelected[i] = 0;
            }
        }
        refreshWheels();
    }

    //按当前选择显示各列，并把越界的选择收回到列表内
    private void refreshWheels() {
        boolean[] cyclic = {mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3};
        for (int i = 0; i < mColumns; i++) {
            List<T> items = columnItems(i);
            mSelected[i] = clamp(mSelected[i], items);
            setWheelValues(mWheels[i], toStrings(items), 0, mSelected[i], cyclic[i]);
        }
    }

    //第 column 列的数据：取决于前面各列的选择
    private List<T> columnItems(int column) {
        if (column == 0) {
            return mOptions1Items;
        } else if (column == 1) {
            return itemAt(mOptions2Items, mSelected[0]);
        } else {
            List<List<T>> second = itemAt(mOptions3Items, mSelected[0]);
            return itemAt(second, mSelected[1]);
        }
    }

    @Override
    protected void returnData(View v) {
        //以滚轮当前值为准，逐列收回到数据范围内
        for (int i = 0; i < mColumns; i++) {
            mSelected[i] = clamp(mWheels[i].getValue(), columnItems(i));
        }
        int[] result = new int[3];
        System.arraycopy(mSelected, 0, result, 0, mColumns);
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(result[0], result[1], result[2], v);
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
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
