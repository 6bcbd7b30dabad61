/*
 * Exercises the company registration form, which a logged-in user reaches from Mine by switching
 * to recruiter. One test grants the camera and storage permissions by hand, feeds the permission
 * result back and checks that the photo picker opens. The other fills every field by typing, wheel
 * pickers, photo choosing and the intro editor. It then submits and checks the screen reached and
 * the company stored on the server, down to the shape of the uploaded logo.
 */
package com.lorvedor.recruitment.account;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.CommonDescribeActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.home.RecruitmentHomeFragment;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.Pickers;
import com.lorvedor.recruitment.testsupport.ProfileData;
import com.youcheng.publiclibrary.utils.AppPermissionUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job A10: a recruiter registers a new company. */
public class CompanyBasicInfoTest extends AppTest {

    /**
     * Reads a TextView on whichever activity is on top at the call, so it follows screen changes
     * such as the return from the intro editor.
     */
    private String text(int id) {
        return ((TextView) view(host.current(), id)).getText().toString();
    }

    /** Job A10: without camera and storage rights, granting them in the system dialog opens the photo picker. */
    @Test
    public void grantingPhotoPermissionOpensThePicker() {
        ProfileData.main(host, new Fixtures(server).user("13900000012"));
        click(R.id.rb_mine);
        click(R.id.tv_switch);
        Activity company = click(R.id.bt_recruit);
        // With the permissions not yet held, tapping the licence slot must leave the company
        // screen on top.
        assertSame(company, click(R.id.iv_add_business_license));
        // Permissions are granted on the shadow application before the result is delivered, so any
        // re-check inside the callback finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppPermissionUtils.cameraAndWriteExternalStoragePermission);
        // The activity must act on request code 1002, with one grant result per permission in the
        // array's order.
        company.onRequestPermissionsResult(1002, AppPermissionUtils.cameraAndWriteExternalStoragePermission,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(PhotoPickerActivity.class, host.settle().getClass());
    }

    /** Job A10: name, url, credit code, two industry tags, size, location, licence + logo, intro -> recruiter main. Mistake: no credit code. */
    @Test
    public void registrationCreatesCompanyAndOpensRecruiterMain() throws Exception {
        // The licence is wide (80x40) and the logo is tall (40x80), so the shape of the stored
        // logo later shows which upload went into the logo slot.
        String license = ProfileData.photo("license.png", 80, 40);
        String logo = ProfileData.photo("logo.png", 40, 80);
        ProfileData.main(host, new Fixtures(server).user("13900000011"));
        click(R.id.rb_mine);
        click(R.id.tv_switch);
        assertEquals(CompanyBasicInfoActivity.class, click(R.id.bt_recruit).getClass());
        type(R.id.et_company_name, "星辰网络");
        type(R.id.et_company_url, "www.xingchen.com");
        // A name and a URL alone are not enough, and submitting now must be refused with a toast
        // asking for the credit code.
        click(R.id.bt_confirm);
        assertEquals("请输入统一社会信用代码", toast());

        type(R.id.et_credit_code, "91110105MA02");
        ProfileData.submit(host, R.id.iv_business_field);
        // Two industry picks, at indexes 0 and then 1, build the comma-joined industry name
        // 互联网/IT,金融 checked on the server.
        Pickers.pick(0);
        host.settle();
        click(R.id.iv_business_field);
        Pickers.pick(1);
        host.settle();
        click(R.id.tv_company_size);
        // Index 2 on the size wheel yields 100-499人, which is asserted below on screen and on the
        // server.
        Pickers.pick(2);
        host.settle();
        click(R.id.tv_company_location);
        // A two-wheel pick, with the first wheel at index 0 and the second at index 2, is shown as
        // 北京市·朝阳区.
        Pickers.pick(0, 2);
        host.settle();
        click(R.id.iv_add_business_license);
        ProfileData.choosePhoto(host, license);
        click(R.id.iv_add_company_logo);
        ProfileData.choosePhoto(host, logo);
        // The intro opens the shared describe screen titled 公司简介, and its right title button
        // brings the text back to the company form.
        assertEquals(CommonDescribeActivity.class, click(R.id.tv_edit_company_intro).getClass());
        assertEquals("公司简介", text(R.id.tv_title_bar_title));
        type(R.id.et_content, "专注招聘的互联网公司");
        click(R.id.tv_title_bar_right);
        assertEquals("专注招聘的互联网公司", text(R.id.tv_company_intro));
        assertEquals("100-499人", text(R.id.tv_company_size));
        assertEquals("北京市·朝阳区", text(R.id.tv_company_location));

        Activity main = ProfileData.submit(host, R.id.bt_confirm);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(RecruitmentHomeFragment.class, ProfileData.shownFragment(main));
        UserInfo stored = ok(new Fixtures(server).api(null).userLogin("13900000011", Fixtures.PASSWORD)).getResult().getUser();
        assertTrue(stored.isRECRUITER());
        assertEquals("星辰网络", stored.getCompanyName());
        assertEquals("互联网/IT,金融", stored.getIndustryName());
        assertEquals("100-499人", stored.getScaleName());
        // the company's logo is the upload from the logo slot (the tall picture), not the licence
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(stored.getLogo()).build()).execute().body().bytes();
        Bitmap picture = BitmapFactory.decodeByteArray(served, 0, served.length);
        // A height greater than the width identifies the 40x80 logo picture, and the message
        // reports the actual size if the check fails.
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > picture.getWidth());
    }
}
