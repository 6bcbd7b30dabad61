/*
 * Creates recruiter and job-hunter data through Fixtures' api against the stub server, and reads
 * back what the screens show. All instance methods share one Fixtures, fx, so they act on the
 * server handed to the constructor. The static helpers flatten view trees into text joined by "|":
 * shown walks the visible views, rows lays out a RecyclerView and applies shown to each row, and
 * names and tap rely on the first text of a row being its name.
 */
package com.lorvedor.recruitment.testsupport;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.stubserver.StubServer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recruiter-side data (positions, deliveries, reviews, job hunters with a resume) made through the
 * stub backend, and helpers to read what a screen shows and to answer the option pickers.
 */
public class RecruiterResumeData {
    /**
     * The same dotted year.month.day form that releasePosition is sent.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /**
     * Public so that tests can create users and call the api directly.
     */
    public final Fixtures fx;

    public RecruiterResumeData(StubServer server) {
        fx = new Fixtures(server);
    }

    /** An online position of the recruiter's company; answers its id. */
    public String position(UserInfo recruiter, String name) {
        ApiStores api = fx.api(recruiter);
        LocalDate today = LocalDate.now();
        // Sends the recruiter's user id and id, and an online window from today to today+30.
        ok(api.releasePosition(recruiter.getUserId(), recruiter.getId(), name, "研发部", "110000", "北京市", "110100", "北京市",
                "110105", "1", "互联网/IT", "102", "Android开发", "10k", "20k", "2", "4", "5", today.format(DAY),
                today.plusDays(30).format(DAY), "职位描述", "岗位要求", "1,2"));
        // The id is taken from the first item of the status "1" list rather than by name, so the
        // new position must head that list.
        return ok(api.recruitmentHomePositionList("1", "1", "", "1")).getResult().getList().get(0).getId();
    }

    public void deliver(UserInfo hunter, String positionId) {
        ok(fx.api(hunter).jobhunterDeliverResume(positionId));
    }

    public void review(UserInfo recruiter, UserInfo hunter, String positionId, String status) {
        // The status is passed through as given; state() reads back the result.
        ok(fx.api(recruiter).reviewResume(recruiter.getUserId(), recruiter.getId(), hunter.getUserId(), positionId, status));
    }

    /** The review state the recruiter's company sees for the hunter's delivery to the position. */
    public int state(UserInfo recruiter, UserInfo hunter, String positionId) {
        // The status comes from the detail of the recruitmentResumeManageDetail answer for this
        // hunter and position.
        return ok(fx.api(recruiter).recruitmentResumeManageDetail(hunter.getUserId(), positionId)).getResult().getDetail().getStatus();
    }

    /**
     * A job hunter: industry / province / city as "id:name", work since start ("yyyy.MM"), one
     * education record of the given level (also "id:name", e.g. "5:本科").
     */
    public UserInfo hunter(String phone, String name, String industry, String jobName, String start, String province,
                           String city, String education) {
        UserInfo user = fx.user(phone);
        // Each "id:name" string splits at ":" into [0] id and [1] name; for example, "5:本科" gives
        // e[0] "5" and e[1] "本科". A string without ":" throws ArrayIndexOutOfBoundsException at
        // [1].
        String[] i = industry.split(":"), p = province.split(":"), c = city.split(":"), e = education.split(":");
        // start is sent as the work-since value, while the education dates below are fixed.
        ok(fx.api(user).submitPersonalBasicInfo(user.getUserId(), "", name, "2", "11010519950101123X", i[0], i[1], "",
                jobName, start, p[0], p[1], c[0], c[1], "", "1"));
        ok(fx.api(user).addEducationExperience(user.getUserId(), "某大学", e[0], e[1], "计算机学院", "软件工程", "",
                "2013.09", "2017.07"));
        return user;
    }

    /** Adds a whole resume to a job hunter: intention, work, project, education and self-evaluation. */
    public void resume(UserInfo hunter) {
        ApiStores api = fx.api(hunter);
        String id = hunter.getUserId();
        // The resume parts are added in order: intention, work, project, education and
        // self-evaluation, each call passed through ok.
        ok(api.addResumeJobIntention(id, "102", "Android开发", "1", "互联网/IT", "15k", "25k", "110000", "北京市", "110100",
                "北京市", "110105", "1"));
        ok(api.addWorkExperience(id, "星光软件", "Android工程师", "2018.07", "", "1", "负责客户端"));
        ok(api.addProjectExperience(id, "招聘App", "2019.01", "2019.12", "0", "客户端开发"));
        ok(api.addEducationExperience(id, "北京大学", "5", "本科", "信息学院", "计算机", "", "2014.09", "2018.07"));
        ok(api.addSelfEvaluation(id, "踏实肯干"));
    }

    // ---------------------------------------------------------------- what the screen shows

    /** The texts of the shown TextViews under root, in layout order, joined by "|". */
    public static String shown(View root) {
        // For a row with texts "A" and "B", the result is "A|B|", with a trailing "|" after every
        // text.
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing. A TextView's own text is added before its children's, so the
        // walk is depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The view of the activity's fragment of the given class. */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + activity);
    }

    /** The rows a list shows (after laying it out), each as its shown texts. */
    public static List<String> rows(RecyclerView list) {
        // Both dimensions are exact at 480×4000, so only the rows that fit in 4000 px become
        // children and are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(shown(list.getChildAt(i)));
        }
        return rows;
    }

    /** The first text (the name) of each shown row, sorted. */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) {
            // The name is the text before the first "|"; a row with no shown text makes indexOf
            // return -1, and substring then throws.
            names.add(row.substring(0, row.indexOf('|')));
        }
        // sort(null) uses String's natural order, matching sorted() so the two lists compare equal
        // regardless of row order.
        names.sort(null);
        return names;
    }

    /** Taps the shown row whose name is the given one. */
    public static void tap(RecyclerView list, String name) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Matching name + "|" keeps a short name from matching a longer one it prefixes.
            if (rows.get(i).startsWith(name + "|")) {
                // Index i is valid for getChildAt because rows() builds its list from the children
                // in the same order.
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rows);
    }

    public static List<String> sorted(String... names) {
        // Copying into a new list keeps the sort from writing through to the caller's varargs
        // array, which Arrays.asList would wrap.
        List<String> list = new ArrayList<>(Arrays.asList(names));
        list.sort(null);
        return list;
    }
}
