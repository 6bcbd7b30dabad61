/*
 * Works the login and register tabs the way a user would, for tests that start from the splash
 * without a stored login. Both tabs reuse the same view ids. Lookups therefore go through inTab,
 * which searches only the named fragment's views, and each type or click settles the host
 * afterwards.
 */
package com.lorvedor.recruitment.testsupport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.LoginFragment;
import com.lorvedor.recruitment.account.RegisterFragment;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.stubserver.StubServer;

/** The login and register tabs as a user works them (both tabs use the same view ids). */
public final class AccountData {
    private AccountData() {
    }

    /** Launcher start without a stored login: the splash hands on to the login and register tabs. */
    public static Activity openLogin(AppHost host) {
        host.launch(SplashActivity.class);
        // 2100 ms carries the splash past its hand-off to the login screen.
        return host.advance(2100);
    }

    /** Taps the register tab's title ("加入我们"). */
    public static Activity openRegisterTab(AppHost host) {
        // The tab layout's first child holds the tab views, and its second entry is the register
        // tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.current().findViewById(R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Fails at once if the pager did not move to the register page, instead of typing into the
        // login tab.
        if (((ViewPager) host.current().findViewById(R.id.viewPager)).getCurrentItem() != 1) {
            throw new AssertionError("the register tab does not show");
        }
        return host.settle();
    }

    /**
     * Returns the view with this id inside the first fragment of the given class. Throws if no
     * such fragment is attached.
     */
    public static <V extends View> V inTab(AppHost host, Class<? extends Fragment> tab, int id) {
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName() + " in " + host.current());
    }

    public static Activity type(AppHost host, Class<? extends Fragment> tab, int id, String text) {
        ((TextView) inTab(host, tab, id)).setText(text);
        return host.settle();
    }

    public static Activity click(AppHost host, Class<? extends Fragment> tab, int id) {
        inTab(host, tab, id).performClick();
        return host.settle();
    }

    /** Register tab: phone, ask for the SMS code, type it, register (ends on SetLoginPasswordActivity). */
    public static Activity register(AppHost host, StubServer server, String phone) {
        // Order matters: server.verifyCode reads the code the stub server issued, which exists
        // only after tv_get_verify was clicked.
        openLogin(host);
        openRegisterTab(host);
        type(host, RegisterFragment.class, R.id.et_phone, phone);
        click(host, RegisterFragment.class, R.id.tv_get_verify);
        type(host, RegisterFragment.class, R.id.et_verify, server.verifyCode(phone));
        return click(host, RegisterFragment.class, R.id.bt_register);
    }

    /** Login tab with a password, the agreement ticked. */
    public static Activity login(AppHost host, String phone, String password) {
        type(host, LoginFragment.class, R.id.et_phone, phone);
        type(host, LoginFragment.class, R.id.et_password, password);
        // The agreement box is clicked once per call, between typing and the login press.
        click(host, LoginFragment.class, R.id.cb_agree);
        return click(host, LoginFragment.class, R.id.bt_login);
    }
}
