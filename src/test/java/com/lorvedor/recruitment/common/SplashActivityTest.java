/*
 * Tests the launcher with no stored login. The splash screen ignores the back key until its delay
 * has passed, and then it opens the login and register screen.
 */
package com.lorvedor.recruitment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.KeyEvent;

import com.lorvedor.recruitment.account.LoginAndRegisterActivity;
import com.lorvedor.recruitment.testsupport.AppTest;

import org.junit.Test;

/** Job A1: the launcher opens the login screen when no login is stored; back waits for it. */
public class SplashActivityTest extends AppTest {

    @Test
    public void withoutLoginOpensLoginAndRegister() {
        Activity splash = host.launch(SplashActivity.class);
        // onKeyDown for back returns false, and the next assertion shows the splash screen is
        // still in front afterwards.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // After 1000 ms the splash screen is still shown.
        assertSame(splash, host.advance(1000));
        // At 2100 ms in all, the delay has passed and the login and register screen is in front.
        assertEquals(LoginAndRegisterActivity.class, host.advance(1100).getClass());
        assertEquals(LoginAndRegisterActivity.class, host.current().getClass());
    }
}
