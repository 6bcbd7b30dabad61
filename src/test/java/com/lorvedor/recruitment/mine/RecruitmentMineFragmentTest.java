/*
 * Checks the recruiter's Mine tab after a login through the splash. It compares the company
 * header's name and industry with the recruiter fixture. It then taps each menu row in turn,
 * checks the screen that opens, and goes back to MainActivity before the next row.
 */
package com.lorvedor.recruitment.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.SelectAuthActivity;
import com.lorvedor.recruitment.common.AccountSettingActivity;
import com.lorvedor.recruitment.common.FeedbackActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.common.ManualActivity;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.RecruitmentResumeActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import org.junit.Test;

public class RecruitmentMineFragmentTest extends AppTest {

    /** Job R12: the recruiter's Mine tab shows the company header and opens each menu route. */
    @Test
    public void companyHeaderAndMenuRoutes() {
        Fixtures.storeLogin(new Fixtures(server).recruiter("13900000091", "星河科技"));
        host.launch(SplashActivity.class);
        Activity main = host.advance(2100);
        click(R.id.rb_mine);
        assertEquals("星河科技", ((TextView) view(main, R.id.tv_company_name)).getText().toString());
        assertEquals("互联网/IT", ((TextView) view(main, R.id.tv_company_industry)).getText().toString());

        // rows and screens are parallel arrays; an entry added to one needs its partner at the
        // same index in the other.
        int[] rows = {R.id.tv_personal_data, R.id.tv_vip_center, R.id.tv_collection_list, R.id.tv_setting,
                R.id.tv_manual, R.id.tv_feedback, R.id.tv_switch};
        Class<?>[] screens = {PersonalDataDetailActivity.class, VipCenterActivity.class, RecruitmentResumeActivity.class,
                AccountSettingActivity.class, ManualActivity.class, FeedbackActivity.class, SelectAuthActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Activity opened = click(rows[i]);
            assertEquals(screens[i], opened.getClass());
            // The VIP row opens its screen and also shows a toast on arrival.
            if (rows[i] == R.id.tv_vip_center) {
                assertEquals("敬请期待", toast());
            }
            opened.onBackPressed();
            Activity top = host.settle();
            // The message names the screen just left and what ended on top. top can be null when
            // nothing is on top, which the null check guards against.
            assertEquals(screens[i].getSimpleName() + " -> " + top, MainActivity.class, top == null ? null : top.getClass());
        }
    }
}
