/*
 * Checks that every ARouter path in the app group resolves to and opens its screen. Each test
 * seeds users through Fixtures and stores one user's login. It then starts from the splash screen
 * to reach the main activity and navigates each path from there, passing the extras for that
 * route. The activity on top is compared with the class ARouter's route table maps the path to.
 * That activity is then finished, so the next route starts again from main.
 */
package com.lorvedor.recruitment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** Every route of the "app" group opens its screen, given the extras its callers pass. */
public class RoutesTest extends AppTest {

    /**
     * Builds a Bundle from alternating key and value arguments, so pairs must have even length and
     * every key must be a String. Each value is sorted by its runtime class. Boolean, Integer and
     * ArrayList each get their own put call, and anything else is cast to String, so a Long value
     * would throw ClassCastException. Example: bundle("job_id", "1", "position_state", 1) yields
     * one string extra and one int extra.
     */
    private static Bundle bundle(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Boolean) {
                bundle.putBoolean((String) pairs[i], (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt((String) pairs[i], (Integer) value);
            } else if (value instanceof ArrayList) {
                // ArrayList is Serializable, which lets a whole list such as industry_list travel
                // as a single extra.
                bundle.putSerializable((String) pairs[i], (ArrayList<?>) value);
            } else {
                bundle.putString((String) pairs[i], (String) value);
            }
        }
        return bundle;
    }

    /** Opens each route from the main screen of the stored login and checks the screen shown. */
    private void openAll(UserInfo user, Map<String, Bundle> routes) {
        Fixtures.storeLogin(user);
        host.launch(SplashActivity.class);
        // After 2100 ms the splash has routed the stored login onward, and the activity returned
        // is the context for every navigation below.
        Activity main = host.advance(2100);
        for (Map.Entry<String, Bundle> route : routes.entrySet()) {
            // The extras are nested in one Bundle under the key "bundle" rather than put as
            // top-level extras.
            ARouter.getInstance().build(route.getKey()).withBundle("bundle", route.getValue()).navigation(main);
            Activity shown = host.settle();
            // The path doubles as the assertion message, so a mismatch names the failing route.
            assertEquals(route.getKey(), routeClass(route.getKey()), shown.getClass());
            // Finishing and settling brings the stack back to main, so every route opens from the
            // same starting screen.
            shown.finish();
            host.settle();
        }
    }

    /**
     * LogisticsCenter.completion fills in the postcard from ARouter's route table without
     * navigating, which yields the class registered for the path.
     */
    private static Class<?> routeClass(String path) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    @Test
    public void jobHunterRoutesOpen() {
        Fixtures data = new Fixtures(server);
        UserInfo recruiter = data.recruiter("13900000001", "星河科技");
        UserInfo hunter = data.jobHunter("13900000002", "李四");
        // LinkedHashMap keeps insertion order, so routes open in the order they are listed.
        Map<String, Bundle> routes = new LinkedHashMap<>();
        // One job parsed from JSON and wrapped in one industry gives /app/select_position an
        // industry_list that is not empty.
        IndustryModel.Jobs job = new Gson().fromJson("{\"jobId\":\"102\",\"jobName\":\"Android开发\"}", IndustryModel.Jobs.class);
        ArrayList<IndustryModel.IndustryModelItem> industries = new ArrayList<>(Arrays.asList(
                new IndustryModel.IndustryModelItem("互联网/IT", "1", Arrays.asList(job))));
        for (String path : Arrays.asList("/app/about_us", "/app/account_setting", "/app/agreement", "/app/feedback",
                "/app/forget_password", "/app/manual", "/app/modify_password", "/app/modify_phone_number",
                "/app/job_hunter_resume_detail", "/app/job_hunter_search_position", "/app/job_intention",
                "/app/jobhunter_collect", "/app/jobhunter_send_record", "/app/edit_job_intention",
                "/app/edit_work_experience", "/app/edit_project_experience", "/app/edit_education_experience",
                "/app/resume_edit_job_intention", "/app/edit_self_evaluation", "/app/main", "/app/splash")) {
            // These routes get an empty Bundle, so they must open with no extras at all.
            routes.put(path, new Bundle());
        }
        routes.put("/app/select_auth", bundle("is_from_register", false));
        routes.put("/app/persona_basic_info", bundle("is_from_register", false));
        routes.put("/app/edit_resume", bundle("is_from_register", true));
        routes.put("/app/set_login_password", new Bundle());
        // company_id is the id of the recruiter seeded above, so the company screen has a real
        // record to load.
        routes.put("/app/company_detail", bundle("company_id", recruiter.getId()));
        routes.put("/app/select_position", bundle("industry_list", industries));
        routes.put("/app/common_describe", bundle("action", 106, "content", "公司简介"));
        // The job hunter's login is the one stored, so every route here opens from that user's
        // main screen.
        openAll(hunter, routes);
    }

    @Test
    public void recruiterRoutesOpen() {
        Fixtures data = new Fixtures(server);
        UserInfo recruiter = data.recruiter("13900000003", "远航物流");
        UserInfo hunter = data.jobHunter("13900000004", "王五");
        Map<String, Bundle> routes = new LinkedHashMap<>();
        for (String path : Arrays.asList("/app/recruitment_manage", "/app/recruitment_release_position",
                "/app/resume_manage", "/app/talent_pool", "/app/recruitment_resume", "/app/personal_data_detail",
                "/app/vip_center", "/app/company_basic_info", "/app/bind_company")) {
            routes.put(path, new Bundle());
        }
        routes.put("/app/recruitment_personal_data", bundle("is_from_register", false, "company_id", recruiter.getId()));
        routes.put("/app/recruitment_position_detail", bundle("job_id", "1"));
        routes.put("/app/position_received_resume", bundle("job_id", "1"));
        routes.put("/app/modify_position_state", bundle("job_id", "1", "position_state", 1));
        // userId comes from the job hunter seeded above, which pairs the resume detail with an
        // existing user.
        routes.put("/app/recruitment_resume_detail", bundle("userId", hunter.getUserId(), "job_id", "1"));
        routes.put("/app/position_detail", bundle("id", "1"));
        // These routes open from the recruiter's main screen, not the job hunter's.
        openAll(recruiter, routes);
    }
}
