/*
 * Runs the company detail screen end to end against the test server. A recruiter publishes two
 * positions, one in Beijing and one in Shanghai, and a job hunter opens the home list. The hunter
 * taps the first row to reach the position detail, then taps the company row. The assertions pin
 * the company header and the company's own position list.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.HunterHomeData.row;
import static com.lorvedor.recruitment.testsupport.HunterHomeData.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.HunterHomeData;

import org.junit.Test;

public class CompanyDetailTest extends AppTest {

    /** Job H3: the company of a position shows its details and its online positions. */
    @Test
    public void companyDetailShowsCompanyAndItsPositions() {
        Fixtures f = new Fixtures(server);
        UserInfo recruiter = f.recruiter("13900000301", "云帆网络");
        HunterHomeData.publish(f, recruiter, "测试工程师", HunterHomeData.BEIJING, "8k", "12k");
        HunterHomeData.publish(f, recruiter, "产品经理", HunterHomeData.SHANGHAI, "15k", "25k");
        UserInfo hunter = f.jobHunter("13900000302", "赵六");
        RecyclerView home = HunterHomeData.openHome(host, hunter).getView().findViewById(R.id.recycler_view);
        row(home, 0).performClick();
        host.settle();

        // click returns the activity that comes to the front, and its decor view is the root that
        // every text lookup below searches.
        View company = click(R.id.rl_company).getWindow().getDecorView();
        assertEquals("公司详情", text(company, R.id.tv_title_bar_title));
        assertEquals("云帆网络", text(company, R.id.tv_company_name));
        // The info line joins industry, size and region with " | ". These values come from the
        // recruiter fixture, not from either position.
        assertEquals("互联网/IT | 100-499人 | 北京市·北京市", text(company, R.id.tv_company_info));
        assertEquals("www.example.com", text(company, R.id.tv_company_url));
        assertEquals("公司简介", text(company, R.id.tv_company_intro));
        // The company list is not limited to one city. Both postings appear, and the later one,
        // 产品经理, comes first.
        RecyclerView jobs = company.findViewById(R.id.recycler_view);
        assertEquals(2, jobs.getAdapter().getItemCount());
        assertEquals("产品经理", text(row(jobs, 0), R.id.tv_position));
        assertEquals("测试工程师", text(row(jobs, 1), R.id.tv_position));
    }
}
