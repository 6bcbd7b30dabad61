/*
 * Follows the collected-resumes list reached from the Mine tab. Two job hunters deliver to one
 * position, and only one delivery is reviewed with state "1". Both resumes are collected through
 * the API, and the stored login lets the splash screen lead into the main screen. Each row is
 * checked for its name, its job and a delivery state text that differs between the reviewed and
 * unreviewed delivery. Tapping a row opens that resume's detail.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.names;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterResumeData.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.RecruiterResumeData;

import java.util.List;

import org.junit.Test;

public class RecruitmentResumeActivityTest extends AppTest {

    /** Job R10: Mine -> collected resumes lists them with their delivery state; tap -> resume detail. */
    @Test
    public void collectedResumesOpenTheirDetail() {
        RecruiterResumeData data = new RecruiterResumeData(server);
        UserInfo recruiter = data.fx.recruiter("13900000051", "星河科技");
        UserInfo zhang = data.fx.jobHunter("13900000052", "张三");
        UserInfo li = data.fx.jobHunter("13900000053", "李四");
        String job = data.position(recruiter, "Android工程师");
        data.deliver(zhang, job);
        data.review(recruiter, zhang, job, "1");
        data.deliver(li, job);
        Fixtures.ok(data.fx.api(recruiter).recruitmentResumeCollect(zhang.getUserId()));
        Fixtures.ok(data.fx.api(recruiter).recruitmentResumeCollect(li.getUserId()));
        Fixtures.storeLogin(recruiter);
        host.launch(SplashActivity.class);
        // 2100 ms is the same wait every test here uses after launching the splash screen before
        // the main screen is used.
        host.advance(2100);
        click(R.id.rb_mine);
        Activity collected = click(R.id.tv_collection_list);
        host.advance(500);

        assertEquals(RecruitmentResumeActivity.class, collected.getClass());
        RecyclerView list = view(collected, R.id.recycler_view);
        assertEquals(RecruiterResumeData.sorted("张三", "李四"), names(list));
        List<String> rows = rows(list);
        // Rows are matched by prefix only. The reviewed delivery shows the invited state and the
        // other shows the unprocessed state.
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith("张三| /Android开发|已邀请|")));
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith("李四| /Android开发|未处理|")));

        RecruiterResumeData.tap(list, "李四");
        Activity detail = host.settle();
        assertEquals(RecruitmentResumeDetailActivity.class, detail.getClass());
        // The name and the pass text are searched for in the text gathered from the whole window.
        assertTrue(shown(detail.getWindow().getDecorView()).contains("李四"));
        assertTrue(shown(detail.getWindow().getDecorView()).contains("审核通过"));
    }
}
