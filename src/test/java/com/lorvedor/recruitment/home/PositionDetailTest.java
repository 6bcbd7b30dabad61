/*
 * Runs the position detail screen for a job hunter. The hunter opens the screen from the home
 * list, collects and uncollects the position, and delivers a resume. Each action is checked
 * against the server's collect list and delivery record. Reopening the screen shows that the
 * delivery button state is read back from the server. The company row then leads to the company
 * detail.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.HunterHomeData.row;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.HunterHomeData;

import org.junit.Test;

public class PositionDetailTest extends AppTest {

    /** Job H2: a home row opens the position; collect, uncollect, deliver (the button follows the server), open the company. */
    @Test
    public void positionDetailCollectsDeliversAndOpensCompany() {
        Fixtures f = new Fixtures(server);
        UserInfo recruiter = f.recruiter("13900000201", "星河科技");
        HunterHomeData.publish(f, recruiter, "Android工程师", HunterHomeData.BEIJING, "10k", "15k");
        HunterHomeData.publish(f, recruiter, "Java工程师", HunterHomeData.BEIJING, "12k", "20k");
        UserInfo hunter = f.jobHunter("13900000202", "王五");
        ApiStores api = f.api(hunter);
        RecyclerView list = HunterHomeData.openHome(host, hunter).getView().findViewById(R.id.recycler_view);

        // Row 0 is Java工程师, the later published position, because the list is newest first.
        row(list, 0).performClick();
        Activity detail = host.settle();
        assertEquals(PositionDetailActivity.class, detail.getClass());
        assertEquals("Java工程师", text(detail.getWindow().getDecorView(), R.id.tv_position));
        assertEquals("12k-20k", text(detail.getWindow().getDecorView(), R.id.tv_salary));
        // Province and city are joined with "/", and experience and education follow after " | ".
        // All of these come from the publish fixture.
        assertEquals("北京市/北京市 | 1-3年 | 本科", text(detail.getWindow().getDecorView(), R.id.tv_position_location));
        assertEquals("星河科技", text(detail.getWindow().getDecorView(), R.id.tv_company_name));
        CheckBox collect = view(detail, R.id.cb_title_bar_right);
        // A new hunter has not collected anything, so the checkbox starts unchecked.
        assertFalse(collect.isChecked());

        click(R.id.cb_title_bar_right);
        assertEquals("关注成功", toast());
        assertTrue(collect.isChecked());
        // Page "1" of the collect list on the server confirms that the collect was persisted.
        assertEquals("Java工程师", Fixtures.ok(api.jobhunterJobCollectList("1")).getResult().getList().get(0).getName());
        click(R.id.cb_title_bar_right);
        assertEquals("关注取消成功", toast());
        assertFalse(collect.isChecked());
        assertEquals(0, Fixtures.ok(api.jobhunterJobCollectList("1")).getResult().getList().size());

        assertEquals("投递简历", text(detail.getWindow().getDecorView(), R.id.bt_send_resume));
        click(R.id.bt_send_resume);
        assertEquals("简历投递成功", toast());
        // After delivery the button reads 简历待处理.
        assertEquals("简历待处理", text(detail.getWindow().getDecorView(), R.id.bt_send_resume));
        assertEquals("Java工程师", Fixtures.ok(api.jobhunterSendRecord("1")).getResult().getList().get(0).getName());

        // Going back and opening the row again builds a new detail screen. The button there is set
        // from the server: it reads 简历待处理 and is not clickable.
        click(R.id.iv_title_bar_left);
        row(list, 0).performClick();
        View reopened = host.settle().getWindow().getDecorView();
        assertEquals("简历待处理", text(reopened, R.id.bt_send_resume));
        assertFalse(((View) reopened.findViewById(R.id.bt_send_resume)).isClickable());

        assertEquals(CompanyDetailActivity.class, click(R.id.rl_company).getClass());
    }
}
