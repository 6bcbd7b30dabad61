/*
 * Tests resetting a forgotten password from the login tab for a user who already exists on the
 * server. The code is read from the test server after the request. A successful reset returns to
 * the login screen, and logging in with the new password opens MainActivity.
 */
package com.lorvedor.recruitment.common;

import static org.junit.Assert.assertEquals;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.LoginAndRegisterActivity;
import com.lorvedor.recruitment.account.LoginFragment;
import com.lorvedor.recruitment.testsupport.AccountData;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import org.junit.Test;

/** Job A7: forget password from the login tab. */
public class ForgetPasswordTest extends AppTest {

    /** Job A7: phone + SMS code + new password -> the server resets it; the new password logs in. */
    @Test
    public void resetPasswordThenLogInWithIt() {
        // The account must exist before its password can be reset.
        new Fixtures(server).jobHunter("13500000001", "王五");
        AccountData.openLogin(host);
        assertEquals(ForgetPasswordActivity.class, AccountData.click(host, LoginFragment.class, R.id.tv_forget_password).getClass());
        type(R.id.et_phone, "13500000001");
        click(R.id.tv_get_verify);
        // Reads the code the server issued when the code button was clicked.
        type(R.id.et_verify, server.verifyCode("13500000001"));
        type(R.id.et_password, "new12345");
        type(R.id.et_confirm_password, "new12345");
        // A successful reset closes the form and returns to the login screen.
        assertEquals(LoginAndRegisterActivity.class, click(R.id.bt_confirm).getClass());
        assertEquals("密码重置成功", toast());
        // AccountData.login types the phone and the new password on the login tab and returns the
        // next activity.
        assertEquals(MainActivity.class, AccountData.login(host, "13500000001", "new12345").getClass());
    }
}
