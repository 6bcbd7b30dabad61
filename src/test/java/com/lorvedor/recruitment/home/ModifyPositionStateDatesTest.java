/*
 * Checks the date rules for putting an offline position online again. The recruiter publishes a
 * position and sets it offline through the API, then opens it from the offline tab of the
 * management screen and opens the state screen. Pressing the center button checks the launch date,
 * then the expiry date, then their order, and toasts the first failure.
 */
package com.lorvedor.recruitment.home;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.RecruiterData.fragment;
import static com.lorvedor.recruitment.testsupport.RecruiterData.openDetail;
import static com.lorvedor.recruitment.testsupport.Pickers.pick;
import static com.lorvedor.recruitment.testsupport.RecruiterData.position;
import static com.lorvedor.recruitment.testsupport.RecruiterData.publish;
import static com.lorvedor.recruitment.testsupport.RecruiterData.start;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import org.junit.Test;

/** Rules of R5: putting an offline position online again needs a launch date before an expiry date. */
public class ModifyPositionStateDatesTest extends AppTest {

    @Test
    public void onlineAgainNeedsOrderedDates() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000801", "星河科技");
        ApiStores api = fixtures.api(recruiter);
        // Setting the status to -1 with empty dates makes the position start out offline.
        ok(api.recruitmentModifyPositionState(publish(api, "下线职位一", "8k", "15k", 0), -1, "", ""));
        start(host, recruiter);
        FragmentActivity manage = (FragmentActivity) click(R.id.tv_recruitment_manage);
        openDetail(host, fragment(manage, OfflinePositionFragment.class).getView(), 0);
        click(R.id.bt_modify_position_status);

        click(R.id.bt_center); // 重新上线
        assertEquals("请选择上线日期", toast());
        click(R.id.tv_launch_date);
        pick(); // today
        click(R.id.bt_center);
        assertEquals("请选择失效日期", toast());
        click(R.id.tv_expiry_date);
        // Picking today for both dates makes them equal. That fails the order check, which
        // requires the launch date to be strictly earlier.
        pick(); // today as well
        click(R.id.bt_center);
        assertEquals("上线日期应小于失效日期", toast());
        // A failed check keeps the state screen open and leaves the server status at -1.
        assertEquals(ModifyPositionStateActivity.class, host.current().getClass());
        assertEquals(-1, position(api, "下线职位一").getStatus());
    }
}
