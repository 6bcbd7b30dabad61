/*
 * Tests that a stored login skips the login screen and opens MainActivity with the tabs of that
 * login's identity. Each test stores a login, launches the splash screen and advances past its
 * delay. shownHome then finds the fragment that is actually visible. The last test stores a second
 * login and relaunches to check the job hunter's tabs after the recruiter's.
 */
package com.lorvedor.recruitment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.JobHunterHomeFragment;
import com.lorvedor.recruitment.home.RecruitmentHomeFragment;
import com.lorvedor.recruitment.message.MessageFragment;
import com.lorvedor.recruitment.mine.JobHunterMineFragment;
import com.lorvedor.recruitment.mine.RecruitmentMineFragment;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import org.junit.Test;

/** Job A1 with a stored login, and A19: the main screen shows the tabs of the stored identity. */
public class MainActivityTest extends AppTest {

    /**
     * Goes through every fragment the manager holds and returns the class of the first visible
     * one. Fragments that are hidden are skipped, and null means none is visible.
     */
    private static Class<?> shownHome(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    /**
     * A stored job hunter login opens the job hunter's home fragment.
     */
    @Test
    public void storedJobHunterLoginOpensJobHunterHome() {
        Fixtures.storeLogin(new Fixtures(server).jobHunter("13800000001", "张三"));
        host.launch(SplashActivity.class);
        // host.advance returns the activity in front after 2100 ms, which is past the splash
        // delay.
        FragmentActivity main = (FragmentActivity) host.advance(2100);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(JobHunterHomeFragment.class, shownHome(main));
    }

    /**
     * A stored recruiter login opens the recruiter's home fragment.
     */
    @Test
    public void storedRecruiterLoginOpensRecruiterHome() {
        Fixtures.storeLogin(new Fixtures(server).recruiter("13800000002", "星河科技"));
        host.launch(SplashActivity.class);
        FragmentActivity main = (FragmentActivity) host.advance(2100);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(RecruitmentHomeFragment.class, shownHome(main));
    }

    /** Job A19: the tabs switch between home, message and mine of the stored identity. */
    @Test
    public void tabsSwitchWithinStoredIdentity() {
        Fixtures.storeLogin(new Fixtures(server).recruiter("13800000003", "云帆科技"));
        host.launch(SplashActivity.class);
        host.advance(2100);
        assertEquals(MessageFragment.class, shownHome((FragmentActivity) click(R.id.rb_message)));
        assertEquals(RecruitmentMineFragment.class, shownHome((FragmentActivity) click(R.id.rb_mine)));
        assertEquals(RecruitmentHomeFragment.class, shownHome((FragmentActivity) click(R.id.rb_home)));

        // A new stored login and a new launch switch the identity, and the job hunter's mine and
        // home tabs are then checked.
        Fixtures.storeLogin(new Fixtures(server).jobHunter("13800000004", "李四"));
        host.launch(SplashActivity.class);
        host.advance(2100);
        assertEquals(JobHunterMineFragment.class, shownHome((FragmentActivity) click(R.id.rb_mine)));
        assertEquals(JobHunterHomeFragment.class, shownHome((FragmentActivity) click(R.id.rb_home)));
    }
}
