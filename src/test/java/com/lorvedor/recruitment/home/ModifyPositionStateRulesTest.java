/*
 * Checks the two actions for a position that is not yet online. The recruiter's top button puts it
 * online at once, and the bottom button deletes it. Each test step also checks that the detail
 * screen, the management tabs, the recruiter home list and the server record agree. The tabs and
 * the home list reload after the state change, and the clock is advanced to let them finish.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.home.RecruitmentPositionDetailTest.text;
import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.RecruiterData.openDetail;
import static com.lorvedor.recruitment.testsupport.RecruiterData.position;
import static com.lorvedor.recruitment.testsupport.RecruiterData.publish;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rules of R5: a position not online yet goes online at once or is deleted; tabs, home and server follow (event 1002). */
public class ModifyPositionStateRulesTest extends AppTest {

    @Test
    public void notOnlinePositionGoesOnlineAtOnceOrIsDeleted() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000701", "星河科技");
        ApiStores api = fixtures.api(recruiter);
        // Both positions are published with the same last argument, so both land in the not-online
        // tab.
        publish(api, "未上线一", "8k", "15k", 5);
        publish(api, "未上线二", "8k", "15k", 5);
        FragmentActivity main = start(host, recruiter);
        FragmentActivity manage = (FragmentActivity) click(R.id.tv_recruitment_manage);
        View notOnline = fragment(manage, NotOnlinePositionFragment.class).getView();

        // Row 0 is the later published 未上线二, which the status check below confirms.
        Activity detail = openDetail(host, notOnline, 0);
        assertEquals("未上线职位", text(detail, R.id.tv_position_status));
        click(R.id.bt_modify_position_status);
        // Going online returns to the detail screen, and its status text changes there.
        assertEquals(detail, click(R.id.bt_top)); // 立即上线
        assertEquals("职位上线成功", toast());
        assertEquals("在线职位", text(detail, R.id.tv_position_status));
        assertEquals(1, position(api, "未上线二").getStatus());
        // Going back and advancing the clock lets the tabs reload. 未上线二 moves to the online tab.
        detail.onBackPressed();
        host.advance(1000);
        assertEquals(Arrays.asList("未上线二"), rows(fragment(manage, OnlinePositionFragment.class).getView(), R.id.tv_position));
        assertEquals(Arrays.asList("未上线一"), rows(notOnline, R.id.tv_position));

        // 未上线一 is now the only not-online row.
        openDetail(host, notOnline, 0);
        click(R.id.bt_modify_position_status);
        // Deleting leaves the detail screen and returns to the main activity. ShadowToast checks
        // that the toast was shown at some point.
        assertEquals(main, click(R.id.bt_bottom)); // 删除职位
        assertTrue(ShadowToast.showedToast("职位删除成功"));
        // position returns null once the server no longer has the record.
        assertNull(position(api, "未上线一"));
        host.advance(1000);
        assertEquals(Arrays.asList("未上线二"), rows(fragment(main, RecruitmentHomeFragment.class).getView(), R.id.tv_position));
    }
}
