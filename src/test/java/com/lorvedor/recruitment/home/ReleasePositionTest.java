/*
 * Publishes a position through the release form and checks both the screens and the stored record.
 * The form is filled with text fields, every picker, two highlight tags and the two text editors.
 * Two mistakes are checked along the way: confirming with no name, and a job category dropped by
 * switching to an industry that has no jobs. After publishing, the manage screen opens with the
 * new position on its online tab, the home list shows it too, and the server's record holds every
 * picked value.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.Pickers.pick;
import static com.lorvedor.recruitment.testsupport.RecruiterData.position;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.home.mvp.model.PositionModelItem;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

public class ReleasePositionTest extends AppTest {

    /** Job R2: release a position from 招聘管理 with every picker, two light spots and both texts; mistake: no name. */
    @Test
    public void releasePositionPublishesAndRefreshesLists() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000201", "星河科技");
        FragmentActivity main = start(host, recruiter);
        click(R.id.tv_recruitment_manage);
        assertEquals(ReleasePositionActivity.class, click(R.id.bt_release_position).getClass());

        // With an empty form the name check fails, so its toast appears.
        click(R.id.bt_confirm);
        assertEquals("请输入职位名称", toast());

        type(R.id.et_position_name, "安卓高级工程师");
        type(R.id.et_department_name, "移动研发部");
        click(R.id.tv_location);
        pick(); // 北京市 · 东城区
        click(R.id.tv_position_type);
        pick(0, 1); // 互联网/IT / Android开发
        click(R.id.tv_position_type);
        pick(8, 0); // 其他: an industry without jobs keeps no job of the one before
        click(R.id.bt_confirm);
        // The category picked earlier was dropped by the industry switch, so confirming fails on
        // the category.
        assertEquals("请选择职位类别", toast());
        click(R.id.tv_position_type);
        pick(0, 1);
        click(R.id.tv_min_salary);
        pick(0); // 1k以下: no highest salary
        // The lowest salary choice hides the highest-salary row, so a real minimum is picked next.
        assertEquals(View.GONE, view(host.current(), R.id.ll_max_salary).getVisibility());
        click(R.id.tv_min_salary);
        pick(6); // 8k
        click(R.id.tv_max_salary);
        pick(12); // 15k
        click(R.id.tv_experience_require);
        pick(3); // 1-3年
        click(R.id.tv_degree_require);
        pick(4); // 本科
        type(R.id.et_recruiting_number, "3");
        click(R.id.tv_launch_date);
        pick(); // today
        click(R.id.tv_expiry_date);
        // The expiry picker gets the year after the current one, which keeps the expiry later than
        // today's launch date.
        pick(LocalDate.now().getYear() + 1);
        click(R.id.iv_add_position_lightspot);
        pick(0); // 五险一金
        click(R.id.iv_add_position_lightspot);
        pick(2); // 弹性工作
        click(R.id.tv_edit_position_description);
        // The editor's right title-bar action stores the text and goes back to the form; the
        // requirements editor works the same way.
        type(R.id.et_content, "负责App开发");
        click(R.id.tv_title_bar_right);
        click(R.id.tv_edit_position_require);
        type(R.id.et_content, "三年以上经验");
        click(R.id.tv_title_bar_right);

        FragmentActivity manage = (FragmentActivity) click(R.id.bt_confirm);
        assertEquals("发布新职位成功", toast());
        assertEquals(RecruitmentManageActivity.class, manage.getClass());
        // The new position is the only row on the online tab and also the only row in the home
        // list.
        assertEquals(Arrays.asList("安卓高级工程师"), rows(fragment(manage, OnlinePositionFragment.class).getView(), R.id.tv_position));
        assertEquals(Arrays.asList("安卓高级工程师"), rows(fragment(main, RecruitmentHomeFragment.class).getView(), R.id.tv_position));

        PositionModelItem p = position(fixtures.api(recruiter), "安卓高级工程师");
        // Picker indices map to stored values. Salary indices 6 and 12 give 8k and 15k, experience
        // 3 and degree 4 give their strings, and the typed count is stored as the number 3. The
        // new position is stored with status 1.
        assertEquals(Arrays.asList("移动研发部", "北京市", "东城区", "Android开发", "8k", "15k", 3, "1-3年", "本科", 1),
                Arrays.asList(p.getDepartment(), p.getProvinceName(), p.getCityName(), p.getJobName(), p.getMinSalary(),
                        p.getMaxSalary(), p.getRecruitingNum(), p.getWorkExperience(), p.getEducation(), p.getStatus()));
        assertEquals(Arrays.asList("负责App开发", "三年以上经验", "[五险一金, 弹性工作]"),
                Arrays.asList(p.getDescription(), p.getRequirements(), p.getStringTagList().toString()));
    }
}
