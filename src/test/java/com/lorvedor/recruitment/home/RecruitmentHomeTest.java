/*
 * Drives the recruiter home after a fresh login. Two positions are published through the API, then
 * the main screen is started. The test checks the company name, the list order, the sort dialog,
 * each of the three shortcut screens and opening a position's detail. In the default order the
 * later-published position comes first. The highest-salary sort reverses the two, because 30k-40k
 * outranks 8k-15k. Each shortcut screen is backed out of, and settle must return the main screen
 * before the detail is opened.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.RecruiterData.openDetail;
import static com.lorvedor.recruitment.testsupport.RecruiterData.publish;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static com.lorvedor.recruitment.testsupport.RecruiterData.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecruitmentHomeTest extends AppTest {

    /** Job R1: the home lists the company's positions, sorts them, opens the three shortcuts and a position. */
    @Test
    public void homeListsSortsAndOpens() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000101", "星河科技");
        // The last argument 0 is the same value the manage test uses for positions that show on
        // the online tab.
        publish(fixtures.api(recruiter), "Android工程师", "30k", "40k", 0);
        publish(fixtures.api(recruiter), "Java工程师", "8k", "15k", 0);

        FragmentActivity main = start(host, recruiter);
        View home = fragment(main, RecruitmentHomeFragment.class).getView();
        assertEquals("星河科技", ((TextView) view(main, R.id.tv_company_name)).getText().toString());
        assertEquals(Arrays.asList("Java工程师", "Android工程师"), rows(home, R.id.tv_position));

        click(R.id.tv_sort);
        Dialog sort = ShadowDialog.getLatestDialog();
        tapRow(sort.getWindow().getDecorView(), 2); // 最高薪资
        // Lets the list reload after the sort choice before the rows are read again.
        host.advance(1000);
        assertEquals("最高薪资", ((TextView) view(main, R.id.tv_sort)).getText().toString());
        assertEquals(Arrays.asList("Android工程师", "Java工程师"), rows(home, R.id.tv_position));

        assertEquals(RecruitmentManageActivity.class, click(R.id.tv_recruitment_manage).getClass());
        host.current().onBackPressed();
        assertEquals(ResumeManageActivity.class, click(R.id.tv_resume_manage).getClass());
        host.current().onBackPressed();
        assertEquals(TalentPoolActivity.class, click(R.id.tv_talent_pool).getClass());
        host.current().onBackPressed();
        assertEquals(main, host.settle());

        // Index 0 is the first row, which after the salary sort is the Android position.
        assertEquals(RecruitmentPositionDetailActivity.class, openDetail(host, home, 0).getClass());
        assertEquals("Android工程师", ((TextView) view(host.current(), R.id.tv_position)).getText().toString());
    }
}
