/*
 * Runs the job hunter home list against the test server. The list shows the intention summary,
 * pages ten rows at a time with the newest first, and re-sorts through the sort dialog. Picking a
 * region reloads it. Sorting and region changes reload from page 1, and later load-more calls keep
 * the chosen sort and region.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.HunterHomeData.clickText;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.latestDialog;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.loadMore;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.row;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.Pickers;
import com.lorvedor.recruitment.testsupport.HunterHomeData;

import org.junit.Test;

public class JobHunterHomeTest extends AppTest {

    /** Job H1: two pages of Beijing positions with the intention summary; sort and location reload the list. */
    @Test
    public void homeListPagesSortsAndReloadsForRegion() {
        Fixtures f = new Fixtures(server);
        UserInfo recruiter = f.recruiter("13900000101", "星河科技");
        for (int i = 1; i <= 11; i++) {
            // Position i pays (20-i)k to (30-i)k, so salary falls as i rises. 北京职位11 pays 9k-19k
            // and 北京职位1 pays 19k-29k. Newest-first puts 11 on top, and highest-salary puts 1 on
            // top.
            HunterHomeData.publish(f, recruiter, "北京职位" + i, HunterHomeData.BEIJING, (20 - i) + "k", (30 - i) + "k");
        }
        // The Shanghai position is left out of the Beijing list, so the eleven Beijing rows split
        // into 10 + 1.
        HunterHomeData.publish(f, recruiter, "上海职位", HunterHomeData.SHANGHAI, "6k", "9k");
        UserInfo hunter = f.jobHunter("13900000102", "李四");
        // The summary lists intentions in the order they were added.
        HunterHomeData.intention(f, hunter, "101", "Java开发", "8k", "12k");
        HunterHomeData.intention(f, hunter, "102", "Android开发", "10k", "15k");

        View root = HunterHomeData.openHome(host, hunter).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        assertEquals("Java开发/Android开发", text(root, R.id.tv_job_intention));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("北京职位11", text(row(list, 0), R.id.tv_position)); // newest first
        assertEquals("9k-19k", text(row(list, 0), R.id.tv_salary));

        click(R.id.tv_sort);
        clickText(latestDialog(), "最高薪资");
        host.settle();
        assertEquals("最高薪资", text(root, R.id.tv_sort));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("北京职位1", text(row(list, 0), R.id.tv_position));

        // Page 2 of the salary sort holds the lowest-paid position, so 北京职位11 lands at index 10.
        assertTrue(loadMore(host, root, R.id.refresh_layout));
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("北京职位11", text(row(list, 10), R.id.tv_position));
        assertFalse(loadMore(host, root, R.id.refresh_layout));

        click(R.id.tv_location);
        Pickers.pickEntries("上海市");
        // Picking the region starts a reload, and advancing the clock lets it finish before the
        // list is read.
        host.advance(500);
        assertEquals("上海市", text(root, R.id.tv_location));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("上海职位", text(row(list, 0), R.id.tv_position));
    }
}
