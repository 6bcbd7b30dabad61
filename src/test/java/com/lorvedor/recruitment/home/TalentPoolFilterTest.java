/*
 * Checks that the talent-pool filters narrow and widen the recruiter's list of job hunters. Each
 * test seeds hunters on the stub server first and then calls open(), so the list's first load
 * already holds them. choose() then opens a filter, picks one entry or a province-then-city pair,
 * and settles. The test reads back the filter's label and the sorted names the list shows.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.home.TalentPoolActivityTest.BJ;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.FINANCE;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.GD;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.IT;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.sorted;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.yearsAgo;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.names;
import static com.lorvedor.recruitment.testsupport.Pickers.pickEntries;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;

import org.junit.Test;

/** Rules of the talent-pool filters (job R9). */
public class TalentPoolFilterTest extends AppTest {

    /** One recruiter per server (its company's credit code is fixed). */
    private static UserInfo recruiter;

    /**
     * Logs in as the shared recruiter, goes through the splash to the talent pool and returns its
     * list. The recruiter is created only on the first call; later calls reuse the stored
     * UserInfo.
     */
    private RecyclerView open() {
        if (recruiter == null) {
            recruiter = new Fixtures(server).recruiter("13900000031", "星河科技");
        }
        Fixtures.storeLogin(recruiter);
        // The 2100 ms advance takes the splash past its hand-off, and the 500 ms after the click
        // lets the pool's first page load.
        host.launch(SplashActivity.class);
        host.advance(2100);
        click(R.id.tv_talent_pool);
        host.advance(500);
        return view(host.current(), R.id.recycler_view);
    }

    /**
     * Entries are picked in the order given, so a location takes a province first and then one of
     * its cities. The settle lets the filtered page reach the list before a test reads it.
     */
    private void choose(int filter, String... entry) {
        click(filter);
        pickEntries(entry);
        host.settle();
    }

    private String label(int id) {
        return ((TextView) view(host.current(), id)).getText().toString();
    }

    /** A province's "全部" entry searches the whole province (shown by its name); a city narrows to that city. */
    @Test
    public void provinceEntryTakesInItsCitiesAndCityNarrows() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        data.hunter("13900000032", "王五", IT, "Java开发", yearsAgo(13), GD, "440300:深圳市", "6:硕士");
        data.hunter("13900000033", "赵六", FINANCE, "出纳", yearsAgo(5), GD, "440100:广州市", "5:本科");
        // Both hunters sit in Guangdong, in different cities, so the province entry must show both
        // and 深圳市 only 王五.
        RecyclerView list = open();

        choose(R.id.tv_location, "广东省", "全部");
        assertEquals("广东省", label(R.id.tv_location));
        assertEquals(sorted("王五", "赵六"), names(list));
        choose(R.id.tv_location, "广东省", "深圳市");
        assertEquals("深圳市", label(R.id.tv_location));
        assertEquals(sorted("王五"), names(list));
    }

    /** 全部行业 (the entry the app adds) and 不限 lift the industry, experience and education filters again. */
    @Test
    public void allEntriesLiftEachFilter() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        data.hunter("13900000042", "张三", IT, "Android开发", yearsAgo(7), BJ, "110100:北京市", "5:本科");
        data.hunter("13900000043", "李四", FINANCE, "会计", yearsAgo(2), BJ, "110100:北京市", "4:大专");
        RecyclerView list = open();

        // 金融 keeps only 李四, the one hunter seeded with FINANCE.
        choose(R.id.fl_industry, "金融");
        assertEquals(sorted("李四"), names(list));
        choose(R.id.fl_industry, "全部行业");
        assertEquals("全部行业", label(R.id.tv_industry));
        assertEquals(sorted("张三", "李四"), names(list));

        // 张三's yearsAgo(7) falls inside 5-10年 and 李四's yearsAgo(2) does not, so only 张三 stays.
        choose(R.id.fl_experience, "5-10年");
        assertEquals(sorted("张三"), names(list));
        choose(R.id.fl_experience, "不限");
        assertEquals(sorted("张三", "李四"), names(list));

        // 张三 was seeded with 5:本科 and 李四 with 4:大专, so 本科 leaves only 张三.
        choose(R.id.fl_education, "本科");
        assertEquals(sorted("张三"), names(list));
        choose(R.id.fl_education, "不限");
        assertEquals(sorted("张三", "李四"), names(list));
    }
}
