// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): the settings a builder
// collects and hands to the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picker settings with the library's defaults. Text sizes are in sp.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    //标题栏
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;

    //滚轮
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;

    //选项：切换上一列时下一列回到第一项；各列是否循环
    public boolean restoreItem = false;
    public boolean cyclic1 = false;
    public boolean cyclic2 = false;

    //时间：年、月、日是否显示；初始日期（null 为当前时间）
    public boolean[] type = new boolean[]{true, true, true};
    public Calendar date;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
