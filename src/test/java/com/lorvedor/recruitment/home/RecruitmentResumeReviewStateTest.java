/*
 * Checks that the resume detail's action buttons and the resume management tabs follow a
 * delivery's review state. start creates the shared recruiter once and returns fresh data. launch
 * logs that recruiter in through the splash screen. open taps a row by name and returns the new
 * screen, and pullToRefresh makes a tab reload. One test rejects a pending resume and follows it
 * to the unqualified tab. The other opens talent-pool entries that are either undelivered or past
 * the interview.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.fragmentView;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.names;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.sorted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** Rules of the review states (jobs R7, R8): the detail's actions and the tab lists follow the delivery's state. */
public class RecruitmentResumeReviewStateTest extends AppTest {
    /** One recruiter per server (its company's credit code is fixed). */
    private static UserInfo recruiter;

    /**
     * A new RecruiterResumeData is built on every call for the current server; only the recruiter
     * is kept across tests.
     */
    private RecruiterResumeData start() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        if (recruiter == null) {
            recruiter = data.fx.recruiter("13900000061", "星河科技");
        }
        return data;
    }

    /**
     * Called after all fixtures exist, so the screens' first loads already see them.
     */
    private void launch() {
        Fixtures.storeLogin(recruiter);
        host.launch(SplashActivity.class);
        host.advance(2100);
    }

    private Activity open(RecyclerView list, String name) {
        RecruiterResumeData.tap(list, name);
        return host.settle();
    }

    private void pullToRefresh(View tab) {
        ((SmartRefreshLayout) tab.findViewById(R.id.refresh_layout)).autoRefresh();
        // autoRefresh only starts the reload; settle runs it until the list is filled again.
        host.settle();
    }

    /** Unqualified (-1): the resume leaves the pending tab for the unqualified one; its detail offers no more actions. */
    @Test
    public void unqualifiedResumeMovesToUnqualifiedTab() {
        RecruiterResumeData data = start();
        UserInfo zhang = data.fx.jobHunter("13900000062", "张三");
        UserInfo li = data.fx.jobHunter("13900000063", "李四");
        String job = data.position(recruiter, "Android工程师");
        data.deliver(zhang, job);
        data.deliver(li, job);
        launch();
        FragmentActivity manage = (FragmentActivity) click(R.id.tv_resume_manage);
        View pending = fragmentView(manage, ResumePendingFragment.class);

        Activity detail = open(pending.findViewById(R.id.recycler_view), "张三");
        // The left button rejects the delivery; the state is then read as -1 straight from the
        // server.
        click(R.id.bt_left);
        assertEquals(-1, data.state(recruiter, zhang, job));
        Button center = view(detail, R.id.bt_center);
        assertEquals("已拒绝", center.getText().toString());
        assertFalse(center.isClickable());
        assertEquals(View.GONE, view(detail, R.id.bt_left).getVisibility());

        // After returning, the pending list is refreshed by hand and then holds only the resume
        // that was not rejected.
        detail.onBackPressed();
        host.settle();
        pullToRefresh(pending);
        assertEquals(sorted("李四"), names(pending.findViewById(R.id.recycler_view)));
        ((ViewGroup) ((ViewGroup) view(manage, R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The click on the line above reaches the tab strip as the first child of the tab layout
        // and selects its second tab.
        View unqualified = fragmentView(manage, ResumeUnqualifiedFragment.class);
        pullToRefresh(unqualified);
        assertEquals(sorted("张三"), names(unqualified.findViewById(R.id.recycler_view)));
    }

    /** Not delivered (-2, from the talent pool): no action row; interview passed (2): a locked "面试已完成". */
    @Test
    public void actionRowFollowsDeliveryState() {
        RecruiterResumeData data = start();
        // This hunter never delivers, so opening it from the talent pool shows a resume with no
        // delivery.
        data.fx.jobHunter("13900000072", "王五");
        UserInfo zhao = data.fx.jobHunter("13900000073", "赵六");
        String job = data.position(recruiter, "测试工程师");
        data.deliver(zhao, job);
        // Review state "2" marks the interview as passed.
        data.review(recruiter, zhao, job, "2");
        launch();
        Activity pool = click(R.id.tv_talent_pool);
        host.advance(500);
        RecyclerView list = view(pool, R.id.recycler_view);

        Activity detail = open(list, "王五");
        // For a resume with no delivery the whole action row is gone.
        assertEquals(View.GONE, view(detail, R.id.ll_left).getVisibility());
        detail.onBackPressed();
        host.settle();

        detail = open(list, "赵六");
        Button center = view(detail, R.id.bt_center);
        // With a delivery the row stays, but only the locked center button is left.
        assertEquals(View.VISIBLE, view(detail, R.id.ll_left).getVisibility());
        assertEquals("面试已完成", center.getText().toString());
        assertFalse(center.isClickable());
        assertEquals(View.GONE, view(detail, R.id.bt_left).getVisibility());
    }
}
