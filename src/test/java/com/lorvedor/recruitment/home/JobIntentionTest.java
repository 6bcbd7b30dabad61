/*
 * Runs the job intention list and its editor against the test server. The list shows at most three
 * intentions, with a counter and a delete confirmation. The editor checks position, salary and
 * location in that order, toasting the first one missing. The helper stored reads the hunter's
 * intentions back from the server after each change, so the test compares screen and server.
 * Saving from the editor returns to the list, which reloads in place.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.HunterHomeData.clickText;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.latestDialog;
import static com.lorvedor.recruitment.testsupport.Pickers.pickEntries;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.row;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.home.mvp.model.IntentionItemModel;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.HunterHomeData;

import java.util.List;

import org.junit.Test;

public class JobIntentionTest extends AppTest {

    /**
     * Reads the persisted intentions through the hunter's own API rather than from the screen.
     */
    private static List<IntentionItemModel> stored(ApiStores api) {
        return Fixtures.ok(api.jobhunterGetIntention()).getResult().getObjectives();
    }

    /** Job H5: the intentions list (two items), delete one, add one (after an empty save) and edit one. */
    @Test
    public void jobIntentionsListDeleteAddAndEdit() {
        Fixtures f = new Fixtures(server);
        UserInfo hunter = f.jobHunter("13900000501", "周八");
        HunterHomeData.intention(f, hunter, "101", "Java开发", "8k", "12k");
        HunterHomeData.intention(f, hunter, "102", "Android开发", "10k", "15k");
        ApiStores api = f.api(hunter);
        HunterHomeData.openHome(host, hunter);

        Activity screen = click(R.id.iv_add_job_intention);
        // Advancing the clock lets the list's first refresh fill the adapter.
        host.advance(500); // the list's first refresh
        assertEquals(JobIntentionActivity.class, screen.getClass());
        View root = screen.getWindow().getDecorView();
        RecyclerView list = view(screen, R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2", text(root, R.id.tv_number));
        // The add button shows the current count against the maximum of 3.
        assertEquals("添加求职意向(2/3)", text(root, R.id.bt_add));
        View first = row(list, 0);
        assertEquals("Java开发", text(first, R.id.tv_position));
        assertEquals("8k-12k", text(first, R.id.tv_salary));
        assertEquals("北京市·北京市", text(first, R.id.tv_location));
        assertEquals("全职", text(first, R.id.tv_position_type));

        // Delete asks for confirmation first. Only after 确定 do the list, the counter and the
        // server drop to one.
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        clickText(latestDialog(), "确定");
        host.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", text(root, R.id.tv_number));
        assertEquals(1, stored(api).size());

        assertEquals(EditJobIntentionActivity.class, click(R.id.bt_add).getClass());
        // An empty save stops at the first check, which is the position.
        click(R.id.bt_save);
        assertEquals("请选择期望职位", toast());
        click(R.id.tv_position);
        pickEntries("互联网/IT", "产品经理");
        click(R.id.tv_position);
        // Picking an industry that has no jobs clears the job picked before, so the position check
        // fails again.
        pickEntries("其他", ""); // an industry without jobs keeps no job of the one before
        click(R.id.bt_save);
        assertEquals("请选择期望职位", toast());
        click(R.id.tv_position);
        pickEntries("互联网/IT", "产品经理");
        click(R.id.bt_save);
        assertEquals("请选择期望薪资", toast());
        click(R.id.tv_min_salary);
        pickEntries("8k");
        click(R.id.tv_max_salary);
        pickEntries("15k");
        click(R.id.bt_save);
        // With position and salary set, the location check is next to fail.
        assertEquals("请选择工作地点", toast());
        click(R.id.tv_location);
        pickEntries("上海市", "徐汇区");
        click(R.id.tv_position_type);
        pickEntries("兼职");
        // A valid save returns to the list activity, which shows the new intention last.
        assertEquals(screen, click(R.id.bt_save));
        assertEquals(2, list.getAdapter().getItemCount());
        View added = row(list, 1);
        assertEquals("产品经理", text(added, R.id.tv_position));
        assertEquals("8k-15k", text(added, R.id.tv_salary));
        assertEquals("上海市·徐汇区", text(added, R.id.tv_location));
        assertEquals("兼职", text(added, R.id.tv_position_type));
        IntentionItemModel saved = stored(api).get(1);
        // The saved ids are those carried by the picked entries, and type 2 is the 兼职 choice.
        assertEquals(105, saved.getJobId());
        assertEquals(310104, saved.getCityId());
        assertEquals(2, saved.getType());

        row(list, 0).performClick();
        View edit = host.settle().getWindow().getDecorView();
        // The editor opens filled in, and the position text joins industry and job with "/".
        assertEquals("互联网/IT/Java开发", text(edit, R.id.tv_position));
        assertEquals("12k", text(edit, R.id.tv_max_salary));
        click(R.id.tv_min_salary);
        // An open-ended minimum such as "1k以下" hides the maximum picker and saves an empty upper
        // bound.
        pickEntries("1k以下"); // open-ended: no maximum asked for
        assertEquals(View.GONE, edit.findViewById(R.id.ll_max_salary).getVisibility());
        click(R.id.bt_save);
        assertEquals("1k以下", text(row(list, 0), R.id.tv_salary));
        IntentionItemModel edited = stored(api).get(0);
        assertEquals("Java开发", edited.getJobName());
        assertEquals("1k以下", edited.getLowMoney());
        assertEquals("", edited.getUpMoney());
        // Editing overwrites the intention in place, so the count stays at two.
        assertEquals(2, stored(api).size());
        row(list, 0).performClick();
        host.settle();
        click(R.id.tv_min_salary);
        pickEntries("薪资面议");
        click(R.id.bt_save);
        assertEquals("薪资面议", stored(api).get(0).getLowMoney());
    }
}
