/*
 * Checks that typing a search after the talent pool has shown a page replaces the list with the
 * search's own first page. It does not add the results to the rows already loaded. Twelve resumes
 * are seeded so the unfiltered list needs more than one page.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.home.TalentPoolActivityTest.BJ;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.FINANCE;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.IT;
import static com.lorvedor.recruitment.home.TalentPoolActivityTest.yearsAgo;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.names;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.sorted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;

import org.junit.Test;

/** The talent pool's search text (job R9) over more than one page. */
public class TalentPoolSearchTest extends AppTest {

    /** Job R9: a search typed after the first page was shown asks for its own first page. */
    @Test
    public void searchAfterFirstPageStartsFromPageOne() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        Fixtures.storeLogin(data.fx.recruiter("13900000031", "星河科技"));
        // Eleven IT hunters with phones 13900000040 to 13900000050, plus 周九 below, make twelve
        // resumes, two more than the first page shows.
        for (int i = 0; i < 11; i++) {
            data.hunter("139000000" + (40 + i), "求职者" + i, IT, "Android开发", yearsAgo(3), BJ, "110100:北京市", "5:本科");
        }
        // 周九 is the only resume whose position contains 风控, so a correct search leaves exactly one
        // row.
        data.hunter("13900000060", "周九", FINANCE, "风控专员", yearsAgo(3), BJ, "110100:北京市", "5:本科");
        host.launch(SplashActivity.class);
        host.advance(2100);
        Activity pool = click(R.id.tv_talent_pool);
        host.advance(500);
        RecyclerView list = view(pool, R.id.recycler_view);
        // Ten of twelve on screen proves the list has stopped at the first page before the search
        // is typed.
        assertEquals(10, list.getAdapter().getItemCount());
        type(R.id.et_search, "风控");
        // If the search were treated as a next page, the old ten rows would remain and the names
        // would not equal just 周九.
        assertEquals(sorted("周九"), names(list));
    }
}
