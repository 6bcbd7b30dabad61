/*
 * Walks a job hunter's resume editor and its edit screen for each section, end to end. Each test
 * seeds a job hunter and opens the editor in one of two ways: from Mine through the resume detail,
 * or straight through /app/edit_resume in register mode. It drives the forms by typing, wheel
 * pickers and title-bar buttons. It then checks both the rows the editor lists and the resume the
 * server returns. The helpers share the fixtures, the seeded user and the main activity as fields,
 * so openEditResume must run before stored() or any row helper.
 */
package com.lorvedor.recruitment.account;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.HunterData.openMine;
import static com.lorvedor.recruitment.testsupport.Pickers.pick;
import static com.lorvedor.recruitment.testsupport.HunterData.row;
import static com.lorvedor.recruitment.testsupport.HunterData.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.mine.JobHunterResumeDetailActivity;
import com.lorvedor.recruitment.mine.mvp.model.JobIntentionModelItem;
import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Job H7: /app/edit_resume and the edit screens of each part of the resume, and the rules they check. */
public class EditResumeActivityTest extends AppTest {
    /** Index of "至今" on the end-date picker's year wheel (after the years 1970..this year). */
    private static final int NOW = LocalDate.now().getYear() - 1970 + 1;
    /**
     * Seeds and queries data on the test server, and each test uses its own phone number so the
     * seeded users stay apart.
     */
    private final Fixtures fixtures = new Fixtures(server);
    /**
     * Set by openEditResume, and stored() reads the resume as this user.
     */
    private UserInfo hunter;
    /**
     * The MainActivity behind the editor, which register-mode checks compare with the new one each
     * exit opens.
     */
    private Activity main;

    /** Mine -> resume detail -> edit (or, in register mode, /app/edit_resume as basic info opens it). */
    private Activity openEditResume(String phone, boolean register) {
        // Every test's user is named 张三, so only the phone number tells them apart.
        hunter = fixtures.jobHunter(phone, "张三");
        main = openMine(host, hunter);
        // Register mode skips the resume detail and routes to the editor straight from main.
        if (register) {
            return openRegisterMode();
        }
        click(R.id.tv_resume);
        // On the resume detail, the title bar's right button opens the editor.
        return click(R.id.tv_title_bar_right);
    }

    /** Clicks a date field and turns the picker to year.month (month 0 with year index NOW: "至今"). */
    private void date(int id, int year, int month) {
        click(id);
        // The year wheel counts from 1970, so 2020 is index 50. A year equal to NOW is passed as
        // the index itself, because NOW - 1970 would be negative. A month below 1 becomes 0.
        // Example: date(id, 2020, 3) picks (50, 2), which is shown as 2020.03.
        pick(year == NOW ? NOW : year - 1970, Math.max(0, month - 1));
        // Settling lets the picked value reach the field before the next step.
        host.settle();
    }

    /**
     * Fills the work form and confirms it. Valid input returns to the editor, while a refused one
     * leaves this form on top with a toast.
     */
    private void work(String title, String company, int startYear, int startMonth, int endYear, int endMonth, String text) {
        type(R.id.et_job_title, title);
        type(R.id.et_enterprise_name, company);
        date(R.id.tv_start_time, startYear, startMonth);
        date(R.id.tv_end_time, endYear, endMonth);
        type(R.id.et_job_description, text);
        click(R.id.bt_confirm);
    }

    private void project(String name, int startYear, int startMonth, int endYear, int endMonth, String text) {
        type(R.id.et_project_name, name);
        date(R.id.tv_start_time, startYear, startMonth);
        date(R.id.tv_end_time, endYear, endMonth);
        type(R.id.et_project_description, text);
        click(R.id.bt_confirm);
    }

    /** degree: index in the server's education list (4 = 本科). */
    private void education(int degree, String school, String specialty, int startYear, int endYear) {
        click(R.id.tv_degree_type);
        pick(degree);
        type(R.id.et_school, school);
        type(R.id.et_department_name, "信息学院");
        type(R.id.et_specialty_name, specialty);
        // Start is always September and end always July, so entries read like 2013.09-2017.07.
        date(R.id.tv_start_time, startYear, 9);
        date(R.id.tv_end_time, endYear, 7);
        type(R.id.et_description, "学生会");
        click(R.id.bt_confirm);
    }

    /**
     * Tapping a row opens that entry's edit screen, and the settled top activity is returned.
     */
    private Activity tapRow(int listId, int position) {
        row(view(host.current(), listId), position).performClick();
        return host.settle();
    }

    /** Changes one field of the list's first entry, deletes its second; returns the rows shown then. */
    private List<String> editFirstDeleteSecond(int listId, int fieldId, String text) {
        // Edits row 0, then opens row 1 and removes it with the title bar's right button, which
        // acts as delete on an existing entry.
        tapRow(listId, 0);
        type(fieldId, text);
        click(R.id.bt_confirm);
        tapRow(listId, 1);
        click(R.id.tv_title_bar_right);
        return shown(listId);
    }

    /** Opens /app/edit_resume in register mode from the activity on top, as basic info does. */
    private Activity openRegisterMode() {
        // The register flag travels nested under "bundle", the shape this route is opened with.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_register", true);
        ARouter.getInstance().build("/app/edit_resume").withBundle("bundle", bundle).navigation(host.current());
        return host.settle();
    }

    private List<String> shown(int listId) {
        return rows(view(host.current(), listId));
    }

    /**
     * Queries the server as the seeded hunter, so results show what was saved rather than what the
     * screen displays.
     */
    private ResumeDetailModel.Detail stored() {
        return ok(fixtures.api(hunter).jobHunterResumeDetail()).getResult().getDetail();
    }

    /** Job H7: Mine -> resume -> edit; each part added (two where the screen allows), edited and deleted; results back in the list and on the server. */
    @Test
    public void addsEditsAndDeletesEachPartOfTheResume() {
        assertEquals(EditResumeActivity.class, openEditResume("13900000071", false).getClass());

        // work experience: two added, the first edited, the second deleted
        click(R.id.iv_add_work_experience);
        // An end year of NOW with month 0 selects 至今, and the row shows 2018.03-至今.
        work("Android工程师", "星河科技", 2018, 3, NOW, 0, "做App");
        click(R.id.iv_add_work_experience);
        work("测试实习生", "蓝海网络", 2017, 3, 2018, 2, "写用例");
        // Work rows read as company | dates | title | description, in the order the entries were
        // added.
        assertEquals(Arrays.asList("星河科技 | 2018.03-至今 | Android工程师 | 做App", "蓝海网络 | 2017.03-2018.02 | 测试实习生 | 写用例"),
                shown(R.id.rv_work_experience));
        assertEquals(Collections.singletonList("星河科技 | 2018.03-至今 | 高级Android工程师 | 做App"),
                editFirstDeleteSecond(R.id.rv_work_experience, R.id.et_job_title, "高级Android工程师"));

        // project experience
        click(R.id.iv_add_project_experience);
        project("招聘App", 2019, 1, 2019, 12, "客户端");
        click(R.id.iv_add_project_experience);
        project("商城App", 2018, 8, 2018, 12, "支付");
        // Project rows carry no company, only name | dates | description, so the edited
        // description replaces 客户端.
        assertEquals(Collections.singletonList("招聘App | 2019.01-2019.12 | 客户端负责人"),
                editFirstDeleteSecond(R.id.rv_project_experience, R.id.et_project_description, "客户端负责人"));

        // education
        click(R.id.iv_add_education_experience);
        // Degree index 4 is 本科, which the server stores as education id 5, checked at the end.
        education(4, "北京大学", "计算机", 2013, 2017);
        click(R.id.iv_add_education_experience);
        education(1, "一中", "理科", 2010, 2013);
        assertEquals(Collections.singletonList("北京大学 | 2013.09-2017.07 | 本科·软件工程"),
                editFirstDeleteSecond(R.id.rv_education_experience, R.id.et_specialty_name, "软件工程"));

        // job intention: the add icon offers one; the row edits or deletes it
        click(R.id.iv_add_job_intention);
        click(R.id.tv_position);
        // A two-wheel pick at 0 and 1 gives the industry 互联网/IT and the position Android开发 seen in
        // the row below.
        pick(0, 1);
        click(R.id.tv_min_salary);
        // The minimum at index 8 and the maximum at index 17 show as 10k-20k.
        pick(8);
        click(R.id.tv_max_salary);
        pick(17);
        click(R.id.tv_location);
        // Location wheels at 2 and 1 give 广东省·深圳市, stored with city id 440300.
        pick(2, 1);
        click(R.id.tv_position_type);
        pick(0);
        click(R.id.bt_save);
        assertEquals(Collections.singletonList("Android开发 10k-20k | 全职 | 广东省·深圳市  |  互联网/IT"), shown(R.id.rv_job_intention));
        // Only one intention is allowed, so the add icon hides once it exists and shows again
        // after the delete.
        assertEquals(View.GONE, view(host.current(), R.id.iv_add_job_intention).getVisibility());
        JobIntentionModelItem intention = stored().getObjectives().get(0);
        assertEquals(Arrays.asList("广东省", 440300, "深圳市"), Arrays.asList(intention.getProvinceName(), intention.getCityId(), intention.getCityName()));
        tapRow(R.id.rv_job_intention, 0);
        click(R.id.tv_min_salary);
        pick(13);
        click(R.id.tv_max_salary);
        pick(22);
        click(R.id.bt_save);
        assertEquals(Collections.singletonList("Android开发 15k-25k | 全职 | 广东省·深圳市  |  互联网/IT"), shown(R.id.rv_job_intention));
        tapRow(R.id.rv_job_intention, 0);
        click(R.id.tv_min_salary);
        // Minimum index 50 is the open-ended choice, stored as 薪资面议 without the maximum being
        // touched.
        pick(50);
        click(R.id.bt_save);
        assertEquals("薪资面议", stored().getObjectives().get(0).getLowMoney());
        tapRow(R.id.rv_job_intention, 0);
        // On an existing intention, the title bar's right button deletes it.
        click(R.id.tv_title_bar_right);
        assertEquals(0, shown(R.id.rv_job_intention).size());
        assertEquals(View.VISIBLE, view(host.current(), R.id.iv_add_job_intention).getVisibility());

        // self-evaluation: added, then changed
        click(R.id.tv_edit_self_evaluation);
        type(R.id.et_content, "踏实肯干");
        click(R.id.tv_title_bar_right);
        // Opening the self-evaluation a second time edits the same entry, so only the later text
        // remains.
        click(R.id.tv_edit_self_evaluation);
        type(R.id.et_content, "踏实肯干，乐于学习");
        click(R.id.tv_title_bar_right);
        assertEquals("踏实肯干，乐于学习", ((TextView) view(host.current(), R.id.tv_self_evaluation)).getText().toString());

        ResumeDetailModel.Detail detail = stored();
        assertEquals("高级Android工程师", detail.getWorks().get(0).getJobName());
        assertEquals(1, detail.getWorks().size());
        assertEquals("客户端负责人", detail.getProjects().get(0).getDetails());
        assertEquals("软件工程", detail.getExperiences().get(0).getSpecialtyName());
        // The specialty edit leaves the degree alone, so the id picked when adding survives.
        assertEquals("5", detail.getExperiences().get(0).getEducationId()); // 本科, kept by the edit
        assertEquals(0, detail.getObjectives().size());
        assertEquals("踏实肯干，乐于学习", detail.getSelfAppraisal().getSelfAppraisal());

        // back on the resume detail, which reloads
        Activity resume = click(R.id.iv_title_bar_left);
        assertEquals(JobHunterResumeDetailActivity.class, resume.getClass());
        assertEquals(Collections.singletonList("北京大学 | 2013.09-2017.07 | 本科·软件工程"), shown(R.id.rv_education_experience));
        assertEquals("踏实肯干，乐于学习", ((TextView) view(resume, R.id.tv_self_evaluation)).getText().toString());
    }

    /** Job H7, register mode: save, skip and back all end at a new MainActivity; what was added is kept. */
    @Test
    public void registerModeEndsAtMainWithSaveSkipOrBack() {
        Activity edit = openEditResume("13900000072", true);
        // In register mode the right button reads 跳过 and a save button is shown.
        assertEquals("跳过", ((TextView) view(edit, R.id.tv_title_bar_right)).getText().toString());
        assertEquals(View.VISIBLE, view(edit, R.id.bt_save).getVisibility());
        click(R.id.iv_add_work_experience);
        work("Android工程师", "星河科技", 2018, 3, NOW, 0, "做App");
        // Each of save, skip and back must open a new MainActivity and finish both the editor and
        // the previous main. The editor is then reopened in register mode for the next button.
        for (int button : new int[]{R.id.bt_save, R.id.tv_title_bar_right, R.id.iv_title_bar_left}) {
            Activity before = main;
            // Keeping the new main means the next round's before is the main just opened.
            main = click(button);
            assertEquals(MainActivity.class, main.getClass());
            assertTrue(edit.isFinishing() && before.isFinishing());
            edit = openRegisterMode();
        }
        // The work entry added before the first exit is still on the server after all three.
        assertEquals("星河科技", stored().getWorks().get(0).getCompanyName());
    }

    /** Mistake: each edit screen refuses its first empty field with its own message and stores nothing. */
    @Test
    public void eachEditScreenRefusesItsFirstEmptyField() {
        openEditResume("13900000073", false);
        // Each row holds the button that opens an editor, the button that submits it, and the
        // toast expected when its first field is empty.
        Object[][] screens = {
                {R.id.iv_add_work_experience, R.id.bt_confirm, "请输入职位名称"},
                {R.id.iv_add_project_experience, R.id.bt_confirm, "请输入项目名称"},
                {R.id.iv_add_education_experience, R.id.bt_confirm, "请选择学位类型"},
                {R.id.iv_add_job_intention, R.id.bt_save, "请选择期望职位"},
                {R.id.tv_edit_self_evaluation, R.id.tv_title_bar_right, "请输入自我评价"}};
        for (Object[] screen : screens) {
            Activity editor = click((Integer) screen[0]);
            // Submitting an empty form must keep the same editor on top.
            assertSame(editor, click((Integer) screen[1]));
            assertEquals(screen[2], toast());
            // Back returns to the resume editor, so the next row starts from there.
            assertEquals(EditResumeActivity.class, click(R.id.iv_title_bar_left).getClass());
        }
        ResumeDetailModel.Detail detail = stored();
        assertEquals(Arrays.asList(0, 0, 0, 0), Arrays.asList(detail.getWorks().size(), detail.getProjects().size(),
                detail.getExperiences().size(), detail.getObjectives().size()));
        // No self-evaluation was ever saved, so the detail has none at all rather than an empty
        // one.
        assertNull(detail.getSelfAppraisal());
    }

    /** An end before the start is refused, the same month passes; "至今" is sent as hitherto 1 and shown again on edit. */
    @Test
    public void endDateRulesAndNow() {
        openEditResume("13900000074", false);
        click(R.id.iv_add_work_experience);
        // An end of 2020.01 before a start of 2020.03 is refused, and the work form stays open.
        work("Android工程师", "星河科技", 2020, 3, 2020, 1, "做App");
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals(EditWorkExperienceActivity.class, host.current().getClass());
        // An end in the same month as the start, 2020.03, is accepted.
        date(R.id.tv_end_time, 2020, 3);
        assertEquals(EditResumeActivity.class, click(R.id.bt_confirm).getClass());

        click(R.id.iv_add_project_experience);
        project("招聘App", 2019, 5, 2019, 4, "客户端");
        assertEquals("开始时间不能大于结束时间", toast());
        date(R.id.tv_end_time, NOW, 0);
        assertEquals(EditResumeActivity.class, click(R.id.bt_confirm).getClass());

        ResumeDetailModel.Detail detail = stored();
        // A dated end is stored as given, with hitherto "0".
        assertEquals(Arrays.asList("2020.03", "2020.03", "0"), Arrays.asList(detail.getWorks().get(0).getStartDate(),
                detail.getWorks().get(0).getEndDate(), detail.getWorks().get(0).getHitherto()));
        // 至今 is stored as an empty end date with hitherto "1".
        assertEquals(Arrays.asList("", "1"), Arrays.asList(detail.getProjects().get(0).getEndDate(), detail.getProjects().get(0).getHitherto()));
        Activity project = tapRow(R.id.rv_project_experience, 0);
        assertEquals("至今", ((TextView) view(project, R.id.tv_end_time)).getText().toString());
    }

    /** Text fields stop at their length (20, 500) and their counters follow what is typed. */
    @Test
    public void textFieldsStopAtTheirLength() {
        openEditResume("13900000075", false);
        Activity work = click(R.id.iv_add_work_experience);
        // Twenty-five characters are typed, and the field keeps only the first 20.
        type(R.id.et_job_title, "一二三四五六七八九十一二三四五六七八九十多出来的字");
        type(R.id.et_job_description, "做App");
        assertEquals(20, ((TextView) view(work, R.id.et_job_title)).length());
        assertEquals("20/20", ((TextView) view(work, R.id.tv_job_title_number)).getText().toString());
        // 做App is four characters, so its counter reads 4/500.
        assertEquals("4/500", ((TextView) view(work, R.id.tv_job_description_number)).getText().toString());
        click(R.id.iv_title_bar_left);
        Activity self = click(R.id.tv_edit_self_evaluation);
        // Typing 510 characters is cut to 500, and the counter stops at 500/500.
        type(R.id.et_content, String.join("", Collections.nCopies(510, "好")));
        assertEquals("500/500", ((TextView) view(self, R.id.tv_number)).getText().toString());
    }

    /** Intention salary: a maximum not above the minimum is refused; open-ended minimums hide the maximum; location and work type are required. */
    @Test
    public void intentionSalaryAndRequiredChoices() {
        openEditResume("13900000076", false);
        Activity intention = click(R.id.iv_add_job_intention);
        click(R.id.tv_position);
        pick(0, 1);
        click(R.id.bt_save);
        // With a position chosen but no minimum salary, saving asks for the expected salary.
        assertEquals("请选择期望薪资", toast()); // one message for the missing salary
        click(R.id.tv_min_salary);
        pick(8);
        click(R.id.bt_save);
        assertEquals("请选择最高薪资", toast());
        click(R.id.tv_max_salary);
        // Maximum index 5 under minimum index 8 is refused at pick time, and the maximum field
        // stays empty.
        pick(5);
        assertEquals("最高薪资不能小于最低薪资", toast());
        assertEquals("", ((TextView) view(intention, R.id.tv_max_salary)).getText().toString());
        click(R.id.tv_min_salary);
        pick(50);
        // The open-ended minimum hides the whole maximum salary row.
        assertEquals(View.GONE, view(intention, R.id.ll_max_salary).getVisibility());
        click(R.id.bt_save);
        assertEquals("请选择工作地点", toast());
        click(R.id.tv_location);
        pick(0, 2);
        click(R.id.bt_save);
        assertEquals("请选择工作类型", toast());
        // Every refusal keeps the intention screen on top, and nothing reaches the server.
        assertSame(intention, host.current());
        assertEquals(0, stored().getObjectives().size());
    }
}
