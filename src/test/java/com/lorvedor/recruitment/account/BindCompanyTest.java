/*
 * Drives a new recruiter's registration through picking an existing company, filling in personal
 * data and landing on the recruiter's home. It then checks the user the server holds, and checks
 * that a fresh start of the app returns to that home. Two companies are seeded first, so the list
 * has known content and a known order.
 */
package com.lorvedor.recruitment.account;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.RecruitmentHomeFragment;
import com.lorvedor.recruitment.mine.RecruitmentPersonalDataActivity;
import com.lorvedor.recruitment.testsupport.AccountData;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.ProfileData;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.List;

import org.junit.Test;

/** Job A11: a recruiter binds to a company already on the server. */
public class BindCompanyTest extends AppTest {

    /**
     * Reads the company name shown in one row of the list; the row must contain tv_company_name.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString();
    }

    /** Job A11 from registration: the company list (two items), pick one, personal data -> bound, main as recruiter, and so at the next start. Mistake: nothing picked. */
    @Test
    public void pickListedCompanyAndSubmitPersonalData() {
        Fixtures fixtures = new Fixtures(server);
        fixtures.recruiter("13900000021", "甲公司");
        fixtures.recruiter("13900000022", "乙公司");
        AccountData.register(host, server, "13900000023");
        type(R.id.et_password, Fixtures.TYPED_PASSWORD);
        type(R.id.et_confirm_password, Fixtures.TYPED_PASSWORD);
        click(R.id.bt_confirm);
        // bt_recruit chooses the recruiter identity, and on the next screen the title bar's right
        // button leads to binding an existing company.
        click(R.id.bt_recruit);
        Activity bind = click(R.id.tv_title_bar_right);
        assertEquals(BindCompanyActivity.class, bind.getClass());
        host.advance(500); // the list's auto refresh starts 400 ms after the screen opens
        List<View> rows = ProfileData.rows(host, bind, R.id.recycler_view);
        // Rows are expected in the order the companies were seeded.
        assertEquals(2, rows.size());
        assertEquals("甲公司", name(rows.get(0)));
        assertEquals("乙公司", name(rows.get(1)));
        // Confirming before any row is selected must be refused with a toast asking for a company.
        click(R.id.bt_confirm);
        assertEquals("请选择企业", toast());

        // Selecting the second row picks 乙公司, which is later checked on the stored user.
        rows.get(1).performClick();
        assertEquals(RecruitmentPersonalDataActivity.class, click(R.id.bt_confirm).getClass());
        type(R.id.et_user_name, "赵六");
        type(R.id.et_work_number, "A001");
        type(R.id.et_department_name, "人事部");
        type(R.id.et_position_name, "招聘专员");
        type(R.id.et_phone_number, "13900000023");
        Activity main = ProfileData.submit(host, R.id.bt_confirm);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(RecruitmentHomeFragment.class, ProfileData.shownFragment(main));
        // Reads the user back through a fresh API login with the fixture password, so the checks
        // reflect what the server now holds rather than the screen.
        UserInfo stored = ok(fixtures.api(null).userLogin("13900000023", Fixtures.PASSWORD)).getResult().getUser();
        assertTrue(stored.isRECRUITER());
        assertEquals("乙公司", stored.getCompanyName());
        assertEquals("赵六", stored.getName());
        // the next start of the app opens the recruiter's home, not the login
        AppActivityManager.getInstance().killAllActivity();
        host.launch(SplashActivity.class);
        assertEquals(RecruitmentHomeFragment.class, ProfileData.shownFragment(host.advance(2100)));
    }
}
