/*
 * Builds recruiter-side data by calling the app's ApiStores against the stub server, then drives
 * the real launcher and home list to reach a position's detail screen. publish posts a position
 * and then finds it again by name through position(), which searches three status lists in turn.
 * start stores a login and advances the host past the splash. openDeliveredPosition chains these
 * steps with two deliveries and openDetail. The list helpers measure and lay out recycler_view by
 * hand before reading or tapping rows, because rows only exist as child views after a layout pass.
 */
package com.lorvedor.recruitment.testsupport;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.RecruitmentHomeFragment;
import com.lorvedor.recruitment.home.mvp.model.PositionModelItem;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.stubserver.StubServer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Recruiter test data (positions through the app's ApiStores) and reading / tapping lists and pickers. */
public final class RecruiterData {
    /**
     * Four-digit year, then two-digit month and day, separated by dots: the form the online and
     * offline dates are sent in.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private RecruiterData() {
    }

    /**
     * Offset from the device clock's today, so 0 gives today and negative values give past days.
     */
    public static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DAY);
    }

    /** Publishes a position in Beijing (Android开发), online from today + onlineIn days for 30 days; answers its id. */
    public static String publish(ApiStores api, String name, String minSalary, String maxSalary, int onlineIn) {
        // The online window runs from day(onlineIn) to day(onlineIn + 30); for example, onlineIn 2
        // sends today+2 and today+32. The response is only passed through ok, and no id is read
        // from it.
        ok(api.releasePosition("", "", name, "研发部", "110000", "北京市", "110101", "东城区", "1", "1", "互联网/IT",
                "102", "Android开发", minSalary, maxSalary, "2", "4", "5", day(onlineIn), day(onlineIn + 30),
                "负责App开发", "岗位要求", "1,3"));
        // The id comes from a second lookup by name, so publish depends on position() finding that
        // name; with two positions of the same name it gets whichever is listed first.
        return position(api, name).getId();
    }

    /** The company's position with that name, as the server lists it now (online, not online or offline). */
    public static PositionModelItem position(ApiStores api, String name) {
        // The status filters are tried in this order, so a name that appears in more than one list
        // resolves to the item from the first list that holds it.
        for (String status : new String[] {"1", "0", "-1"}) {
            for (PositionModelItem item : ok(api.recruitmentHomePositionList("1", status, "", "1")).getResult().getList()) {
                if (item.getName().equals(name)) {
                    return item;
                }
            }
        }
        // Reached only when none of the three lists has an item with that exact name.
        return null;
    }

    /** Stored login + the launcher: the main screen once the home list has loaded. */
    public static FragmentActivity start(AppHost host, UserInfo user) {
        // The login is stored before launching so the splash already finds it.
        Fixtures.storeLogin(user);
        host.launch(SplashActivity.class);
        // The first advance moves 2100 ms, past the splash; the second gives the home list 1000 ms
        // to load. The activity that advance answers is cast to FragmentActivity.
        host.advance(2100);
        return (FragmentActivity) host.advance(1000);
    }

    /**
     * 星河科技's position Android工程师 with resumes from 张三 and then 李四, opened from the home list;
     * answers the detail screen.
     */
    public static Activity openDeliveredPosition(StubServer server, AppHost host) {
        Fixtures fixtures = new Fixtures(server);
        UserInfo recruiter = fixtures.recruiter("13900000401", "星河科技");
        // Published with onlineIn 0, so it is online from today and appears in the list that
        // start() loads.
        String id = publish(fixtures.api(recruiter), "Android工程师", "8k", "15k", 0);
        // Both deliveries go out before start(), so the home list reflects them when it first
        // loads.
        ok(fixtures.api(fixtures.jobHunter("13900000402", "张三")).jobhunterDeliverResume(id));
        ok(fixtures.api(fixtures.jobHunter("13900000403", "李四")).jobhunterDeliverResume(id));
        return openDetail(host, fragment(start(host, recruiter), RecruitmentHomeFragment.class).getView(), 0);
    }

    /**
     * Returns the first attached fragment that isInstance accepts, so subclasses also match; it
     * fails the test with an AssertionError when none is found.
     */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        // Width is exactly 480 px and height is at most 20000 px, so the RecyclerView can bind
        // every row a test list holds rather than only a screen's worth.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv;
    }

    /** The text of the view textId in each row of root's recycler_view, top to bottom. */
    public static List<String> rows(View root, int textId) {
        RecyclerView rv = laidOut(root);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every laid-out row must contain a TextView with textId; the rows are read in child
            // order, which is top to bottom after layout.
            texts.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    public static void tapRow(View root, int index) {
        // Lays the list out again before looking up the holder, so the index must fall within the
        // rows that fit in the 20000 px bound.
        laidOut(root).findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /**
     * Taps a row of a position list and answers the position detail once it has loaded (a request
     * can start on its io thread a little after settle() has found nothing running).
     */
    public static Activity openDetail(AppHost host, View list, int index) {
        tapRow(list, index);
        // The 10 s wall-clock bound stops the loop if the detail never fills in.
        long deadline = System.currentTimeMillis() + 10000;
        Activity detail = host.settle();
        // An empty status text means the detail request has not answered yet. The loop settles
        // again until the text is filled or the deadline passes, and then returns the screen in
        // whatever state it reached.
        while (((TextView) detail.findViewById(R.id.tv_position_status)).length() == 0
                && System.currentTimeMillis() < deadline) {
            detail = host.settle();
        }
        return detail;
    }
}
