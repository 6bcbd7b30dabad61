/*
 * Tests feedback from a recruiter's Mine tab. Empty text is refused on the screen, and sent text
 * is stored on the server under the user's id. After a successful submit the app returns to
 * MainActivity.
 */
package com.lorvedor.recruitment.common;

import static org.junit.Assert.assertEquals;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.ProfileData;

import java.util.Collections;

import org.junit.Test;

/** Job A17: feedback from the Mine tab. */
public class FeedbackTest extends AppTest {

    /** Job A17: text -> the server stores it for the user. Mistake: empty text. */
    @Test
    public void feedbackIsStoredForUser() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo user = fixtures.recruiter("13600000001", "星河科技");
        ProfileData.main(host, user);
        click(R.id.rb_mine);
        assertEquals(FeedbackActivity.class, click(R.id.tv_feedback).getClass());
        // Submitting with no text is refused with a toast.
        click(R.id.bt_submit);
        assertEquals("请输入反馈内容", toast());

        type(R.id.et_content, "希望增加夜间模式");
        assertEquals(MainActivity.class, ProfileData.submit(host, R.id.bt_submit).getClass());
        assertEquals("提交成功", toast());
        // Exactly one entry is stored, so the refused empty submit sent nothing.
        assertEquals(Collections.singletonList("希望增加夜间模式"), server.feedback(user.getUserId()));
    }
}
