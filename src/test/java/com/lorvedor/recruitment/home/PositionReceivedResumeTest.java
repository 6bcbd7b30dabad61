/*
 * Drives the received-resumes screen of a position from start to finish. A shared helper opens the
 * detail of a position that two job hunters delivered to. The test taps the resume count button,
 * reads the listed names, and taps a row to open that resume's detail.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.home.RecruitmentPositionDetailTest.text;
import static com.lorvedor.recruitment.testsupport.RecruiterData.openDeliveredPosition;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.testsupport.AppTest;

import java.util.Arrays;

import org.junit.Test;

public class PositionReceivedResumeTest extends AppTest {

    /** Job R6: the position's received resumes list both job hunters, newest first; a tap opens that resume. */
    @Test
    public void receivedResumesListAndOpen() {
        openDeliveredPosition(server, host);
        click(R.id.bt_resume_number);
        // advance(1000) lets the list's first load finish, and it returns the activity then in
        // front.
        View resumes = host.advance(1000).getWindow().getDecorView();
        assertEquals(Arrays.asList("李四", "张三"), rows(resumes, R.id.tv_user_name));
        // Row index 1 is the second row, so the detail must show the second name of the expected
        // list.
        tapRow(resumes, 1);
        Activity resume = host.settle();
        assertEquals(RecruitmentResumeDetailActivity.class, resume.getClass());
        assertEquals("张三", text(resume, R.id.tv_user_name));
    }
}
