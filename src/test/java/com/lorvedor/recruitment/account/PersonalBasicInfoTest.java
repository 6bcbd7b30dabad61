/*
 * Drives the job hunter's basic-info form through the app and then checks both the screen and the
 * server's copy of the user. In the registration test the form is reached from the Mine tab's
 * identity switch, and submitting it leads to the resume screen. In the update test the form opens
 * from the Mine header, already filled in, and saving it changes the header. The text helper reads
 * whatever activity is current. The serverUser helper logs in again through the API, so the
 * assertions check what the server stored rather than what the screen shows.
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
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.Pickers;
import com.lorvedor.recruitment.testsupport.ProfileData;

import org.junit.Test;

/** Job A9: the job hunter's basic info, filled in at registration and edited from the Mine tab. */
public class PersonalBasicInfoTest extends AppTest {

    /**
     * Reads the text of a TextView in the activity that is in front now, so it follows the app as
     * it moves between screens.
     */
    private String text(int id) {
        return ((TextView) view(host.current(), id)).getText().toString();
    }

    /**
     * Uses a fresh API client with no login and the fixture password. The user it returns is the
     * server's stored record, not the one the app keeps locally.
     */
    private UserInfo serverUser(String phone) {
        return ok(new Fixtures(server).api(null).userLogin(phone, Fixtures.PASSWORD)).getResult().getUser();
    }

    /** Job A9 (registration): pickers, avatar upload, submit, then the resume in register mode. Mistake: no avatar. */
    @Test
    public void registrationSubmitsBasicInfoThenOpensResumeInRegisterMode() throws Exception {
        // Writes a 64 by 48 picture that choosePhoto can hand to the avatar picker later.
        String avatar = ProfileData.photo("avatar.png", 64, 48);
        // The fixture user is created without an identity, so the Mine tab's switch leads to
        // identity selection.
        ProfileData.main(host, new Fixtures(server).user("13900000001"));
        click(R.id.rb_mine);
        click(R.id.tv_switch);
        assertEquals(PersonalBasicInfoActivity.class, click(R.id.bt_job).getClass());
        click(R.id.bt_next);
        // Submitting before any avatar is chosen is refused on the screen with this toast.
        assertEquals("请上传头像", toast());

        click(R.id.fl_avatar);
        ProfileData.choosePhoto(host, avatar);
        type(R.id.et_user_name, "王五");
        click(R.id.rb_women);
        type(R.id.et_id_number, "11010519900101123X");
        // Opens the job picker through submit, presumably so the industry list is loaded before
        // Pickers.pick chooses the first industry and its second job.
        ProfileData.submit(host, R.id.tv_job);
        Pickers.pick(0, 1);
        host.settle();
        click(R.id.tv_job); // an industry without jobs keeps no job of the one picked before
        Pickers.pick(8, 0);
        host.settle();
        // After the earlier pick, the industry at column index 8 has no jobs, so the text keeps
        // only the industry and its slash.
        assertEquals("其他/", text(R.id.tv_job));
        // The job is picked again so that the stored job name is the one checked at the end.
        click(R.id.tv_job);
        Pickers.pick(0, 1);
        host.settle();
        click(R.id.tv_work_time);
        Pickers.pick(2015, 3);
        host.settle();
        click(R.id.tv_work_state);
        Pickers.pick(0);
        host.settle();
        click(R.id.tv_living_place);
        Pickers.pick(0, 2);
        host.settle();
        // The job field joins industry and job with slashes, for example 互联网/IT/Android开发 for
        // pick(0, 1).
        assertEquals("互联网/IT/Android开发", text(R.id.tv_job));
        assertEquals("2015.03", text(R.id.tv_work_time));
        assertEquals("离职-随时到岗", text(R.id.tv_work_state));
        assertEquals("北京市·朝阳区", text(R.id.tv_living_place));

        // Submitting the form opens the resume editor in register mode, which shows a skip button
        // in the title bar and a save button.
        Activity resume = ProfileData.submit(host, R.id.bt_next);
        assertEquals(EditResumeActivity.class, resume.getClass());
        assertEquals("跳过", text(R.id.tv_title_bar_right));
        assertEquals(View.VISIBLE, view(resume, R.id.bt_save).getVisibility());
        UserInfo stored = serverUser("13900000001");
        assertEquals("王五", stored.getName());
        // Choosing rb_women is stored as "2". Work-state index 0 is stored as work type "1", and
        // living-place pick (0, 2) is stored as city id 110105.
        assertEquals("2", stored.getSex());
        assertEquals("Android开发", stored.getJobName());
        assertEquals("2015.03", stored.getStartTime());
        assertEquals("1", stored.getWorkType());
        assertEquals(110105, stored.getCityId());
        assertEquals("JOB_HUNTER", stored.getLastIdentity());
        // The uploaded avatar is stored as a URL under the test server's /files/ path.
        assertTrue(stored.getAvatar(), stored.getAvatar().startsWith(server.baseUrl() + "/files/"));
    }

    /** Job A9 (update from Mine): the form opens prefilled, saves, and the Mine header follows (event 1003). */
    @Test
    public void updateFromMineSavesAndRefreshesHeader() throws Exception {
        String avatar = ProfileData.photo("new_avatar.png", 48, 48);
        // The fixture user is already a job hunter with a name and a job, so the form opens filled
        // in.
        Activity main = ProfileData.main(host, new Fixtures(server).jobHunter("13900000002", "张三"));
        click(R.id.rb_mine);
        assertEquals("HI~，张三", ((TextView) view(main, R.id.tv_user_name)).getText().toString());
        click(R.id.rl_personal_data);
        assertEquals("张三", text(R.id.et_user_name));
        // In update mode the submit button reads 保存 instead of leading on to the resume.
        assertEquals("保存", text(R.id.bt_next));

        click(R.id.fl_avatar);
        ProfileData.choosePhoto(host, avatar);
        type(R.id.et_user_name, "张三丰");
        ProfileData.submit(host, R.id.bt_next);
        assertEquals("保存成功", toast());
        UserInfo stored = serverUser("13900000002");
        assertEquals("张三丰", stored.getName());
        assertTrue(stored.getAvatar(), stored.getAvatar().startsWith(server.baseUrl() + "/files/"));
        // Changing only the avatar and the name keeps the job the fixture stored.
        assertEquals("Android开发", stored.getJobName());
        // The main activity still behind the form shows the new name without being reopened.
        assertEquals("HI~，张三丰", ((TextView) view(main, R.id.tv_user_name)).getText().toString());
    }
}
