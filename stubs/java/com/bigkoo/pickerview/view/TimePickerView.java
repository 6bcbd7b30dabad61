// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): a date picker whose
// year, month and day columns (as setType chooses) are NumberPickers in a bottom dialog. Years run
// 1900..2100 as in the library.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日"};

    //初始日期；未显示的列沿用它的值
    private final Calendar mDate;
    //各列的滚轮，未显示的列为 null
    private final NumberPicker[] mWheels = new NumberPicker[3];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mDate = Calendar.getInstance();
        if (pickerOptions.date != null) {
            mDate.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        int year = Math.max(START_YEAR, Math.min(END_YEAR, mDate.get(Calendar.YEAR)));
        int[] mins = {START_YEAR, 1, 1};
        int[] maxs = {END_YEAR, 12, 31};
        int[] values = {year, mDate.get(Calendar.MONTH) + 1, mDate.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            if (!pickerOptions.type[i]) {
                continue;
            }
            mWheels[i] = createWheel(false);
            setWheelValues(mWheels[i], labels(i, mins[i], maxs[i]), mins[i], values[i], false);
            wheelsLayout.addView(mWheels[i]);
        }
        //年、月变化时，日的范围随之变化
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        if (mWheels[0] != null) {
            mWheels[0].setOnValueChangedListener(listener);
        }
        if (mWheels[1] != null) {
            mWheels[1].setOnValueChangedListener(listener);
        }
        updateDays();
    }

    private void updateDays() {
        if (mWheels[2] == null) {
            return;
        }
        int max = selectedCalendar(false).getActualMaximum(Calendar.DAY_OF_MONTH);
        setWheelValues(mWheels[2], labels(2, 1, max), 1, mWheels[2].getValue(), false);
    }

    /**
     * The initial date with the shown columns replaced by the wheels' values. The day is kept
     * within the chosen month (31 in a 30-day month becomes 30).
     */
    private Calendar selectedCalendar(boolean withDay) {
        Calendar c = (Calendar) mDate.clone();
        int year = mWheels[0] != null ? mWheels[0].getValue() : mDate.get(Calendar.YEAR);
        int month = mWheels[1] != null ? mWheels[1].getValue() - 1 : mDate.get(Calendar.MONTH);
        int day = mWheels[2] != null ? mWheels[2].getValue() : mDate.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        if (withDay) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selectedCalendar(true).getTime(), v);
        }
    }

    //年份原样显示，其余两位数字，后接单位，如 "2020年"、"03月"
    private static String[] labels(int column, int min, int max) {
        String[] values = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            String number = column == 0 ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", v);
            values[v - min] = number + LABELS[column];
        }
        return values;
    }
}
