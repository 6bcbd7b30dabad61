/*
 * Test helpers for the job hunter's side of the app. openMine() starts the app logged in through
 * the host and picks the Mine tab. rows() and texts() turn a laid-out RecyclerView, or any view
 * tree, into the visible strings that tests compare, and row() returns a row to tap. recruiter()
 * and publish() create server-side data through Fixtures, and publish() looks the new position up
 * again from the hunter's side to learn its id.
 */
package com.lorvedor.recruitment.testsupport;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Job hunter's side: the Mine tab, answering pickers, reading list rows, positions to apply to. */
public final class HunterData {
    /**
     * Formats dates as four-digit year, month and day joined by dots, the form publish() uses for
     * a position's start and end dates.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private HunterData() {
    }

    /** Stored login, the app started from its launcher, the Mine tab chosen; returns MainActivity. */
    public static Activity openMine(AppHost host, UserInfo hunter) {
        Fixtures.storeLogin(hunter);
        host.launch(SplashActivity.class);
        // The clock is moved on 2100 ms and the host settles; the activity on top after that is
        // expected to be MainActivity.
        Activity main = host.advance(2100);
        main.findViewById(R.id.rb_mine).performClick();
        return host.settle();
    }

    /** The texts of each row of a list, laid out in full ("a | b | c" per row). */
    public static List<String> rows(RecyclerView list) {
        // The list is given a width of 480 and no limit on its height, so its layout manager can
        // place rows that would fall below a screen's edge.
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Example: a row showing "Android", "10k" and an empty TextView becomes "Android |
            // 10k", since empty texts are left out.
            rows.add(String.join(" | ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The non-empty texts shown in a view and its children, in layout order. */
    public static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            // length() > 0 drops empty TextViews, so labels waiting on data do not add blank
            // entries.
            if (v instanceof TextView && ((TextView) v).length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** The row view at position (to tap it). */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    /** The view and its children, leaving out hidden ones. */
    private static void collect(View view, List<View> out) {
        // A view that is GONE or INVISIBLE is skipped together with all of its children, even when
        // a child is visible itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A recruiter as Fixtures.recruiter makes one, with a credit code of its own (one company per code). */
    public static UserInfo recruiter(Fixtures fixtures, String phone, String companyName) {
        UserInfo user = fixtures.user(phone);
        ok(fixtures.api(user).setCompanyBasicInfo(user.getUserId(), "RECRUITER", companyName, "www.example.com",
                "9111" + phone, "1", "互联网/IT", "3", "100-499人", "110000", "北京市", "110100", "北京市", "110105",
                "/license.png", "/logo.png", "公司简介"));
        // As in Fixtures, a fresh login returns the user after the company has been set up.
        return ok(fixtures.api(null).userLogin(phone, Fixtures.PASSWORD)).getResult().getUser();
    }

    /** Publishes an online position (Beijing, Android, 10k-20k) as the recruiter; returns its id. */
    public static String publish(Fixtures fixtures, UserInfo recruiter, UserInfo hunter, String name) {
        // The position is valid from today for 30 days, formatted with DAY.
        LocalDate today = LocalDate.now();
        ok(fixtures.api(recruiter).releasePosition(recruiter.getUserId(), recruiter.getId(), name, "研发部", "110000",
                "北京市", "110100", "北京市", "110105", "1", "互联网/IT", "102", "Android开发", "10k", "20k", "2", "4", "5",
                today.format(DAY), today.plusDays(30).format(DAY), "负责" + name, "熟悉Java", "1,2"));
        // The id is taken from the first result of the hunter's home list searched by this name,
        // so the name should be unique among the server's positions.
        return String.valueOf(ok(fixtures.api(hunter).jobhunterHomeJobList(name, "1", "110000", "1")).getResult().getList().get(0).getId());
    }
}
