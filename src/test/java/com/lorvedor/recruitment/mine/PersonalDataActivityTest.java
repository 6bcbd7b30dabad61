/*
 * Checks the recruiter's contact details: the detail screen under Mine, and the edit form reached
 * by its ARouter route. After a wrong submit, the form must reject it with a toast. A valid submit
 * must save the details on the server and return to the detail screen. Reopening the detail screen
 * must then show the saved values.
 */
package com.lorvedor.recruitment.mine;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.mine.mvp.model.PersonalDataModelItem;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import org.junit.Test;

public class PersonalDataActivityTest extends AppTest {

    /**
     * Job R11: Mine -> contact details shows them; the edit form (/app/recruitment_personal_data,
     * opened through its route: no screen outside registration links to it) checks and submits them.
     */
    @Test
    public void contactDetailsShownEditedAndSubmitted() {
        Fixtures fx = new Fixtures(server);
        UserInfo recruiter = fx.recruiter("13900000081", "星河科技");
        Fixtures.storeLogin(recruiter);
        host.launch(SplashActivity.class);
        host.advance(2100);
        click(R.id.rb_mine);
        Activity detail = click(R.id.tv_personal_data);
        assertEquals(PersonalDataDetailActivity.class, detail.getClass());
        // shown() flattens the window's texts, and the "label|value|" pattern is what the later
        // check relies on.
        assertTrue(shown(detail.getWindow().getDecorView()).contains("星河科技|"));
        assertTrue(shown(detail.getWindow().getDecorView()).contains("13900000081"));

        // Routing from the detail activity keeps it below the form, which lets the later
        // assertSame find it again.
        ARouter.getInstance().build("/app/recruitment_personal_data").navigation(detail);
        Activity form = host.settle();
        assertEquals(RecruitmentPersonalDataActivity.class, form.getClass());
        // With every field empty, the name check is the first one that fails.
        click(R.id.bt_confirm);
        assertEquals("请输入姓名", toast());
        type(R.id.et_user_name, "王经理");
        type(R.id.et_work_number, "A007");
        type(R.id.et_department_name, "人力资源部");
        type(R.id.et_position_name, "招聘主管");
        // Seven digits is too short, so the phone check rejects the submit while every other field
        // is filled.
        type(R.id.et_phone_number, "1390000");
        click(R.id.bt_confirm);
        assertEquals("手机号码格式不正确", toast());
        type(R.id.et_phone_number, "13900000089");
        // A valid submit closes the form and leaves the same detail activity on top.
        assertSame(detail, click(R.id.bt_confirm));

        // Reads the saved record back through the API, so the check does not rest on what the
        // screen displays.
        PersonalDataModelItem info = ok(fx.api(recruiter).getPersonalDataDetail()).getResult().getInfo();
        assertEquals("王经理 A007 人力资源部 招聘主管 13900000089",
                String.join(" ", info.getName(), info.getJobNumber(), info.getDepartmentName(), info.getJobName(), info.getPhone()));
        // The detail screen is left and reopened so it loads the saved values afresh.
        detail.onBackPressed();
        host.settle();
        String shown = shown(click(R.id.tv_personal_data).getWindow().getDecorView());
        assertTrue(shown, shown.contains("姓名|王经理|公司|星河科技|工号|A007|所属部门|人力资源部|职位名称|招聘主管|手机号|13900000089|"));
    }
}
