/*
 * Tests the screen at /app/select_position, opened through ARouter with a bundle of industries.
 * The industries come from the server for a logged-in job hunter, so the names checked are the
 * server's fixture data. rows renders each list row as text, with an open industry followed by its
 * jobs separated by " | ". Taps open and close rows independently.
 */
package com.lorvedor.recruitment.common;

import static com.lorvedor.recruitment.testsupport.Fixtures.ok;
import static com.lorvedor.recruitment.testsupport.HunterData.row;
import static com.lorvedor.recruitment.testsupport.HunterData.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Job H11: /app/select_position lists the industries passed to it; a tap shows or hides its jobs. */
public class SelectPositionActivityTest extends AppTest {

    /**
     * The screen is opened on top of MainActivity, so a stored job hunter login is launched first.
     */
    @Test
    public void listsIndustriesAndTogglesTheirJobs() {
        Fixtures fixtures = new Fixtures(server);
        UserInfo hunter = fixtures.jobHunter("13900000111", "张三");
        Fixtures.storeLogin(hunter);
        host.launch(SplashActivity.class);
        Activity main = host.advance(2100);

        // Takes the second and third industries from the server's list. They are copied into an
        // ArrayList so the list can go into the bundle as Serializable.
        ArrayList<IndustryModel.IndustryModelItem> industries =
                new ArrayList<>(ok(fixtures.api(hunter).getIndustry()).getResult().getList().subList(1, 3));
        Bundle bundle = new Bundle();
        bundle.putSerializable("industry_list", industries);
        // The industries go under industry_list inside a bundle stored as "bundle", and
        // MainActivity is the context for the navigation.
        ARouter.getInstance().build("/app/select_position").withBundle("bundle", bundle).navigation(main);
        Activity select = host.settle();
        assertEquals(SelectPositionActivity.class, select.getClass());
        RecyclerView list = view(select, R.id.recycler_view);
        assertEquals(Arrays.asList("金融", "教育培训"), rows(list));

        // Opening the second row lists its jobs and leaves the first row closed.
        row(list, 1).performClick();
        host.settle();
        assertEquals(Arrays.asList("金融", "教育培训 | 英语教师 | 数学教师 | 课程顾问"), rows(list));
        // Opening the first row keeps the second one open, so rows are toggled independently.
        row(list, 0).performClick();
        host.settle();
        assertEquals(Arrays.asList("金融 | 会计 | 出纳 | 风控专员 | 理财顾问", "教育培训 | 英语教师 | 数学教师 | 课程顾问"), rows(list));
        // A second tap on an open row closes it again.
        row(list, 1).performClick();
        host.settle();
        assertEquals(Arrays.asList("金融 | 会计 | 出纳 | 风控专员 | 理财顾问", "教育培训"), rows(list));
    }
}
