// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): the bottom dialog shared
// by both pickers (title bar with cancel / title / confirm, then a row of wheels). The wheels are
// android.widget.NumberPicker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    //NumberPicker 显示的行数
    private static final int VISIBLE_ROWS = 3;

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    //滚轮所在的横向容器
    protected final LinearLayout wheelsLayout;
    private final Dialog mDialog;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        //标题栏：取消 | 标题 | 确定
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);

        Button btnCancel = createTextButton(pickerOptions.textContentCancel, pickerOptions.textColorCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setText(pickerOptions.textContentTitle);
        tvTitle.setTextColor(pickerOptions.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeTitle);
        Button btnSubmit = createTextButton(pickerOptions.textContentConfirm, pickerOptions.textColorConfirm);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        titleBar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //分割线
        View divider = new View(context);
        // In this stub dividerColor colours only this line, while the library uses it for the
        // wheels' selection dividers.
        divider.setBackgroundColor(pickerOptions.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setPadding(dp(8), dp(8), dp(8), dp(8));
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //底部弹出的对话框，点外部取消
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        mDialog.show();
    }

    /**
     * This stub makes dismiss protected, while in the library it is public and can be called by
     * the screen that shows the picker.
     */
    protected void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    //点击确定时把选中的结果交给监听
    protected abstract void returnData(View v);

    /**
     * A wheel styled from the options: text size, colours (the selected row in textColorCenter, the
     * others in textColorOut where the platform allows it), row height from the line spacing.
     */
    protected NumberPicker createWheel(boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        //只能滚动选择，不弹出键盘编辑
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(cyclic);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                context.getResources().getDisplayMetrics());
        // NumberPicker's setTextSize and setTextColor exist only from Android Q, so on older
        // devices the wheel keeps the platform's text size and colours. The library's wheels
        // always apply textSizeContent and both text colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(textPx);
            picker.setTextColor(mPickerOptions.textColorOut);
        }
        //选中行由内部的 EditText 绘制
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(mPickerOptions.textColorCenter);
            }
        }
        int height = Math.round(VISIBLE_ROWS * textPx * 1.2f * Math.max(1f, mPickerOptions.lineSpacingMultiplier));
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
        return picker;
    }

    /**
     * Shows values on a wheel whose min value is minValue, keeps cyclic, and selects value (clamped).
     * An empty array shows one blank, disabled row.
     */
    protected static void setWheelValues(NumberPicker picker, String[] values, int minValue, int value, boolean cyclic) {
        boolean empty = values == null || values.length == 0;
        String[] shown = empty ? new String[]{""} : values;
        //先清空显示值，避免新旧长度不一致时越界
        picker.setDisplayedValues(null);
        picker.setMinValue(minValue);
        picker.setMaxValue(minValue + shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setWrapSelectorWheel(cyclic);
        picker.setValue(Math.max(minValue, Math.min(value, minValue + shown.length - 1)));
        picker.setEnabled(!empty);
    }

    protected int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private Button createTextButton(String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }
}
