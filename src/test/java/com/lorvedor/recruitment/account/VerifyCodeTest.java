/*
 * Tests the button that requests an SMS code, on the login tab's code mode and on the register
 * tab. The phone format is checked in the app before any request, and server.verifyCode shows
 * whether the server issued a code. The countdown runs on the host's clock, which host.advance
 * moves forward in milliseconds. This lets the test step second by second through the 60-second
 * lock and see the button enabled again.
 */
package com.lorvedor.recruitment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.testsupport.AccountData;
import com.lorvedor.recruitment.testsupport.AppTest;

import org.junit.Test;

/** Job A2: the SMS code button and its countdown (MyCountDownTimer). */
public class VerifyCodeTest extends AppTest {

    /** Job A2: an invalid phone is refused by the app; a valid one gets a code from the server and the button locks. */
    @Test
    public void codeIsSentOnlyToValidPhone() {
        AccountData.openLogin(host);
        AccountData.click(host, LoginFragment.class, R.id.tv_verify_code_login);
        // A ten-digit number fails the app's phone check.
        AccountData.type(host, LoginFragment.class, R.id.et_phone, "1230000000");
        AccountData.click(host, LoginFragment.class, R.id.tv_get_verify);
        assertEquals("手机号格式不正确", toast());
        // No code was issued, which shows the check happens before any request is sent.
        assertNull(server.verifyCode("1230000000"));

        AccountData.type(host, LoginFragment.class, R.id.et_phone, "13600000001");
        AccountData.click(host, LoginFragment.class, R.id.tv_get_verify);
        assertEquals("验证码已发送", toast());
        assertNotNull(server.verifyCode("13600000001"));
        // inTab finds the view inside the given fragment, because the login and register tabs use
        // the same view ids.
        TextView button = AccountData.inTab(host, LoginFragment.class, R.id.tv_get_verify);
        // The countdown starts at 60s right after the request, and the button cannot be clicked
        // while it runs.
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isClickable());
    }

    /** Rule: the button counts down each second and is clickable again with its own text at the end. */
    @Test
    public void countdownEndsWithButtonEnabledAgain() {
        AccountData.openLogin(host);
        AccountData.openRegisterTab(host);
        AccountData.type(host, RegisterFragment.class, R.id.et_phone, "13600000002");
        AccountData.click(host, RegisterFragment.class, R.id.tv_get_verify);
        TextView button = AccountData.inTab(host, RegisterFragment.class, R.id.tv_get_verify);
        // Trace: after 1 s the text is 59s, and after 58 s more it is 1s, still locked. One more
        // second makes 60 s in all, and the text returns to 获取验证码 with the button clickable again.
        host.advance(1000);
        assertEquals("59s", button.getText().toString());
        host.advance(58000);
        assertEquals("1s", button.getText().toString());
        assertFalse(button.isClickable());
        host.advance(1000);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }
}
