/*
 * Tests the account settings screen that opens from a job hunter's Mine tab, and the password,
 * phone and about screens it leads to. openSettings creates a fresh job hunter for each test and
 * logs them into MainActivity. Each change is checked against the server by logging in through the
 * API. The phone change is also checked against the stored login, which must keep its token,
 * identity and name. The bad-input test shows which checks happen in the app and which the server
 * makes, then proves the account is unchanged.
 */
package com.lorvedor.recruitment.common;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.ProfileData;
import com.youcheng.publiclibrary.utils.SHA1;

import org.junit.Test;

/** Jobs A13-A16: account settings and the screens it opens (from the Mine tab). */
public class AccountSettingTest extends AppTest {

    /**
     * Reads the text of a TextView in whichever activity is in front at the moment.
     */
    private String text(int id) {
        return ((TextView) view(host.current(), id)).getText().toString();
    }

    /** Logs the job hunter in, opens Mine -> account settings. */
    private UserInfo openSettings(String phone) {
        UserInfo user = new Fixtures(server).jobHunter(phone, "张三");
        ProfileData.main(host, user);
        click(R.id.rb_mine);
        assertEquals(AccountSettingActivity.class, click(R.id.tv_setting).getClass());
        return user;
    }

    /** Job A13: account settings opens modify password, modify phone number and about us. */
    @Test
    public void accountSettingOpensItsScreens() {
        openSettings("13700000001");
        assertEquals("账号设置", text(R.id.tv_title_bar_title));
        assertEquals(ModifyPasswordActivity.class, click(R.id.tv_modify_password).getClass());
        // The title bar's back arrow returns to settings, so each screen is opened from there.
        assertEquals(AccountSettingActivity.class, click(R.id.iv_title_bar_left).getClass());
        assertEquals(ModifyPhoneNumberActivity.class, click(R.id.tv_modify_phone_number).getClass());
        assertEquals(AccountSettingActivity.class, click(R.id.iv_title_bar_left).getClass());
        assertEquals(AboutUsActivity.class, click(R.id.tv_about_us).getClass());
    }

    /** Job A14: old + new + confirm -> the server changes the password. Mistake: confirm differs. */
    @Test
    public void modifyPasswordReplacesOldPassword() {
        openSettings("13700000002");
        click(R.id.tv_modify_password);
        // The screen takes the typed password, while the API logins below take Fixtures.PASSWORD.
        type(R.id.et_old_password, Fixtures.TYPED_PASSWORD);
        type(R.id.et_password, "newpass888");
        type(R.id.et_confirm_password, "newpass889");
        click(R.id.bt_confirm_modify);
        assertEquals("两次密码输入不一致，请重新输入", toast());

        // Only the confirm field is typed again. The old and new passwords keep what was typed
        // before.
        type(R.id.et_confirm_password, "newpass888");
        assertEquals(AccountSettingActivity.class, ProfileData.submit(host, R.id.bt_confirm_modify).getClass());
        assertEquals("修改成功", toast());
        ApiStores api = new Fixtures(server).api(null);
        // blockingFirst is used instead of ok so that the failed login's message can be read. The
        // old password now fails.
        assertEquals("密码错误", api.userLogin("13700000002", Fixtures.PASSWORD).blockingFirst().getInfo());
        // The uppercase hex SHA1 of the new password now logs in.
        ok(api.userLogin("13700000002", SHA1.hex_sha1("newpass888").toUpperCase()));
    }

    /** Job A15: code + new phone -> the server changes the phone; the stored user keeps its login with the new phone. */
    @Test
    public void modifyPhoneNumberMovesAccountToNewPhone() {
        UserInfo user = openSettings("13700000003");
        click(R.id.tv_modify_phone_number);
        // The screen shows the account's current phone before a new one is typed.
        assertEquals("13700000003", text(R.id.tv_phone_number));
        type(R.id.et_phone_number, "13700000033");
        // The code is sent to the new phone, so server.verifyCode is read for that number.
        ProfileData.submit(host, R.id.bt_get_verify);
        assertEquals("验证码已发送", toast());
        type(R.id.et_verify, server.verifyCode("13700000033"));
        assertEquals(AccountSettingActivity.class, ProfileData.submit(host, R.id.bt_confirm_modify).getClass());
        assertEquals("修改成功", toast());

        ApiStores api = new Fixtures(server).api(null);
        assertEquals(user.getUserId(), ok(api.userLogin("13700000033", Fixtures.PASSWORD)).getResult().getUser().getUserId());
        // After the change, the old phone is unknown to the server.
        assertEquals("该手机号尚未注册", api.userLogin("13700000003", Fixtures.PASSWORD).blockingFirst().getInfo());
        // The stored login is updated in place: only the phone changes, and id, token, identity
        // and name stay.
        UserInfo stored = LoginAccountInfo.getInstance().load();
        assertEquals("13700000033", stored.getPhone());
        assertEquals(user.getUserId(), stored.getUserId());
        assertEquals(user.getToken(), stored.getToken());
        assertEquals("JOB_HUNTER", stored.getLastIdentity());
        assertEquals("张三", stored.getName());
    }

    /** Rules under A14 and A15: the app's password and phone formats, the server's old-password and code checks. */
    @Test
    public void modifyScreensRefuseBadInput() {
        openSettings("13700000005");
        click(R.id.tv_modify_password);
        type(R.id.et_old_password, "wrongpass1");
        type(R.id.et_password, "abc");
        type(R.id.et_confirm_password, "abc");
        click(R.id.bt_confirm_modify);
        // A three-letter password fails the app's format check before the old password is sent.
        assertEquals("密码格式不正确", toast());
        type(R.id.et_password, "newpass888");
        type(R.id.et_confirm_password, "newpass888");
        assertEquals(ModifyPasswordActivity.class, ProfileData.submit(host, R.id.bt_confirm_modify).getClass());
        // The server refuses the wrong old password, and the screen stays open with its message.
        assertEquals("原密码错误", toast());
        click(R.id.iv_title_bar_left);

        click(R.id.tv_modify_phone_number);
        type(R.id.et_phone_number, "1370000");
        click(R.id.bt_get_verify);
        // A seven-digit phone fails the app's check, so no code is requested.
        assertEquals("手机号格式不正确", toast());
        type(R.id.et_phone_number, "13700000055");
        type(R.id.et_verify, "000000");
        assertEquals(ModifyPhoneNumberActivity.class, ProfileData.submit(host, R.id.bt_confirm_modify).getClass());
        // A wrong code is refused by the server, and the phone screen stays open.
        assertEquals("验证码错误", toast());
        // The original phone and password still log in, so neither failed attempt changed the
        // account.
        ok(new Fixtures(server).api(null).userLogin("13700000005", Fixtures.PASSWORD));
    }

    /** Job A16: about us shows the app name and the version from the manifest. */
    @Test
    public void aboutUsShowsNameAndVersion() {
        // Uses its own phone number, like every test here, so the users of different tests never
        // collide.
        openSettings("13700000004");
        click(R.id.tv_about_us);
        assertEquals("关于我们", text(R.id.tv_title_bar_title));
        assertEquals("招聘", text(R.id.tv_app_name));
        assertEquals("版本号：V1.0", text(R.id.tv_version));
    }
}
