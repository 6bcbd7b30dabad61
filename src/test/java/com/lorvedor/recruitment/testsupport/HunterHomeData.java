/*
 * Helpers for tests of the job hunter's home list. publish() and intention() create positions and
 * intentions on the stub server through Fixtures, and openHome() starts the app logged in and
 * returns the first fragment of MainActivity. The remaining methods find rows, texts and dialogs
 * in a view tree, and tap them the way a user would. Methods that move the clock take the AppHost,
 * so timed refreshes run before the test reads the screen.
 */
package com.lorvedor.recruitment.testsupport;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.JobHunterHomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.robolectric.shadows.ShadowDialog;

/** Job-hunter test data (positions and intentions through the stub backend) and list / dialog / picker helpers. */
public final class HunterHomeData {
    /**
     * Each array holds four values passed in order as the four region arguments of releasePosition
     * in publish().
     */
    public static final String[] BEIJING = {"110000", "北京市", "110100", "北京市"};
    public static final String[] SHANGHAI = {"310000", "上海市", "310100", "上海市"};

    private HunterHomeData() {
    }

    /** Publishes a position of the recruiter's company, online from today (Android开发, 1-3年, 本科). */
    public static void publish(Fixtures fixtures, UserInfo recruiter, String name, String[] region, String min, String max) {
        // Start and end dates are today and today plus 30 days, as "yyyy.MM.dd" strings.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        LocalDate today = LocalDate.now();
        Fixtures.ok(fixtures.api(recruiter).releasePosition(recruiter.getUserId(), recruiter.getId(), name, "研发部",
                region[0], region[1], region[2], region[3], "", "1", "互联网/IT", "102", "Android开发", min, max, "2",
                "4", "5", today.format(day), today.plusDays(30).format(day), "负责客户端开发", "熟悉Java", "1,2"));
    }

    /** Adds a full-time job intention in Beijing for the job hunter. */
    public static void intention(Fixtures fixtures, UserInfo hunter, String jobId, String jobName, String min, String max) {
        Fixtures.ok(fixtures.api(hunter).jobhunterAddIntention(jobId, jobName, "1", "互联网/IT", min, max,
                "110000", "北京市", "110100", "北京市", "1", "1"));
    }

    /** Stores the job hunter's login, starts the app from the launcher and answers the home tab. */
    public static JobHunterHomeFragment openHome(AppHost host, UserInfo hunter) {
        Fixtures.storeLogin(hunter);
        host.launch(SplashActivity.class);
        FragmentActivity main = (FragmentActivity) host.advance(2100);
        // A second advance of 500 ms is needed after the start, because the first refresh is only
        // posted once the refresh layout shows.
        host.advance(500); // the list's first refresh starts once the refresh layout is on screen
        // The home fragment is taken to be the first fragment the support manager holds.
        return (JobHunterHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Pulls the list under root up for its next page and waits till it has settled; false when there is none. */
    public static boolean loadMore(AppHost host, View root, int refreshLayoutId) {
        // The boolean is autoLoadMore()'s own answer, read before the clock moves; the advance of
        // 1000 ms happens whether or not loading started.
        boolean started = ((SmartRefreshLayout) root.findViewById(refreshLayoutId)).autoLoadMore();
        host.advance(1000);
        return started;
    }

    /** The row view at position, laying the list out first when it has not been yet. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // When the position has no view holder yet, the list is laid out 480 wide and 4000 tall,
        // so that rows below an 800-pixel screen are bound as well.
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View findText(View root, String text) {
        // Matches the exact whole text, not a substring, and checks the view itself before its
        // children.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order is the one returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text (or its nearest ancestor that takes taps). */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Climbs the parents until it reaches one with a click listener, because a label is often
        // inside the row that takes the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }
}
