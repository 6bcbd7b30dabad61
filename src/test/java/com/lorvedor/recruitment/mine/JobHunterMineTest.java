/*
 * Drives the job hunter's Mine tab and the screens it opens against the stub server. Each test
 * builds its data through the API as the hunter, and through HunterData.publish for positions. It
 * then opens Mine with openMine and taps through, comparing the rows and texts shown with what was
 * stored. The lists are expected newest first, so the order of the seeding calls decides the
 * expected order of rows.
 */
package com.lorvedor.recruitment.mine;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.HunterData.openMine;
import static com.lorvedor.recruitment.testsupport.HunterData.publish;
import static com.lorvedor.recruitment.testsupport.HunterData.recruiter;
import static com.lorvedor.recruitment.testsupport.HunterData.row;
import static com.lorvedor.recruitment.testsupport.HunterData.rows;
import static com.lorvedor.recruitment.testsupport.HunterData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.EditResumeActivity;
import com.lorvedor.recruitment.account.PersonalBasicInfoActivity;
import com.lorvedor.recruitment.account.SelectAuthActivity;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.AccountSettingActivity;
import com.lorvedor.recruitment.common.FeedbackActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.common.ManualActivity;
import com.lorvedor.recruitment.home.PositionDetailActivity;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The job hunter's Mine tab and the screens it opens: resume detail, delivery records, collections. */
public class JobHunterMineTest extends AppTest {
    /**
     * One Fixtures per test instance, bound to the stub server AppTest provides.
     */
    private final Fixtures fixtures = new Fixtures(server);

    /** Job H6: Mine -> resume detail shows basic info and every part of the resume; edit opens /app/edit_resume. */
    @Test
    public void resumeDetailShowsTheWholeResume() {
        UserInfo hunter = fixtures.jobHunter("13900000061", "张三");
        ApiStores api = fixtures.api(hunter);
        String id = hunter.getUserId();
        // Two job intentions; the first one's position, Android开发, is what the detail header shows
        // after " / ".
        ok(api.addResumeJobIntention(id, "102", "Android开发", "1", "互联网/IT", "10k", "20k", "440000", "广东省", "440300", "深圳市", "0", "1"));
        ok(api.addResumeJobIntention(id, "101", "Java开发", "1", "互联网/IT", "15k", "25k", "110000", "北京市", "110105", "朝阳区", "1", "2"));
        // An empty end date with the flag 1 is expected to render as 2018.07-至今 in the work row.
        ok(api.addWorkExperience(id, "星河科技", "Android工程师", "2018.07", "", "1", "做App"));
        ok(api.addWorkExperience(id, "蓝海网络", "测试实习生", "2017.03", "2018.06", "0", "写用例"));
        ok(api.addProjectExperience(id, "招聘App", "2019.01", "2019.12", "0", "客户端"));
        ok(api.addProjectExperience(id, "商城App", "2018.08", "2018.12", "0", "支付"));
        // The 本科 degree of this entry is the one the labels view must contain.
        ok(api.addEducationExperience(id, "北京大学", "5", "本科", "信息学院", "计算机", "学生会", "2013.09", "2017.07"));
        ok(api.addEducationExperience(id, "一中", "2", "高中", "高三", "理科", "竞赛", "2010.09", "2013.07"));
        ok(api.addSelfEvaluation(id, "踏实肯干"));

        openMine(host, hunter);
        Activity detail = click(R.id.tv_resume);
        assertEquals(JobHunterResumeDetailActivity.class, detail.getClass());
        assertEquals("张三", ((TextView) view(detail, R.id.tv_user_name)).getText().toString());
        assertEquals(" / Android开发", ((TextView) view(detail, R.id.tv_position)).getText().toString());
        assertEquals(R.mipmap.icon_job_hunter_mine_boy, shadowOf(((ImageView) view(detail, R.id.iv_gender)).getDrawable()).getCreatedFromResId());
        assertTrue(texts(view(detail, R.id.labels_view)).contains("本科"));
        // Each intention row reads position, salary range, work type, province·city and industry.
        // The first was stored as 全职 and the second as 兼职, and they keep the order they were added
        // in.
        assertEquals(Arrays.asList("Android开发 10k-20k | 全职 | 广东省·深圳市  |  互联网/IT", "Java开发 15k-25k | 兼职 | 北京市·朝阳区  |  互联网/IT"),
                rows(view(detail, R.id.rv_job_intention)));
        assertEquals(Arrays.asList("星河科技 | 2018.07-至今 | Android工程师 | 做App", "蓝海网络 | 2017.03-2018.06 | 测试实习生 | 写用例"),
                rows(view(detail, R.id.rv_work_experience)));
        assertEquals(Arrays.asList("招聘App | 2019.01-2019.12 | 客户端", "商城App | 2018.08-2018.12 | 支付"), rows(view(detail, R.id.rv_project_experience)));
        assertEquals(Arrays.asList("北京大学 | 2013.09-2017.07 | 本科·计算机", "一中 | 2010.09-2013.07 | 高中·理科"), rows(view(detail, R.id.rv_education_experience)));
        assertEquals("踏实肯干", ((TextView) view(detail, R.id.tv_self_evaluation)).getText().toString());

        // The right title-bar button opens the edit form, which must load the same resume: two
        // work rows and the self evaluation.
        Activity edit = click(R.id.tv_title_bar_right);
        assertEquals(EditResumeActivity.class, edit.getClass());
        assertEquals(2, rows(view(edit, R.id.rv_work_experience)).size());
        assertEquals("踏实肯干", ((TextView) view(edit, R.id.tv_self_evaluation)).getText().toString());
    }

    /** Job H8: delivery records list the positions applied to (newest first); a tap opens the position. */
    @Test
    public void deliveryRecordsListAppliedPositions() {
        UserInfo recruiter = recruiter(fixtures, "13900000081", "星河科技");
        UserInfo hunter = fixtures.jobHunter("13900000082", "李四");
        for (String name : new String[]{"Android工程师", "iOS工程师"}) {
            // Android工程师 is delivered first and iOS工程师 second, so the newest-first list puts
            // iOS工程师 on top.
            ok(fixtures.api(hunter).jobhunterDeliverResume(publish(fixtures, recruiter, hunter, name)));
        }
        openMine(host, hunter);
        click(R.id.tv_delivery_record);
        // The one-second advance lets the records page load before its rows are read.
        Activity records = host.advance(1000);
        assertEquals(JobhunterSendRecordActivity.class, records.getClass());
        List<String> shown = rows(view(records, R.id.recycler_view));
        // Each row shows the delivery date as yyyy.MM.dd; the deliveries were made moments ago, so
        // today's date is expected.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        assertEquals(Arrays.asList("iOS工程师 | 10k-20k | 星河科技 | " + today + "投递 | 简历审核中",
                "Android工程师 | 10k-20k | 星河科技 | " + today + "投递 | 简历审核中"), shown);

        // Row 1 is the older delivery, Android工程师, so the opened position must carry that name.
        row(view(records, R.id.recycler_view), 1).performClick();
        Activity position = host.settle();
        assertEquals(PositionDetailActivity.class, position.getClass());
        assertEquals("Android工程师", ((TextView) view(position, R.id.tv_position)).getText().toString());
    }

    /** Job H9: collected positions are listed (newest first); a tap opens the position. */
    @Test
    public void collectedPositionsAreListed() {
        UserInfo recruiter = recruiter(fixtures, "13900000091", "蓝海网络");
        UserInfo hunter = fixtures.jobHunter("13900000092", "王五");
        for (String name : new String[]{"产品经理", "UI设计师"}) {
            // 产品经理 is collected before UI设计师, so UI设计师 must come first; only the row starts are
            // checked.
            ok(fixtures.api(hunter).jobhunterJobCollect(publish(fixtures, recruiter, hunter, name)));
        }
        openMine(host, hunter);
        click(R.id.tv_collection_list);
        Activity collected = host.advance(1000);
        assertEquals(JobhunterCollectActivity.class, collected.getClass());
        RecyclerView list = view(collected, R.id.recycler_view);
        List<String> shown = rows(list);
        assertEquals(2, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("UI设计师"));
        assertTrue(shown.get(1), shown.get(1).startsWith("产品经理"));

        row(list, 0).performClick();
        Activity position = host.settle();
        assertEquals(PositionDetailActivity.class, position.getClass());
        assertEquals("UI设计师", ((TextView) view(position, R.id.tv_position)).getText().toString());
    }

    /** Job H10: the Mine tab shows name, avatar and gender, and each menu row opens its screen. */
    @Test
    public void mineTabShowsUserAndOpensEachMenu() {
        Activity main = openMine(host, fixtures.jobHunter("13900000101", "赵六"));
        // The greeting puts "HI~，" before the hunter's name.
        assertEquals("HI~，赵六", ((TextView) view(main, R.id.tv_user_name)).getText().toString());
        assertNotNull(((ImageView) view(main, R.id.iv_avatar)).getDrawable());
        assertEquals(R.mipmap.icon_job_hunter_mine_boy, shadowOf(((ImageView) view(main, R.id.iv_gender)).getDrawable()).getCreatedFromResId());

        // Pairs each menu row's view id with the activity a tap must open.
        Object[][] menu = {
                {R.id.rl_personal_data, PersonalBasicInfoActivity.class}, {R.id.tv_resume, JobHunterResumeDetailActivity.class},
                {R.id.tv_delivery_record, JobhunterSendRecordActivity.class}, {R.id.tv_collection_list, JobhunterCollectActivity.class},
                {R.id.tv_setting, AccountSettingActivity.class}, {R.id.tv_manual, ManualActivity.class},
                {R.id.tv_feedback, FeedbackActivity.class}, {R.id.tv_switch, SelectAuthActivity.class}};
        for (Object[] item : menu) {
            Activity opened = click((Integer) item[0]);
            assertEquals(item[1], opened.getClass());
            // Finishing the opened screen and settling must bring MainActivity back on top, or the
            // next row's click would not find its view.
            opened.finish();
            assertEquals(MainActivity.class, host.settle().getClass());
        }
        // The buy button has no screen of its own and only shows a toast.
        click(R.id.bt_buy);
        assertEquals("敬请期待", toast());
    }
}
