/*
 * Checks the data behind the option pickers, which hand back index pairs such as (province, city)
 * or (year, month). Each name list must therefore line up by index with its parallel id list. The
 * location singletons are read from raw resources, the company-size and salary lists come from
 * their singletons, and the work-time lists are built from the current calendar. The work-time
 * expectations are computed from today's Calendar, so they move with the clock.
 */
package com.lorvedor.recruitment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvedor.recruitment.utils.data.AllLocationUtils;
import com.lorvedor.recruitment.utils.data.CompanySizeUtils;
import com.lorvedor.recruitment.utils.data.LocationUtils;
import com.lorvedor.recruitment.utils.data.SalaryUtils;
import com.lorvedor.recruitment.utils.data.WorkTimeUtils;
import com.lorvedor.recruitment.utils.model.AreaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules: the pickers' data (res/raw/region, res/raw/city, arrays, built lists) read by the index pairs OptionsPickerViewUtils hands back. */
@RunWith(RobolectricTestRunner.class)
public class PickerDataTest {

    /** Region picker: a one-city province lists its districts, others their cities, each name with its own id; nationwide picker: "全部" (the province's id) first. */
    @Test
    public void locationListsLineUpByIndex() {
        // A singleton, so every test and screen reads the same loaded lists.
        LocationUtils region = LocationUtils.getInstance();
        assertEquals(Arrays.asList("北京市", "上海市", "广东省", "浙江省"), region.getmPList());
        assertEquals(4, region.getmPcList().size()); // one city list per province, however many cities it has
        assertEquals(4, region.getmAreaListList().size());
        // For each province, the names taken from the AreaModel list must equal the picker's city
        // list, so a picked index yields the AreaModel holding that name's id.
        for (int p = 0; p < region.getmPList().size(); p++) {
            List<String> names = new ArrayList<>();
            for (AreaModel area : region.getmAreaListList().get(p)) {
                names.add(area.getName());
            }
            assertEquals(region.getmPcList().get(p), names);
        }
        // Under the first province, index 2 must be both this name and this id.
        assertEquals("朝阳区", region.getmPcList().get(0).get(2));
        assertEquals("110105", region.getmAreaListList().get(0).get(2).getId());
        assertEquals(Arrays.asList("广州市", "深圳市", "珠海市", "佛山市"), region.getmPcList().get(2));
        assertEquals("440300", region.getmAreaListList().get(2).get(1).getId());
        assertEquals(Arrays.asList("杭州市", "宁波市", "温州市"), region.getmPcList().get(3));
        assertEquals("330300", region.getmAreaListList().get(3).get(2).getId());

        AllLocationUtils all = AllLocationUtils.getInstance();
        assertEquals(region.getmPList(), all.getmPList());
        for (int p = 0; p < all.getmPList().size(); p++) {
            assertEquals(all.getmPcList().get(p).size(), all.getmPcIdList().get(p).size());
            assertEquals("全部", all.getmPcList().get(p).get(0));
            // The "全部" id is built from the first real entry: its first two characters plus
            // "0000". For example, a first city id of "440100" would give "440000" for index 0.
            assertEquals(all.getmPcIdList().get(p).get(1).substring(0, 2) + "0000", all.getmPcIdList().get(p).get(0));
        }
        assertEquals("深圳市", all.getmPcList().get(2).get(2));
        assertEquals("440300", all.getmPcIdList().get(2).get(2));
        // Found by indexOf, so the check holds wherever the district sits in the list.
        assertEquals("310115", all.getmPcIdList().get(1).get(all.getmPcList().get(1).indexOf("浦东新区")));
    }

    /** Company size names pair with their ids; every lowest salary is an open-ended label the screens check or "<n>k", and highest index i is lowest index i + 1. */
    @Test
    public void companySizeAndSalaryLabels() {
        CompanySizeUtils size = CompanySizeUtils.getInstance();
        assertEquals(6, size.getmCompanySizeNameList().size());
        // The name list and id list are parallel, so a picked index reads both.
        assertEquals(size.getmCompanySizeNameList().size(), size.getmCompanySizeIdList().size());
        assertEquals("100-499人", size.getmCompanySizeNameList().get(2));
        assertEquals("3", size.getmCompanySizeIdList().get(2));

        List<String> open = Arrays.asList("1k以下", "50k以上", "薪资面议"); // the labels the salary screens hide the maximum for
        List<String> min = SalaryUtils.getInstance().getmMinSalaryList();
        List<String> max = SalaryUtils.getInstance().getmMaxSalaryList();
        assertEquals("1k以下", min.get(0));
        assertEquals("薪资面议", min.get(min.size() - 1));
        for (String label : min) {
            // Each minimum label is either one of the open-ended labels or digits followed by "k".
            assertTrue(label, open.contains(label) || label.matches("\\d+k"));
        }
        assertEquals("3k", max.get(0));
        assertEquals("50k", max.get(max.size() - 1));
        for (int i = 0; i < max.size(); i++) {
            // The maximum list is the minimum list shifted by one; for example, max.get(0) "3k"
            // must equal min.get(1). A maximum list that is not shorter than the minimum list runs
            // min past its end.
            assertEquals(min.get(i + 1), max.get(i));
        }
    }

    /** Years run from 1970 to this year with 12 months ("01".."12"), this year only up to this month; the end list adds "至今" with no months; the pickers open on today. */
    @Test
    public void workTimeListsEndAtToday() {
        WorkTimeUtils time = WorkTimeUtils.getInstance();
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        int month = now.get(Calendar.MONTH) + 1;
        List<String> start = time.getStartYearList();
        assertEquals("1970", start.get(0));
        assertEquals(year, start.get(start.size() - 1));
        assertEquals(Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"), time.getStartMonthList().get(0));
        // The last year's month list stops at the current month; in month 7, for example, it holds
        // "01" through "07".
        List<String> thisYear = time.getStartMonthList().get(start.size() - 1);
        assertEquals(month, thisYear.size());
        assertEquals(String.format("%02d", month), thisYear.get(month - 1));

        List<String> end = time.getEndYearList();
        // The end list has one more entry than the start list: "至今" after the current year.
        assertEquals(start.size() + 1, end.size());
        assertEquals("至今", end.get(end.size() - 1));
        assertEquals(0, time.getEndMonthList().get(end.size() - 1).size());
        assertEquals(thisYear, time.getEndMonthList().get(end.size() - 2));

        // The year index lookups find the current year's position. The month index lookups take a
        // month number from 1 to 12 and answer a zero-based index, so 7 gives 6 and 11 gives 10.
        assertEquals(start.size() - 1, time.getStartYearIndex(year));
        assertEquals(month - 1, time.getStartMonthIndex(month));
        assertEquals(end.size() - 2, time.getEndYearIndex(year));
        assertEquals(month - 1, time.getEndMonthIndex(month));
        assertEquals(6, time.getStartMonthIndex(7));
        assertEquals(10, time.getEndMonthIndex(11));
    }
}
