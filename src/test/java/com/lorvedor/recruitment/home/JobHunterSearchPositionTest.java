/*
 * Runs the position search screen: keyword search with paged results, server-supplied tags, and a
 * local history table. The helper search enters a keyword and fires the keyboard's search action.
 * The history is checked both in its list and by counting rows in the local table, so each
 * assertion shows what was persisted. A second test drives the presenter without a screen to show
 * the history limit and ordering, then opens the screen to see that order.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.HunterHomeData.clickText;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.loadMore;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.row;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.greendao.utils.SearchHistoryTableManager;
import com.lorvedor.recruitment.home.mvp.presenter.JobHunterSearchPositionPresenter;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.HunterHomeData;
import com.lorvedor.recruitment.testsupport.RecruiterData;

import org.junit.Test;

public class JobHunterSearchPositionTest extends AppTest {

    /**
     * Types the keyword and calls onEditorAction with IME_ACTION_SEARCH as the keyboard would,
     * then returns the front activity once pending work has settled.
     */
    private Activity search(String keyword) {
        type(R.id.et_search, keyword);
        ((TextView) view(host.current(), R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return host.settle();
    }

    /**
     * Counts rows directly in the local history table, separate from what the adapter shows.
     */
    private static long storedHistory() {
        return new SearchHistoryTableManager().getAbstractDao().count();
    }

    /**
     * Job H4: keyword search with paged results, the server's tags (the job names of its online
     * positions, most common first), the local history listed and deleted.
     */
    @Test
    public void searchShowsResultsTagsAndHistory() {
        Fixtures f = new Fixtures(server);
        UserInfo recruiter = f.recruiter("13900000401", "星河科技");
        for (int i = 1; i <= 11; i++) {
            HunterHomeData.publish(f, recruiter, "Android开发工程师" + i, HunterHomeData.BEIJING, "10k", "15k");
        }
        // Publishes one position with the job name 会计 through the raw API, which gives a second
        // tag. The eleven positions above share the job name that ranks first, because they
        // outnumber it.
        Fixtures.ok(f.api(recruiter).releasePosition(recruiter.getUserId(), recruiter.getId(), "会计专员", "财务部",
                "110000", "北京市", "110100", "北京市", "", "2", "金融", "201", "会计", "6k", "8k", "1", "4", "5",
                RecruiterData.day(0), RecruiterData.day(30), "负责日常账务", "熟悉财务软件", "1,2"));
        HunterHomeData.openHome(host, f.jobHunter("13900000402", "孙七"));

        // Tapping the search bar opens the search activity, which loads the tags immediately.
        Activity screen = click(R.id.ll_search);
        assertEquals(JobHunterSearchPositionActivity.class, screen.getClass());
        View root = screen.getWindow().getDecorView();
        ViewGroup tags = view(screen, R.id.labels_view);
        assertEquals(2, tags.getChildCount());
        assertEquals("Android开发", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("会计", ((TextView) tags.getChildAt(1)).getText().toString());
        View history = view(screen, R.id.ll_search_history);
        RecyclerView historyList = view(screen, R.id.rv_history);
        RecyclerView results = view(screen, R.id.recycler_view);

        // A keyword of only spaces counts as empty. No history row is written, and the tags and
        // history panel stays visible.
        search("  "); // an empty keyword searches nothing
        assertEquals(0, storedHistory());
        assertEquals(View.VISIBLE, view(screen, R.id.nsv_content).getVisibility());

        search("工程师");
        // A real search hides that panel in favour of the results. The eleven matches need two
        // pages.
        assertEquals(View.GONE, view(screen, R.id.nsv_content).getVisibility());
        assertEquals(10, results.getAdapter().getItemCount());
        assertTrue(loadMore(host, root, R.id.refresh_layout));
        assertEquals(11, results.getAdapter().getItemCount());
        assertEquals("Android开发工程师1", text(row(results, 10), R.id.tv_position));
        // Eleven matches fit in two pages, so a third load-more does not fetch.
        assertFalse(loadMore(host, root, R.id.refresh_layout));

        search("专员");
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("会计专员", text(row(results, 0), R.id.tv_position));
        // Clearing the field brings the history back with the newest term first.
        type(R.id.et_search, "");
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(2, historyList.getAdapter().getItemCount());
        assertEquals("专员", text(row(historyList, 0), R.id.tv_search_content));
        assertEquals("工程师", text(row(historyList, 1), R.id.tv_search_content));

        // The row's delete icon removes the term from the list and from the table.
        row(historyList, 0).findViewById(R.id.iv_delete).performClick();
        host.settle();
        assertEquals(1, historyList.getAdapter().getItemCount());
        assertEquals("工程师", text(row(historyList, 0), R.id.tv_search_content));
        assertEquals(1, storedHistory());

        // A tag fills the search field and searches, but the history count stays at 1.
        clickText(tags, "会计"); // a tag searches without being kept in the history
        host.settle();
        assertEquals("会计", text(root, R.id.et_search));
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(1, storedHistory());

        type(R.id.et_search, "");
        // The delete-all button empties the table and hides the history block. The field is
        // cleared first so that the history is showing.
        click(R.id.iv_delete_history);
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(0, storedHistory());
    }

    /** History rule: a repeated term moves to the top instead of doubling, at most 20 are kept (the oldest goes), newest first. */
    @Test
    public void searchHistoryKeepsTwentyNewestWithoutRepeats() {
        // Stores the hunter as logged in before the presenter writes any history.
        Fixtures.storeLogin(new Fixtures(server).jobHunter("13900000403", "钱一"));
        JobHunterSearchPositionPresenter presenter = new JobHunterSearchPositionPresenter();
        // Twenty-one distinct terms exceed the limit of 20 by one, so 词1, the oldest, is dropped.
        for (int i = 1; i <= 21; i++) {
            presenter.saveToSearchHistory("词" + i);
        }
        // Saving 词5 again moves it to the top without adding a row, so the count stays 20.
        presenter.saveToSearchHistory("词5");
        assertEquals(20, storedHistory());

        Activity screen = host.launch(JobHunterSearchPositionActivity.class);
        RecyclerView historyList = view(screen, R.id.rv_history);
        assertEquals(20, historyList.getAdapter().getItemCount());
        // The expected order is 词5, then 词21 down to 词6, then 词4, 词3 and 词2. That is 1 + 16 + 3 =
        // 20 rows, with 词2 at index 19.
        assertEquals("词5", text(row(historyList, 0), R.id.tv_search_content));
        assertEquals("词21", text(row(historyList, 1), R.id.tv_search_content));
        assertEquals("词2", text(row(historyList, 19), R.id.tv_search_content));
    }
}
