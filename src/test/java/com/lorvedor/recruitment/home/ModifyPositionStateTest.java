/*
 * Runs one position through offline and back online. The recruiter opens the position from the
 * home list and changes its state twice through the state screen. The center button's label
 * depends on the current status. After each change, the detail status text, the server status and
 * the home list are checked to agree.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.home.RecruitmentPositionDetailTest.text;
import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.RecruiterData.openDetail;
import static com.lorvedor.recruitment.testsupport.Pickers.pick;
import static com.lorvedor.recruitment.testsupport.RecruiterData.position;
import static com.lorvedor.recruitment.testsupport.RecruiterData.publish;
import static com.lorvedor.recruitment.testsupport.RecruiterData.rows;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ModifyPositionStateTest extends AppTest {

    /** Job R5: take an online position offline, then online again with new dates; detail, home list and server follow. */
    @Test
    public void offlineThenOnlineAgain() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000501", "星河科技");
        ApiStores api = fixtures.api(recruiter);
        // With a last argument of 0, the position is published online, so it appears on the
        // recruiter home list.
        publish(api, "Android工程师", "8k", "15k", 0);
        View home = fragment(start(host, recruiter), RecruitmentHomeFragment.class).getView();
        Activity detail = openDetail(host, home, 0);

        // For an online position, the state screen's center button reads 确认提前下线.
        assertEquals("确认提前下线", text(click(R.id.bt_modify_position_status), R.id.bt_center));
        assertEquals(detail, click(R.id.bt_center));
        assertEquals("职位下线成功", toast());
        assertEquals("下线职位", text(detail, R.id.tv_position_status));
        assertEquals(-1, position(api, "Android工程师").getStatus());
        // The home list shows only online positions, so it is empty once this one goes offline.
        assertEquals(Collections.emptyList(), rows(home, R.id.tv_position));

        // For an offline position, the same button reads 重新上线 and needs both dates.
        assertEquals("重新上线", text(click(R.id.bt_modify_position_status), R.id.bt_center));
        click(R.id.tv_launch_date);
        pick(); // today
        click(R.id.tv_expiry_date);
        // An expiry date in a later year falls after today's launch date, which satisfies the
        // order rule.
        pick(LocalDate.now().getYear() + 1);
        assertEquals(detail, click(R.id.bt_center));
        assertEquals("职位上线成功", toast());
        assertEquals("在线职位", text(detail, R.id.tv_position_status));
        assertEquals(1, position(api, "Android工程师").getStatus());
        assertEquals(Arrays.asList("Android工程师"), rows(home, R.id.tv_position));
    }
}
