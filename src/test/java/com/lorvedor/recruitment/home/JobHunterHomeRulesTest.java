/*
 * Tests the home fragment's paging and intention summary by calling its view callbacks
 * loadDataSuccess and getPositionSuccess directly. Those calls are mixed with real load-more and
 * refresh gestures that go to the test server. The two builders turn small JSON strings into model
 * objects through Gson, so the callbacks can be fed without a server round trip. The tests rely on
 * the fragment keeping one next-page value that both the callbacks and the server replies update.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.HunterHomeData.loadMore;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.row;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.HunterHomeData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/** The rules the home list (H1) rests on: paging through loadDataSuccess and the job-intention summary. */
public class JobHunterHomeRulesTest extends AppTest {

    /**
     * Builds a job item whose only asserted field is the name. The salaries are filled in only so
     * the row can bind.
     */
    private static JobhunterJobItemModel item(String name) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"minSalary\":\"5k\",\"maxSalary\":\"\"}", JobhunterJobItemModel.class);
    }

    /**
     * Builds a page with an empty list and next page "", plus one {"jobName"} objective per
     * argument. For example, page("A","B") gives objectives [{"jobName":"A"},{"jobName":"B"}], and
     * page() gives an empty array.
     */
    private static JobhunterHomeModel.Object page(String... intentions) {
        StringBuilder objectives = new StringBuilder();
        for (String name : intentions) {
            // The builder is empty only before the first entry, so the comma goes before the
            // second and every later entry.
            objectives.append(objectives.length() == 0 ? "" : ",").append("{\"jobName\":\"").append(name).append("\"}");
        }
        return new Gson().fromJson("{\"nextpage\":\"\",\"list\":[],\"objectives\":[" + objectives + "]}", JobhunterHomeModel.Object.class);
    }

    /** A page replaces the list unless a load-more runs (then it is appended); "" as next page ends paging; no items show the empty state. */
    @Test
    public void loadDataSuccessReplacesAppendsAndEnds() {
        Fixtures f = new Fixtures(server);
        UserInfo recruiter = f.recruiter("13900000601", "星河科技");
        // Eleven positions against the ten-row first page leave exactly one on page 2.
        for (int i = 1; i <= 11; i++) {
            HunterHomeData.publish(f, recruiter, "职位" + i, HunterHomeData.BEIJING, "5k", "8k");
        }
        JobHunterHomeFragment home = HunterHomeData.openHome(host, f.jobHunter("13900000699", "吴九"));
        View root = home.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount()); // page 1, next page "2"

        // No load-more is running, so this replaces the ten rows with the one injected item and
        // sets the next page to "2".
        home.loadDataSuccess("2", Collections.singletonList(item("直接结果")));
        assertEquals(1, list.getAdapter().getItemCount());
        // Server page 2 holds only the oldest position, 职位1, because the list is newest first. It
        // is appended after the injected item.
        assertTrue(loadMore(host, root, R.id.refresh_layout)); // asks for page 2: one item, next page ""
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("直接结果", text(row(list, 0), R.id.tv_position));
        assertEquals("职位1", text(row(list, 1), R.id.tv_position));
        // That reply set the next page to "", so a further load-more does not fetch.
        assertFalse(loadMore(host, root, R.id.refresh_layout));

        ((SmartRefreshLayout) root.findViewById(R.id.refresh_layout)).autoRefresh();
        // Advancing the clock lets the refresh animation run and its page-1 request finish.
        host.advance(1000);
        assertEquals(10, list.getAdapter().getItemCount()); // a refresh starts again at page 1
        assertTrue(loadMore(host, root, R.id.refresh_layout));
        assertEquals(11, list.getAdapter().getItemCount());

        // An empty list replaces every row, and the empty-state layout with its 暂无数据 text becomes
        // visible.
        home.loadDataSuccess("", new ArrayList<>());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.load_data_layout).getVisibility());
        assertTrue(HunterHomeData.findText(root, "暂无数据").isShown());
    }

    /** The summary joins the intentions' job names with "/", or says there is none. */
    @Test
    public void jobIntentionSummaryText() {
        // A new hunter has no intentions, so the summary starts as the placeholder.
        JobHunterHomeFragment home = HunterHomeData.openHome(host, new Fixtures(server).jobHunter("13900000698", "郑十"));
        View root = home.getView();
        assertEquals("暂无求职意向", text(root, R.id.tv_job_intention));
        // Feeding pages directly checks only the summary format: names are joined with "/", and
        // zero names give the placeholder again.
        home.getPositionSuccess(page("Java开发"));
        assertEquals("Java开发", text(root, R.id.tv_job_intention));
        home.getPositionSuccess(page("Java开发", "Android开发", "产品经理"));
        assertEquals("Java开发/Android开发/产品经理", text(root, R.id.tv_job_intention));
        home.getPositionSuccess(page());
        assertEquals("暂无求职意向", text(root, R.id.tv_job_intention));
    }
}
