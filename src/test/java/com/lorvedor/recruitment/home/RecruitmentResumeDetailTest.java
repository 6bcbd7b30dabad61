/*
 * Tests the recruiter's resume detail reached from the pending tab of resume management.
 * pendingTab builds each scene: a job hunter with a filled resume delivers to a new position, the
 * recruiter logs in through the splash screen, and the pending list is returned. It also sets the
 * data, hunter and job fields that later assertions read. One test points the client at an
 * unreachable address to force the error layout and then retries. The other checks the shown
 * resume, then collects and passes it.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;

import org.junit.Test;

public class RecruitmentResumeDetailTest extends AppTest {

    /** One recruiter per server (its company's credit code is fixed). */
    private static UserInfo recruiter;
    /**
     * Set by pendingTab and used afterwards to read the collection and delivery state back through
     * the API.
     */
    private RecruiterResumeData data;
    private UserInfo hunter;
    private String job;

    /** The job hunter delivered a resume to the recruiter's position; resume management's pending tab is shown. */
    private RecyclerView pendingTab(String hunterPhone, String name) {
        data = new RecruiterResumeData(server);
        // Only the first test to run creates the recruiter; later tests reuse the static one.
        if (recruiter == null) {
            recruiter = data.fx.recruiter("13900000001", "星河科技");
        }
        hunter = data.fx.jobHunter(hunterPhone, name);
        // Gives the hunter the school, company and project entries that the assertions look for.
        data.resume(hunter);
        job = data.position(recruiter, "Android工程师");
        data.deliver(hunter, job);
        Fixtures.storeLogin(recruiter);
        host.launch(SplashActivity.class);
        host.advance(2100);
        FragmentActivity manage = (FragmentActivity) click(R.id.tv_resume_manage);
        return RecruiterResumeData.fragmentView(manage, ResumePendingFragment.class).findViewById(R.id.recycler_view);
    }

    /** Job R7: a detail that could not be loaded shows the error layout, and a tap on it loads it again. */
    @Test
    public void failedDetailLoadsAgainOnTap() {
        RecyclerView pending = pendingTab("13900000003", "王五");
        // Nothing listens on port 1 of the loopback address, so the detail request fails.
        MyAppClient.setApiServerUrl("http://127.0.0.1:1/hr/api/"); // the server out of reach
        // Clearing mRetrofit after each URL change makes the next request use the new base URL;
        // both swaps here rely on this.
        MyAppClient.mRetrofit = null;
        RecruiterResumeData.tap(pending, "王五");
        Activity detail = host.settle();
        // A school name from the resume must be absent, which shows the content did not load.
        assertFalse(shown(detail.getWindow().getDecorView()).contains("北京大学"));
        MyAppClient.setApiServerUrl(server.baseUrl() + "/hr/api/");
        MyAppClient.mRetrofit = null;
        // The tap on the error layout reloads against the reachable server, so the same school
        // name must now appear.
        click(R.id.load_data_layout);
        assertTrue(shown(detail.getWindow().getDecorView()).contains("北京大学"));
    }

    /** Job R7: a pending resume (from resume management) shows the candidate's resume; collect it; pass it. */
    @Test
    public void pendingResumeIsShownCollectedAndPassed() {
        RecyclerView pending = pendingTab("13900000002", "张三");
        RecruiterResumeData.tap(pending, "张三");
        Activity detail = host.settle();

        assertEquals(RecruitmentResumeDetailActivity.class, detail.getClass());
        String page = shown(detail.getWindow().getDecorView());
        for (String text : new String[]{"张三", " / Android开发", "本科", "北京市·北京市", "星光软件", "招聘App", "北京大学", "踏实肯干", "审核通过"}) {
            assertTrue(text + " in " + page, page.contains(text));
        }
        assertEquals(View.VISIBLE, view(detail, R.id.bt_left).getVisibility());

        click(R.id.cb_title_bar_right);
        assertEquals("简历收藏成功", toast());
        assertTrue(((CheckBox) view(detail, R.id.cb_title_bar_right)).isChecked());
        // The collection is also confirmed on the server: the first entry of page "1" of the
        // recruiter's collected list must be this hunter.
        assertEquals(hunter.getUserId(), ok(data.fx.api(recruiter).recruitmentResumeCollectList("1")).getResult().getList().get(0).getUserId());

        // Passing moves the delivery to state 1. The center button then locks on the
        // waiting-for-interview text, and the reject button is hidden.
        click(R.id.bt_center);
        Button center = view(detail, R.id.bt_center);
        assertEquals("等待面试中", center.getText().toString());
        assertFalse(center.isClickable());
        assertEquals(View.GONE, view(detail, R.id.bt_left).getVisibility());
        assertEquals(1, data.state(recruiter, hunter, job));
    }
}
