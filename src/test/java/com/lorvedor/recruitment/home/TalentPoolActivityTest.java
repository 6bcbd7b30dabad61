/*
 * Narrows the talent pool step by step with its filters. Six job hunters are created, each with an
 * industry, job, start of work, province, city and education. The pool is then opened, and the
 * text search, location, education, industry and experience filters are applied one on top of
 * another, with the list checked after each change.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.names;
import static com.lorvedor.recruitment.testsupport.Pickers.pickEntries;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.sorted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class TalentPoolActivityTest extends AppTest {
    /**
     * Values are written as code:name, the form the hunter helper takes for industry, province,
     * city and education.
     */
    static final String IT = "1:互联网/IT", FINANCE = "2:金融", BJ = "110000:北京市", GD = "440000:广东省";

    /**
     * Formats the current date minus whole years as year.month. The hunter helper takes this as
     * the start of work, so it sets each hunter's years of experience.
     */
    static String yearsAgo(int years) {
        return LocalDate.now().minusYears(years).format(DateTimeFormatter.ofPattern("yyyy.MM"));
    }

    /** Job R9: the talent pool searches by text, city, education, industry and experience; each change reloads. */
    @Test
    public void filtersNarrowTheTalentPool() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        Fixtures.storeLogin(data.fx.recruiter("13900000021", "星河科技"));
        data.hunter("13900000022", "张三", IT, "Android开发", yearsAgo(7), BJ, "110100:北京市", "5:本科");
        data.hunter("13900000023", "李四", FINANCE, "会计", yearsAgo(2), BJ, "110100:北京市", "4:大专");
        data.hunter("13900000024", "王五", IT, "Java开发", yearsAgo(13), GD, "440300:深圳市", "6:硕士");
        data.hunter("13900000025", "赵六", FINANCE, "出纳", yearsAgo(5), GD, "440100:广州市", "5:本科");
        data.hunter("13900000026", "钱七", IT, "测试工程师", yearsAgo(2), GD, "440100:广州市", "4:大专");
        data.hunter("13900000027", "孙八", IT, "产品经理", yearsAgo(6), GD, "440300:深圳市", "5:本科");
        host.launch(SplashActivity.class);
        host.advance(2100);
        Activity pool = click(R.id.tv_talent_pool);
        host.advance(500); // the list's first load waits for the layout's auto-refresh delay
        RecyclerView list = view(pool, R.id.recycler_view);
        assertEquals(sorted("张三", "李四"), names(list));

        type(R.id.et_search, "会计");
        assertEquals(sorted("李四"), names(list));
        // Cancelling clears the text search and brings back both rows.
        click(R.id.tv_cancel);
        assertEquals(sorted("张三", "李四"), names(list));

        click(R.id.tv_location);
        // Picks the province and then its all-cities entry, so the label shows the province alone
        // and the filter covers all of it.
        pickEntries("广东省", "全部");
        host.settle();
        assertEquals("广东省", ((TextView) view(pool, R.id.tv_location)).getText().toString());
        assertEquals(sorted("王五", "赵六", "钱七", "孙八"), names(list));

        click(R.id.fl_education);
        pickEntries("本科");
        host.settle();
        // Education code 5 keeps three hunters and drops the one with code 4.
        assertEquals(sorted("王五", "赵六", "孙八"), names(list));

        click(R.id.fl_industry);
        pickEntries("互联网/IT");
        host.settle();
        assertEquals(sorted("王五", "孙八"), names(list));

        click(R.id.fl_experience);
        // The two IT hunters left started 13 and 6 years ago; only the 6-year one falls in the
        // 5-10 year range.
        pickEntries("5-10年");
        host.settle();
        assertEquals(sorted("孙八"), names(list));
        assertEquals("5-10年", ((TextView) view(pool, R.id.tv_experience)).getText().toString());
    }
}
