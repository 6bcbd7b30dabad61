/*
 * Tests registration and setting the first password by driving the login screen's register tab
 * through AccountData. Each test then checks the server or the locally stored login. Passwords are
 * checked by logging in through the API with the uppercase hex SHA1 of the typed text, which is
 * the form the server stores. A wrong code and bad passwords must keep the user on the same screen
 * and show a toast.
 */
package com.lorvedor.recruitment.account;

import static org.junit.Assert.assertEquals;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AccountData;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.youcheng.publiclibrary.utils.SHA1;

import org.junit.Test;

/** Jobs A3 (register) and A4 (set the login password). */
public class RegisterTest extends AppTest {

    /** Job A3: phone + SMS code on the register tab -> the server creates the user -> set login password. */
    @Test
    public void registerCreatesUserAndAsksForPassword() {
        // AccountData.register fills in the phone and the code and submits. It returns the
        // activity that opens next, which is the password screen.
        assertEquals(SetLoginPasswordActivity.class, AccountData.register(host, server, "13900000001").getClass());
        ApiStores api = new Fixtures(server).api(null);
        // Asks the server for a new code so that server.verifyCode has one for the code login on
        // the next line.
        Fixtures.ok(api.getVerifyCode("13900000001"));
        String userId = Fixtures.ok(api.userVerifyCodeLogin("13900000001", server.verifyCode("13900000001"))).getResult().getUser().getUserId();
        // The login the app stored after registering belongs to the same user id the server
        // created.
        assertEquals(userId, LoginAccountInfo.getInstance().load().getUserId());
    }

    /** Job A3, mistake: a wrong code shows the server's message and the tab stays. */
    @Test
    public void wrongCodeShowsServerMessage() {
        AccountData.openLogin(host);
        AccountData.openRegisterTab(host);
        AccountData.type(host, RegisterFragment.class, R.id.et_phone, "13900000002");
        AccountData.click(host, RegisterFragment.class, R.id.tv_get_verify);
        AccountData.type(host, RegisterFragment.class, R.id.et_verify, "wrong");
        // With a wrong code the click leaves the user on the login and register activity, and the
        // server's message is shown as a toast.
        assertEquals(LoginAndRegisterActivity.class, AccountData.click(host, RegisterFragment.class, R.id.bt_register).getClass());
        assertEquals("验证码错误", toast());
    }

    /** Job A4: the two passwords are stored by the server, then the identity is chosen. */
    @Test
    public void passwordIsStoredThenIdentityAsked() {
        AccountData.register(host, server, "13900000003");
        type(R.id.et_password, "pass1234");
        type(R.id.et_confirm_password, "pass1234");
        assertEquals(SelectAuthActivity.class, click(R.id.bt_confirm).getClass());
        // Logging in with the uppercase hex SHA1 of the typed password shows that the server
        // stored the password in that form.
        Fixtures.ok(new Fixtures(server).api(null).userLogin("13900000003", SHA1.hex_sha1("pass1234").toUpperCase()));
    }

    /** Job A4, mistakes: an empty password and two different ones are refused on the screen. */
    @Test
    public void emptyOrDifferentPasswordsAreRefused() {
        AccountData.register(host, server, "13900000004");
        // Confirming with both fields empty is refused before anything is sent.
        click(R.id.bt_confirm);
        assertEquals("请输入密码", toast());
        type(R.id.et_password, "pass1234");
        type(R.id.et_confirm_password, "pass4321");
        // Two different passwords keep the password screen open.
        assertEquals(SetLoginPasswordActivity.class, click(R.id.bt_confirm).getClass());
        assertEquals("两次密码输入不一致，请重新输入", toast());
    }
}
