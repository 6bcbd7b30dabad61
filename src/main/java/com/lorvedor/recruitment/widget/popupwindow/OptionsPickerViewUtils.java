/*
 * Builds, styles and shows bottom picker dialogs from the pickerview library: wheel pickers with
 * one or two columns for locations, work dates, salaries, industries, position types, company
 * sizes and generic lists, and time pickers for year-month or year-month-day dates. Each method
 * follows the same order: build the picker with the shared style constants, attach a select
 * listener, set the column data, optionally preselect rows, then show it. On submit, the listener
 * maps the chosen row indices back to values in the singleton data holders or the caller's lists
 * and reports them through one of the nested callback interfaces. For the options pickers, -1
 * means "no preselection". The colour constants are read once, through the application context,
 * when the class is first loaded.
 */
package com.lorvedor.recruitment.widget.popupwindow;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.utils.data.AllLocationUtils;
import com.lorvedor.recruitment.utils.data.CompanySizeUtils;
import com.lorvedor.recruitment.utils.data.LocationUtils;
import com.lorvedor.recruitment.utils.data.SalaryUtils;
import com.lorvedor.recruitment.utils.data.WorkTimeUtils;
import com.lorvedor.recruitment.utils.model.AreaModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义OptionsPickerView样式
 */
public class OptionsPickerViewUtils {
    //头部背景色
    private final static int DEFAULT_TITLE_BACKGROUND = ContextCompat.getColor(HRApplication.getContext(), R.color.white);
    //标题颜色
    private final static int DEFAULT_TITLE_TEXT_COLOR = ContextCompat.getColor(HRApplication.getContext(), R.color.black_333333);
    //选项取消颜色
    private final static int DEFAULT_CANCEL_TEXT_COLOR = ContextCompat.getColor(HRApplication.getContext(), R.color.blue_1D3E67);
    //选项完成颜色
    private final static int DEFAULT_SUBMIT_TEXT_COLOR = ContextCompat.getColor(HRApplication.getContext(), R.color.blue_1D3E67);

    //中心内容颜色
    private final static int DEFAULT_CONTENT_CENTER_TEXT_COLOR = ContextCompat.getColor(HRApplication.getContext(), R.color.black_333333);
    //外围内容颜色
    private final static int DEFAULT_CONTENT_OUT_TEXT_COLOR = ContextCompat.getColor(HRApplication.getContext(), R.color.grey_999999);

    //分割线颜色
    private final static int DEFAULT_DIVIDER_COLOR = ContextCompat.getColor(HRApplication.getContext(), R.color.grey_E5E5E5);


    //取消按钮文字大小
    private final static int DEFAULT_CANCEL_TEXT_SIZE = 14;
    //取消按钮文字
    private final static  String DEFAULT_CANCEL_TEXT = "取消";

    //确定按钮文字大小
    private final static int DEFAULT_SUBMIT_TEXT_SIZE = 14;

    //确定按钮文字
    private final static String DEFAULT_SUBMIT_TEXT = "确定";
    //标题文字大小
    private final static int DEFAULT_TITLE_TEXT_SIZE = 14;
    //行间距
    private final static float DEFAULT_LINE_SPACING_MULTIPLIER = 1.5f;
    //选项内容文字大小
    private final static int DEFAULT_CONTENT_TEXT_SIZE = 20;


    //选择地址：省份·城市
    public static void showLocationPopupWindow(Activity activity, String title, selectLocationListener selectLocationListener, int selectedProvinceIndex, int selectedCityIndex) {
        // The listener reads the same LocationUtils singleton lists that setPicker below displays,
        // so the indices it receives only point at the right names if those lists are not rebuilt
        // between showing the picker and pressing submit.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The province name comes from the first-column list and the city name from the
                // nested list of that province. An index outside either list throws when get is
                // called.
                String s1 = LocationUtils.getInstance().getmPList().get(options1);
                String s2 = LocationUtils.getInstance().getmPcList().get(options1).get(options2);
                // The city id comes from a third list of area objects that must stay parallel to
                // the city-name lists, entry by entry. If they drift apart, the id and the name
                // reported to the caller belong to different cities.
                String cityId = LocationUtils.getInstance().getmAreaListList().get(options1).get(options2).getId();
                String location = "";
                // The name is collapsed when the province and city columns hold the same text: s1
                // = s2 = "A" gives "A", while "A" and "B" give "A·B".
                if(s1.equals(s2)){
                    location = s1;
                }else{
                    location = s1 + "·" + s2;
                }
                // The third index is passed on as the library delivers it, although only two
                // columns are set on this picker.
                selectLocationListener.selectLocation(options1, options2, options3, cityId, location, s1,s2);
                // Logged at error level with a tag made of the three indices. For example, rows 3
                // and 5 with no third column give the tag "3-5-0".
                Log.e(String.valueOf(options1) + "-" + String.valueOf(options2) + "-" + String.valueOf(options3),cityId + "===" + location);
            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();
        // Two linked columns: the second column shows the inner list at the index chosen in the
        // first. Because isRestoreItem(true) is set on the builder, the second column resets to
        // its first row when the first column changes.
        pvOptions.setPicker(LocationUtils.getInstance().getmPList(), LocationUtils.getInstance().getmPcList());
        // Preselection happens only when both indices are given. If either is -1, the picker opens
        // at the library's default rows.
        if (selectedProvinceIndex != -1 && selectedCityIndex != -1) {
            pvOptions.setSelectOptions(selectedProvinceIndex, selectedCityIndex);
        }
        pvOptions.show();
    }

    //选择地址：省份·城市（全国）
    public static void showAllLocationPopupWindow(Activity activity, String title, selectLocationListener selectLocationListener, int selectedProvinceIndex, int selectedCityIndex) {
        // Same flow as the regional picker, but it reads AllLocationUtils, and the ids come from a
        // nested list of id strings instead of area objects.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s1 = AllLocationUtils.getInstance().getmPList().get(options1);
                String s2 = AllLocationUtils.getInstance().getmPcList().get(options1).get(options2);
                // The id list must have the same shape as the city-name list, one inner list per
                // province, so that both can be indexed with the same two numbers.
                String cityId = AllLocationUtils.getInstance().getmPcIdList().get(options1).get(options2);
                String location = "";
                // Row 0 of the city column is handled as the choice for the whole province. With
                // options2 = 0 the reported location is the province name. With options2 = 3 it is
                // the fourth city name on its own, with no province prefix.
                if(options2 == 0){
                    location = s1;
                }else{
                    location = s2;
                }
                // The raw province and city names are passed unchanged, whichever form the
                // location string took.
                selectLocationListener.selectLocation(options1, options2, options3, cityId, location, s1,s2);
                Log.e(String.valueOf(options1) + "-" + String.valueOf(options2) + "-" + String.valueOf(options3),cityId + "===" + location);
            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();
        pvOptions.setPicker(AllLocationUtils.getInstance().getmPList(), AllLocationUtils.getInstance().getmPcList());
        if (selectedProvinceIndex != -1 && selectedCityIndex != -1) {
            pvOptions.setSelectOptions(selectedProvinceIndex, selectedCityIndex);
        }
        pvOptions.show();
    }

    //选择时间：年月
    public static void selectDatePopupWindow(Activity activity, String title, SelectDateListener selectDateListener, int selectedYearIndex, int selectedMonthIndex) {
        // The behaviour depends on the exact title text. The start-time title and the end-time
        // title pick different year and month lists. Any other title shows the start lists, but
        // the callback then receives an empty date string, because neither branch below matches.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String date = "";
                // The comparison is exact string equality, so the caller must pass this same
                // literal title for the start lists to be used.
                if(title.equals("请选择开始时间")){
                    // The date is the year entry, a dot, then the month entry as stored, e.g.
                    // "2020" and "03" give "2020.03".
                    date = WorkTimeUtils.getInstance().getStartYearList().get(options1) + "." + WorkTimeUtils.getInstance().getStartMonthList().get(options1).get(options2);
                }else if(title.equals("请选择结束时间")){
                    //选择“至今”时不拼接月份
                    if (WorkTimeUtils.getInstance().getEndYearList().get(options1).equals("至今")) {
                        // In the end-year list, this entry stands for an open end. The month is
                        // not appended, so the date is just that word.
                        date = "至今";
                    } else {
                        // Built the same way as the start date, from the end lists at the same two
                        // indices.
                        date = WorkTimeUtils.getInstance().getEndYearList().get(options1) + "." + WorkTimeUtils.getInstance().getEndMonthList().get(options1).get(options2);
                    }
                }

                // The indices are reported together with the date string. The callback runs only
                // when submit is pressed.
                selectDateListener.selectDate(options1, options2, date);
            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setCyclic(false, false, false).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();

        // The data chosen here must match the branch the listener takes for the same title.
        // Otherwise the indices it receives would be read from lists other than the ones on
        // screen.
        if(title.equals("请选择开始时间")){
            pvOptions.setPicker(WorkTimeUtils.getInstance().getStartYearList(), WorkTimeUtils.getInstance().getStartMonthList());
        }else if(title.equals("请选择结束时间")){
            pvOptions.setPicker(WorkTimeUtils.getInstance().getEndYearList(), WorkTimeUtils.getInstance().getEndMonthList());
        }else{
            pvOptions.setPicker(WorkTimeUtils.getInstance().getStartYearList(), WorkTimeUtils.getInstance().getStartMonthList());
        }

        // A caller-supplied row pair wins. If either index is -1, the picker falls back to the row
        // for the current year and month.
        if (selectedYearIndex != -1 && selectedMonthIndex != -1) {
            pvOptions.setSelectOptions(selectedYearIndex, selectedMonthIndex);
        }else{

            //获取当前年份
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3, which is the 1–12 form that
            // the month-index lookups take.
            int currentMonth = now.get(Calendar.MONTH)+1;
            Log.e("===", String.valueOf(currentMonth));
            int yearIndex = 0;
            int monthIndex = 0;
            if(title.equals("请选择开始时间")){
                // The year lookup takes the year as a string and the month lookup takes the month
                // number. Both return row positions in the start lists.
                yearIndex = WorkTimeUtils.getInstance().getStartYearIndex(String.valueOf(currentYear));
                monthIndex = WorkTimeUtils.getInstance().getStartMonthIndex(currentMonth);
            }else if(title.equals("请选择结束时间")){
                // The same lookups, run against the end lists, so the default rows point into the
                // columns actually shown for the end-time title.
                yearIndex = WorkTimeUtils.getInstance().getEndYearIndex(String.valueOf(currentYear));
                monthIndex = WorkTimeUtils.getInstance().getEndMonthIndex(currentMonth);
            }else{
                // For any other title, the first row of both columns is selected.
                yearIndex = 0;
                monthIndex = 0;
            }
            // Both indices are passed together, which selects the year row first and then the
            // month row inside that year's month list.
            pvOptions.setSelectOptions(yearIndex, monthIndex);
        }
        pvOptions.show();
    }

    //选择开始时间：年月
    public static void selectStartTimePopupWindow(Activity activity, String title, SelectDateListener selectDateListener, int selectedYearIndex, int selectedMonthIndex) {
        // The start-time picker without the title switch: it always uses the start year and month
        // lists, and the title is only displayed.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String date = "";
                // The year entry and the month entry are joined with a dot, in the same format as
                // the start branch of the date picker above.
                date = WorkTimeUtils.getInstance().getStartYearList().get(options1) + "." + WorkTimeUtils.getInstance().getStartMonthList().get(options1).get(options2);

                selectDateListener.selectDate(options1, options2, date);
            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setCyclic(false, false, false).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();

        // The listener above reads the same start lists, so the reported indices and the displayed
        // rows agree.
        pvOptions.setPicker(WorkTimeUtils.getInstance().getStartYearList(), WorkTimeUtils.getInstance().getStartMonthList());

        if (selectedYearIndex != -1 && selectedMonthIndex != -1) {
            pvOptions.setSelectOptions(selectedYearIndex, selectedMonthIndex);
        }else{

            //获取当前年份
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            int currentMonth = now.get(Calendar.MONTH)+1;
            Log.e("===", String.valueOf(currentMonth));
            int yearIndex = 0;
            int monthIndex = 0;
            // With no preselection given, the current year and month are looked up in the start
            // lists to find the default rows.
            yearIndex = WorkTimeUtils.getInstance().getStartYearIndex(String.valueOf(currentYear));
            monthIndex = WorkTimeUtils.getInstance().getStartMonthIndex(currentMonth);
            pvOptions.setSelectOptions(yearIndex, monthIndex);
        }
        pvOptions.show();
    }

    //选择年月
    public static void selectedYearMonthDatePopupWindow(Activity activity, String title, selectedDateListener selectedDateListener, Date selectedDate) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // Defaults to the current moment. It is replaced only when the caller passes a non-null
        // date, and the picker opens on this value.
        Calendar mSelectedDate = Calendar.getInstance();
        if (selectedDate != null) {
            mSelectedDate.setTime(selectedDate);
        }
        // The six type flags stand for year, month, day, hour, minute and second. Only year and
        // month are turned on here, so the picker shows two wheels.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date goes to the caller unchanged. Formatting it is left to the
                // callback.
                selectedDateListener.selectedDate(date);

            }
        }).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).setDividerColor(DEFAULT_DIVIDER_COLOR).setType(new boolean[]    {true, true, false, false, false, false}).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).setDate(mSelectedDate).build();
        // No preselection sentinel is needed here, because the initial position always comes from
        // the Calendar set through setDate.
        pvTime.show();
    }

    //选择年月日
    public static void selectedYearMonthDayDatePopupWindow(Activity activity, String title, selectedDateListener selectedDateListener, Date selectedDate) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // As in the year-month picker: a null selectedDate makes the picker open at the current
        // date.
        Calendar mSelectedDate = Calendar.getInstance();
        if (selectedDate != null) {
            mSelectedDate.setTime(selectedDate);
        }
        // The only difference from the year-month picker is the third type flag, which adds the
        // day wheel.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The Date from the library is handed to the caller as is.
                selectedDateListener.selectedDate(date);

            }
        }).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).setDividerColor(DEFAULT_DIVIDER_COLOR).setType(new boolean[]    {true, true, true, false, false, false}).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).setDate(mSelectedDate).build();
        pvTime.show();
    }

    //选择最低薪资
    public static void selectMinSalaryPopupWindow(Activity activity, SelectSalaryListener selectSalaryListener, int selectedMinSalaryIndex) {
        // A single-column picker over the minimum-salary list, with a fixed title.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String salary = "";
                // The value is read from the same singleton list that setPicker displays below, at
                // the chosen row.
                salary = SalaryUtils.getInstance().getmMinSalaryList().get(options1);

                // The row index is reported together with its text, so the caller can pass the
                // index back later to preselect the same row.
                selectSalaryListener.selectSalary(options1, salary);
            }
        }).setTitleText("请选择最低薪资").setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();

        pvOptions.setPicker(SalaryUtils.getInstance().getmMinSalaryList());

        // Only a non-negative index is applied. With -1 the picker opens at its default first row.
        if (selectedMinSalaryIndex != -1) {
            pvOptions.setSelectOptions(selectedMinSalaryIndex);
        }
        pvOptions.show();
    }

    //选择最高薪资
    public static void selectMaxSalaryPopupWindow(Activity activity, SelectSalaryListener selectSalaryListener, int selectedMaxSalaryIndex) {
        // Mirrors the minimum-salary picker, but over the maximum-salary list and with its own
        // title.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String salary = "";
                // Read from the same maximum list that is displayed below, so the row and the text
                // agree.
                salary = SalaryUtils.getInstance().getmMaxSalaryList().get(options1);
                selectSalaryListener.selectSalary(options1, salary);
            }
        }).setTitleText("请选择最高薪资").setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();

        pvOptions.setPicker(SalaryUtils.getInstance().getmMaxSalaryList());
        if (selectedMaxSalaryIndex != -1) {
            pvOptions.setSelectOptions(selectedMaxSalaryIndex);
        }
        pvOptions.show();
    }

    //选择行业：公用
    public static void selectIndustry(Activity activity, String title, List<String> optionsItems, SelectIndustryListener selectIndustryListener, int selectedIndustryIndex) {
        // A generic single-column picker over a list the caller supplies. Only the row index is
        // reported, so the caller must map it back onto the same list it passed in.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                selectIndustryListener.selectIndustry(options1);

            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();


        // The caller's list is shown as given, and the displayed order is the order of the indices
        // reported back.
        pvOptions.setPicker(optionsItems);

        // -1 leaves the default row. Any other value is passed to the library as the row to
        // select.
        if (selectedIndustryIndex != -1) {
            pvOptions.setSelectOptions(selectedIndustryIndex);
        }
        pvOptions.show();
    }

    //选择职位类型：公用
    public static void selectPositionType(Activity activity, String title, List<String> optionsItems1, List<List<String>> optionsItems2, SelectPositionTypeListener selectPositionTypeListener, int options1, int options2) {
        // The callback's own options1 and options2 parameters hide the method arguments with the
        // same names. Inside onOptionsSelect they are the rows the user picked, not the
        // preselected ones.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Only the two indices are reported. The caller resolves them against its own two
                // lists.
                selectPositionTypeListener.selectPositionType(options1, options2);

            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();
        // The second list needs one inner list per entry of the first list, because the second
        // column shows the inner list at the first column's index.
        pvOptions.setPicker(optionsItems1, optionsItems2);
        // Both indices must be given for preselection. If either is -1, the picker keeps its
        // default rows.
        if (options1 != -1 && options2 != -1) {
            pvOptions.setSelectOptions(options1, options2);
        }
        pvOptions.show();
    }

    //选择公司规模
    public static void showCompanySizePopupWindow(Activity activity, String title, selectCompanySizeListener selectCompanySizeListener, int selectIndex) {
        // The callback receives the row index plus the id and the name at that row. They come from
        // two singleton lists that must be kept parallel.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The id and the name are looked up at the same index, so a length mismatch
                // between the two lists gives a mismatched pair or throws.
                selectCompanySizeListener.selectCompanySize(options1, CompanySizeUtils.getInstance().getmCompanySizeIdList().get(options1), CompanySizeUtils.getInstance().getmCompanySizeNameList().get(options1));
            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();
        // Only the names are displayed. Ids are never shown and are resolved only when the
        // selection is made.
        pvOptions.setPicker(CompanySizeUtils.getInstance().getmCompanySizeNameList());
        if (selectIndex != -1) {
            pvOptions.setSelectOptions(selectIndex);
        }
        pvOptions.show();
    }

    //选择 公用
    public static void selectCommonPopupWindow(Activity activity, String title, List<String> optionsItems, SelectCommonListener selectCommonListener, int selectedIndex) {
        // The most general single-column picker: a caller-supplied list and title, with only the
        // chosen index returned.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                selectCommonListener.selectCommon(options1);

            }
        }).setTitleText(title).setTitleColor(DEFAULT_TITLE_TEXT_COLOR).setTitleBgColor(DEFAULT_TITLE_BACKGROUND).setTitleSize(DEFAULT_TITLE_TEXT_SIZE).setCancelText(DEFAULT_CANCEL_TEXT).setCancelColor(DEFAULT_CANCEL_TEXT_COLOR).setSubCalSize(DEFAULT_CANCEL_TEXT_SIZE).setSubmitText(DEFAULT_SUBMIT_TEXT).setSubmitColor(DEFAULT_SUBMIT_TEXT_COLOR).setContentTextSize(DEFAULT_CONTENT_TEXT_SIZE).setTextColorCenter(DEFAULT_CONTENT_CENTER_TEXT_COLOR).setTextColorOut(DEFAULT_CONTENT_OUT_TEXT_COLOR).isRestoreItem(true).setDividerColor(DEFAULT_DIVIDER_COLOR).setLineSpacingMultiplier(DEFAULT_LINE_SPACING_MULTIPLIER).build();


        // The list is displayed as given. An empty list leaves nothing to choose.
        pvOptions.setPicker(optionsItems);

        // -1 skips preselection, as in the other single-column pickers.
        if (selectedIndex != -1) {
            pvOptions.setSelectOptions(selectedIndex);
        }
        pvOptions.show();
    }

    //cityId = 城市id;  addressInfo = 省·市 或 省/市;  selectedProvinceName = 省;  selectedCityName = 市
    public interface selectLocationListener {
        /**
         * options1 and options2 are the province and city rows. options3 is whatever the library
         * passes for the unused third column.
         */
        void selectLocation(int options1, int options2, int options3, String cityId, String addressInfo, String selectedProvinceName, String selectedCityName);
    }

    /**
     * Used by both work-date pickers. The date is the joined year-and-month string, or the
     * open-end word for the end picker.
     */
    public interface SelectDateListener {
        /**
         * The two indices let the caller reopen the picker on the same rows by passing them back
         * as the preselection.
         */
        void selectDate(int options1, int options2, String date);
    }

    /**
     * Shared by the minimum and maximum salary pickers.
     */
    public interface SelectSalaryListener {
        /**
         * salaryIndex is the position in the salary list, not an id from the data.
         */
        void selectSalary(int salaryIndex, String salary);
    }

    /**
     * Shared with any single-list picker that reports only a row.
     */
    public interface SelectIndustryListener {
        /**
         * The index is a position in the list the caller supplied to selectIndustry.
         */
        void selectIndustry(int industryIndex);
    }

    /**
     * Reports the rows of a two-level list whose data the caller owns.
     */
    public interface SelectPositionTypeListener {
        /**
         * options2 is a position inside the inner list selected by options1, not in a flat list.
         */
        void selectPositionType(int options1, int options2);
    }

    /**
     * Used by both time pickers. The Date carries whatever the library filled in for the hidden
     * wheels.
     */
    public interface selectedDateListener {
        void selectedDate(Date date);
    }

    /**
     * Id and name come from the company-size lists at the chosen row.
     */
    public interface selectCompanySizeListener {
        /**
         * options1 is the row, so the caller can preselect it again later.
         */
        void selectCompanySize(int options1, String id, String name);
    }

    /**
     * Callback for the generic list picker.
     */
    public interface SelectCommonListener {
        /**
         * options1 is a position in the list passed to selectCommonPopupWindow.
         */
        void selectCommon(int options1);
    }

}
