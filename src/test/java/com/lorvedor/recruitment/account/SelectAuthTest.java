/*
 * Tests identity selection from both places it opens. After registration, the job or recruit
 * button opens the matching basic-info form. From the Mine tab, a user with both identities
 * switches identity. The second test builds that user on the server first: a job hunter who also
 * gets company info. It logs in again so that the stored login holds the server's current record.
 * Then it starts the app from the splash screen and checks that the switch is stored both locally
 * and on the server.
 */
package com.lorvedor.recruitment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.JobHunterHomeFragment;
import com.lorvedor.recruitment.testsupport.AccountData;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import org.junit.Test;

/** Job A8: select identity. */
public class SelectAuthTest extends AppTest {

    /** Job A8 from registration: job hunter opens the job hunter's basic info, recruiter the company's. */
    @Test
    public void fromRegistrationOpensBasicInfoOfChosenIdentity() {
        // Registration followed by setting a password is the only path to the identity screen used
        // here.
        AccountData.register(host, server, "13400000001");
        type(R.id.et_password, "pass1234");
        type(R.id.et_confirm_password, "pass1234");
        click(R.id.bt_confirm);
        assertEquals(PersonalBasicInfoActivity.class, click(R.id.bt_job).getClass());
        // Going back from the job hunter's form returns to identity selection, so the recruiter
        // path can be tested on the same registration.
        host.current().onBackPressed();
        assertEquals(SelectAuthActivity.class, host.settle().getClass());
        assertEquals(CompanyBasicInfoActivity.class, click(R.id.bt_recruit).getClass());
    }

    /** Job A8 from the Mine tab: a recruiter who is also a job hunter switches through changeIdentity. */
    @Test
    public void fromMineSwitchesIdentityAndReturnsToMain() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo user = fixtures.jobHunter("13400000002", "赵六");
        // Saving company basic info for this user gives the job hunter a recruiter identity as
        // well.
        Fixtures.ok(fixtures.api(user).setCompanyBasicInfo(user.getUserId(), "RECRUITER", "云帆科技", "www.example.com",
                "91110105MA02", "1", "互联网/IT", "3", "100-499人", "110000", "北京市", "110100", "北京市",
                "110105", server.baseUrl() + "/license.png", server.baseUrl() + "/logo.png", "公司简介"));
        // Logs in again after the company info is saved, so the stored login carries the user's
        // updated server state.
        Fixtures.storeLogin(Fixtures.ok(fixtures.api(null).userLogin("13400000002", Fixtures.PASSWORD)).getResult().getUser());
        host.launch(SplashActivity.class);
        // 2100 ms is more than the splash delay, so MainActivity is in front before the Mine tab
        // is clicked.
        host.advance(2100);
        click(R.id.rb_mine);
        assertEquals(SelectAuthActivity.class, click(R.id.tv_switch).getClass());
        FragmentActivity main = (FragmentActivity) click(R.id.bt_job);
        assertEquals(MainActivity.class, main.getClass());
        // The first fragment of the new MainActivity is the job hunter's home.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof JobHunterHomeFragment);
        assertEquals("JOB_HUNTER", LoginAccountInfo.getInstance().load().getLastIdentity());
        // A fresh API login shows that the server also records JOB_HUNTER as the last identity.
        assertEquals("JOB_HUNTER", Fixtures.ok(fixtures.api(null).userLogin("13400000002", Fixtures.PASSWORD)).getResult().getUser().getLastIdentity());
    }
}
