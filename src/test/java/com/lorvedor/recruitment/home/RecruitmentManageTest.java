/*
 * Checks the three tabs of the recruitment manage screen. Positions are published in three states
 * through the API before login, and each tab must list exactly its own two, newest first. The tab
 * helper moves the pager to a page and returns that page's title together with the joined position
 * names of the matching fragment, so one equality covers both.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.RecruiterData.publish;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RecruitmentManageTest extends AppTest {

    private static List<String> tab(FragmentActivity manage, int index, Class<? extends Fragment> cls) {
        ViewPager pager = view(manage, R.id.viewPager);
        // setCurrentItem runs before the fragment lookup, so the rows are read from the page that
        // is now current.
        pager.setCurrentItem(index);
        // For page 0 with two online positions this yields the title and "在线二,在线一": the names are
        // joined with commas in row order.
        return Arrays.asList(pager.getAdapter().getPageTitle(index).toString(),
                String.join(",", rows(fragment(manage, cls).getView(), R.id.tv_position)));
    }

    /** Job R3: the online / not online / offline tabs each list their state's positions (two each). */
    @Test
    public void tabsListPositionsByState() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000301", "星河科技");
        ApiStores api = fixtures.api(recruiter);
        publish(api, "在线一", "8k", "15k", 0);
        publish(api, "在线二", "8k", "15k", 0);
        // State 5 places a position on the not-online tab, as the second assertion shows.
        publish(api, "未上线一", "8k", "15k", 5);
        publish(api, "未上线二", "8k", "15k", 5);
        for (String name : new String[] {"下线一", "下线二"}) {
            // Each of these is first published with state 0, then set to -1 through the modify
            // call with two empty strings. ok(...) unwraps the response. The -1 positions are the
            // ones the offline tab must list.
            ok(api.recruitmentModifyPositionState(publish(api, name, "8k", "15k", 0), -1, "", ""));
        }

        start(host, recruiter);
        FragmentActivity manage = (FragmentActivity) click(R.id.tv_recruitment_manage);
        assertEquals(Arrays.asList("在线职位", "在线二,在线一"), tab(manage, 0, OnlinePositionFragment.class));
        assertEquals(Arrays.asList("未上线职位", "未上线二,未上线一"), tab(manage, 1, NotOnlinePositionFragment.class));
        assertEquals(Arrays.asList("下线职位", "下线二,下线一"), tab(manage, 2, OfflinePositionFragment.class));
    }
}
