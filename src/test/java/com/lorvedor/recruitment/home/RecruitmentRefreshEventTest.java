/*
 * Exercises paging and the state-change reload across the home list and the online and offline
 * tabs, using eleven online positions. The home shows a first page of ten. A load-more on the
 * online tab fetches the eleventh. Taking one position offline from its detail then reloads the
 * first pages: the online tab and the home hold ten, and the offline tab holds one.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.RecruiterData.openDetail;
import static com.lorvedor.recruitment.testsupport.RecruiterData.publish;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Rules of R1 / R3 / R5: lists page with the server's nextpage, and event 1002 reloads their first page. */
public class RecruitmentRefreshEventTest extends AppTest {

    /**
     * Summarizes a list as row count, first name and last name, with empty strings for both names
     * when there are no rows, so one equality checks the size and both ends.
     */
    private List<Object> names(FragmentActivity activity, Class<? extends Fragment> cls) {
        List<String> rows = rows(fragment(activity, cls).getView(), R.id.tv_position);
        return Arrays.asList(rows.size(), rows.isEmpty() ? "" : rows.get(0), rows.isEmpty() ? "" : rows.get(rows.size() - 1));
    }

    @Test
    public void loadMoreAdvancesAndStateChangeReloadsFirstPages() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000601", "星河科技");
        ApiStores api = fixtures.api(recruiter);
        for (int i = 1; i <= 11; i++) {
            publish(api, "职位" + i, "8k", "15k", 0);
        }
        FragmentActivity main = start(host, recruiter);
        // Ten rows, newest first: position 11 down to position 2, so position 1 lies on the second
        // page.
        assertEquals(Arrays.asList(10, "职位11", "职位2"), names(main, RecruitmentHomeFragment.class));

        FragmentActivity manage = (FragmentActivity) click(R.id.tv_recruitment_manage);
        OnlinePositionFragment online = fragment(manage, OnlinePositionFragment.class);
        ((SmartRefreshLayout) online.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        // The first advance lets the load-more request and its appended row land.
        host.advance(2000);
        host.advance(1000); // the load-more footer closes: a refresh while it shows is ignored
        assertEquals(Arrays.asList(11, "职位11", "职位1"), names(manage, OnlinePositionFragment.class));

        openDetail(host, online.getView(), 0);
        click(R.id.bt_modify_position_status);
        click(R.id.bt_center); // 确认提前下线
        host.current().onBackPressed();
        assertEquals(manage, host.advance(1000));
        // Position 11 has left the online tab, and the tab again shows one first page of ten, from
        // 10 down to 1.
        assertEquals(Arrays.asList(10, "职位10", "职位1"), names(manage, OnlinePositionFragment.class));
        assertEquals(Arrays.asList(1, "职位11", "职位11"), names(manage, OfflinePositionFragment.class));
        // The home list in the other activity also reloaded, although that activity was not in
        // front.
        assertEquals(Arrays.asList(10, "职位10", "职位1"), names(main, RecruitmentHomeFragment.class));
    }
}
