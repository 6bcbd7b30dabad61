/*
 * Logs users in on the login screen with a password or an SMS code, then checks where each login
 * leads and what is persisted. Users are seeded on the server with a given identity. The tests
 * then compare the screen reached, the stored account's user id and last identity, and the login
 * flag in shared preferences.
 */
package com.lorvedor.recruitment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.testsupport.AccountData;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;

import org.junit.Test;

/** Jobs A5 (password login) and A6 (code login), and the routing by the user's last identity. */
public class LoginTest extends AppTest {

    /** Job A5: a job hunter logs in with the password -> MainActivity; the login is stored. */
    @Test
    public void passwordLoginOpensMainAndStoresLogin() {
        UserInfo user = new Fixtures(server).jobHunter("13700000001", "李四");
        AccountData.openLogin(host);
        // A job hunter's password login must land on MainActivity.
        assertEquals(MainActivity.class, AccountData.login(host, "13700000001", Fixtures.TYPED_PASSWORD).getClass());
        // The stored account comes back from LoginAccountInfo with the server's user id.
        assertEquals(user.getUserId(), LoginAccountInfo.getInstance().load().getUserId());
        assertEquals("JOB_HUNTER", LoginAccountInfo.getInstance().load().getLastIdentity());
        assertTrue(AppSharedPreferencesUtils.getInstance().getIsLogin());
    }

    /** Job A5, mistake: a wrong password shows the server's message; nothing is stored. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        new Fixtures(server).jobHunter("13700000002", "李四");
        AccountData.openLogin(host);
        // A refused login leaves LoginAndRegisterActivity on top.
        assertEquals(LoginAndRegisterActivity.class, AccountData.login(host, "13700000002", "wrong123").getClass());
        assertEquals("密码错误", toast());
        // The login flag stays false after the refusal.
        assertFalse(AppSharedPreferencesUtils.getInstance().getIsLogin());
    }

    /** Rule: lastIdentity NONE routes the login to SelectAuthActivity (from registration); the user is stored. */
    @Test
    public void userWithoutIdentityIsAskedToChooseOne() {
        UserInfo user = new Fixtures(server).user("13700000003");
        AccountData.openLogin(host);
        // A user with no identity yet is sent to identity selection instead of main.
        assertEquals(SelectAuthActivity.class, AccountData.login(host, "13700000003", Fixtures.TYPED_PASSWORD).getClass());
        assertEquals(user.getUserId(), LoginAccountInfo.getInstance().load().getUserId());
        // The account is stored anyway, with last identity NONE.
        assertEquals("NONE", LoginAccountInfo.getInstance().load().getLastIdentity());
    }

    /** Job A6: the code-login toggle, the SMS code -> a recruiter reaches MainActivity, stored as recruiter. */
    @Test
    public void codeLoginOpensMainAndStoresLogin() {
        new Fixtures(server).recruiter("13700000004", "星河科技");
        AccountData.openLogin(host);
        // Every step here targets views inside LoginFragment, and this toggle switches the form to
        // SMS code entry.
        AccountData.click(host, LoginFragment.class, R.id.tv_verify_code_login);
        AccountData.type(host, LoginFragment.class, R.id.et_phone, "13700000004");
        AccountData.click(host, LoginFragment.class, R.id.tv_get_verify);
        // The code is read back from the server for this phone, so tv_get_verify must request it
        // first.
        AccountData.type(host, LoginFragment.class, R.id.et_verify, server.verifyCode("13700000004"));
        // The agreement box is ticked before bt_login is pressed.
        AccountData.click(host, LoginFragment.class, R.id.cb_agree);
        assertEquals(MainActivity.class, AccountData.click(host, LoginFragment.class, R.id.bt_login).getClass());
        // The seeded recruiter is stored with RECRUITER as last identity.
        assertEquals("RECRUITER", LoginAccountInfo.getInstance().load().getLastIdentity());
        assertTrue(AppSharedPreferencesUtils.getInstance().getIsLogin());
    }
}
