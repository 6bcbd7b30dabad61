/*
 * Checks the position detail screen reached through the shared delivered-position setup. Six text
 * fields are compared in one list, then the resume-count button and the company row are each
 * followed to their screens.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterData.openDeliveredPosition;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.testsupport.AppTest;

import java.util.Arrays;

import org.junit.Test;

public class RecruitmentPositionDetailTest extends AppTest {

    /**
     * PositionReceivedResumeTest imports this statically. The found view is cast to TextView, so
     * the id must name a TextView or a subclass of it.
     */
    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Job R4: the detail shows the posted position and opens its received resumes and the company. */
    @Test
    public void detailShowsPositionAndOpensResumesAndCompany() {
        Activity detail = openDeliveredPosition(server, host);
        // The salary field joins the minimum and maximum with a hyphen, and the count text states
        // two received resumes.
        assertEquals(Arrays.asList("Android工程师", "8k-15k", "在线职位", "共收到2份简历", "星河科技", "负责App开发"),
                Arrays.asList(text(detail, R.id.tv_position), text(detail, R.id.tv_salary), text(detail, R.id.tv_position_status),
                        text(detail, R.id.bt_resume_number), text(detail, R.id.tv_company_name), text(detail, R.id.tv_position_description)));
        assertEquals(PositionReceivedResumeActivity.class, click(R.id.bt_resume_number).getClass());
        host.current().onBackPressed();
        assertEquals(detail, host.settle());
        Activity company = click(R.id.rl_company);
        assertEquals(CompanyDetailActivity.class, company.getClass());
        assertEquals("星河科技", text(company, R.id.tv_company_name));
    }
}
