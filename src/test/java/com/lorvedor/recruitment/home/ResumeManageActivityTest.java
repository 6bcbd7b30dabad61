/*
 * Checks the pending and unqualified tabs of resume management and their search boxes. Two hunters
 * deliver to one position and stay pending. One of them also has a rejected delivery to a second
 * position, and a third hunter has ten rejected deliveries, so the unqualified tab holds eleven,
 * more than a page. Searching by name narrows the pending tab. Searching by position title narrows
 * the unqualified tab to the one matching rejection.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.fragmentView;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.names;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ResumeManageActivityTest extends AppTest {

    /**
     * Job R8: resume management lists pending and unqualified resumes in their tabs; each search
     * box filters its tab (the unqualified one holding more than a page).
     */
    @Test
    public void pendingAndUnqualifiedTabsSearch() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        UserInfo recruiter = data.fx.recruiter("13900000011", "星河科技");
        UserInfo zhang = data.fx.jobHunter("13900000012", "张三");
        UserInfo li = data.fx.jobHunter("13900000013", "李四");
        UserInfo wang = data.fx.jobHunter("13900000014", "王五");
        String android = data.position(recruiter, "Android工程师");
        data.deliver(zhang, android);
        data.deliver(li, android);
        String test = data.position(recruiter, "测试工程师");
        data.deliver(li, test);
        // Review state "-1" moves this delivery from pending to unqualified.
        data.review(recruiter, li, test, "-1");
        for (int i = 1; i <= 10; i++) {
            String job = data.position(recruiter, "岗位" + i);
            data.deliver(wang, job);
            data.review(recruiter, wang, job, "-1");
        }
        Fixtures.storeLogin(recruiter);
        host.launch(SplashActivity.class);
        host.advance(2100);
        FragmentActivity manage = (FragmentActivity) click(R.id.tv_resume_manage);

        View pending = fragmentView(manage, ResumePendingFragment.class);
        assertEquals(Arrays.asList("张三", "李四"), names(pending.findViewById(R.id.recycler_view)));
        ((TextView) pending.findViewById(R.id.et_search)).setText("李四");
        // settle lets the reload triggered by the search text run before the rows are read.
        host.settle();
        assertEquals(Collections.singletonList("李四"), names(pending.findViewById(R.id.recycler_view)));

        // The tab buttons are the children of the tab layout's first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(manage, R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        host.settle();
        View unqualified = fragmentView(manage, ResumeUnqualifiedFragment.class);
        RecyclerView list = unqualified.findViewById(R.id.recycler_view);
        // Only ten of the eleven rejected deliveries are listed.
        assertEquals(10, names(list).size());
        ((TextView) unqualified.findViewById(R.id.et_search)).setText("测试工程师");
        host.settle();
        // The search also matches the position title: only the rejection for the test position is
        // left.
        assertEquals(Collections.singletonList("李四"), names(list));
    }
}
