/*
 * Opens the VIP centre from the recruiter's Mine tab. It checks the membership hint, then presses
 * pay, which stays on the screen and reports through a toast that payment lacks its configuration.
 */
package com.lorvedor.recruitment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.ProfileData;

import org.junit.Test;

/** Job A18: the VIP centre from the recruiter's Mine tab. */
public class VipCenterTest extends AppTest {

    /** Job A18: the membership hint shows; with no APPID / RSA key the pay button reports that payment is not configured. */
    @Test
    public void vipCenterShowsHintAndPayNeedsConfiguration() {
        ProfileData.main(host, new Fixtures(server).recruiter("13500000001", "星河科技"));
        click(R.id.rb_mine);
        assertEquals(VipCenterActivity.class, click(R.id.tv_vip_center).getClass());
        String hint = ((TextView) view(host.current(), R.id.tv_vip_hint)).getText().toString();
        // Only the fixed start and end of the hint are compared, since the expiry date between
        // them depends on the account.
        assertTrue(hint, hint.startsWith("您目前的会员身份将于") && hint.endsWith("到期"));

        // Pressing pay must not leave the screen; the toast carries the reason.
        assertEquals(VipCenterActivity.class, click(R.id.bt_confirm).getClass());
        assertEquals("错误: 需要配置 VipCenterActivity 中的 APPID 和 RSA_PRIVATE", toast());
    }
}
