/*
 * Registers the screens of the "app" route group in a path-keyed table that ARouter consults when
 * navigating by path string. The router passes its route map into loadInto, which adds one
 * RouteMeta per screen, keyed by a path such as "/app/about_us". Each RouteMeta names the Activity
 * class to start and repeats the path and the group name. This class keeps no state of its own,
 * and every entry describes an Activity with no declared typed parameters and the same priority
 * and extra values. Adding, renaming or removing a screen's route is done only by editing the put
 * calls here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvedor.recruitment.account.AgreementActivity;
import com.lorvedor.recruitment.account.BindCompanyActivity;
import com.lorvedor.recruitment.account.CompanyBasicInfoActivity;
import com.lorvedor.recruitment.account.EditEducationExperienceActivity;
import com.lorvedor.recruitment.account.EditProjectExperienceActivity;
import com.lorvedor.recruitment.account.EditResumeActivity;
import com.lorvedor.recruitment.account.EditSelfEvaluationActivity;
import com.lorvedor.recruitment.account.EditWorkExperienceActivity;
import com.lorvedor.recruitment.account.PersonalBasicInfoActivity;
import com.lorvedor.recruitment.account.ResumeEditJobIntentionActivity;
import com.lorvedor.recruitment.account.SelectAuthActivity;
import com.lorvedor.recruitment.account.SetLoginPasswordActivity;
import com.lorvedor.recruitment.common.AboutUsActivity;
import com.lorvedor.recruitment.common.AccountSettingActivity;
import com.lorvedor.recruitment.common.CommonDescribeActivity;
import com.lorvedor.recruitment.common.FeedbackActivity;
import com.lorvedor.recruitment.common.ForgetPasswordActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.common.ManualActivity;
import com.lorvedor.recruitment.common.ModifyPasswordActivity;
import com.lorvedor.recruitment.common.ModifyPhoneNumberActivity;
import com.lorvedor.recruitment.common.SelectPositionActivity;
import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.home.CompanyDetailActivity;
import com.lorvedor.recruitment.home.EditJobIntentionActivity;
import com.lorvedor.recruitment.home.JobHunterSearchPositionActivity;
import com.lorvedor.recruitment.home.JobIntentionActivity;
import com.lorvedor.recruitment.home.ModifyPositionStateActivity;
import com.lorvedor.recruitment.home.PositionDetailActivity;
import com.lorvedor.recruitment.home.PositionReceivedResumeActivity;
import com.lorvedor.recruitment.home.RecruitmentManageActivity;
import com.lorvedor.recruitment.home.RecruitmentPositionDetailActivity;
import com.lorvedor.recruitment.home.RecruitmentResumeActivity;
import com.lorvedor.recruitment.home.RecruitmentResumeDetailActivity;
import com.lorvedor.recruitment.home.ReleasePositionActivity;
import com.lorvedor.recruitment.home.ResumeManageActivity;
import com.lorvedor.recruitment.home.TalentPoolActivity;
import com.lorvedor.recruitment.mine.JobHunterResumeDetailActivity;
import com.lorvedor.recruitment.mine.JobhunterCollectActivity;
import com.lorvedor.recruitment.mine.JobhunterSendRecordActivity;
import com.lorvedor.recruitment.mine.PersonalDataDetailActivity;
import com.lorvedor.recruitment.mine.RecruitmentPersonalDataActivity;
import com.lorvedor.recruitment.mine.VipCenterActivity;

import java.util.Map;

/**
 * Every path here begins with "/app/" and every entry carries the group name "app"; ARouter uses
 * that first path segment to pick this loader, so a route placed here under a different prefix
 * would be looked for in another group and not found.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds 43 entries to the caller's map in place and returns nothing; each key is distinct, so the
   * map grows by 43 on an empty map, while a key already present is overwritten by Map.put and
   * calling this twice leaves the size unchanged.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes the route type, the destination class, the path, the group, a map of
    // parameter types (null here, so no fields are declared for injection), a priority (-1) and an
    // extra value (Integer.MIN_VALUE); the key must equal the path argument so a lookup by key
    // returns metadata for that same path.
    atlas.put("/app/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/about_us", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/account_setting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/app/account_setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/agreement", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bind_company", RouteMeta.build(RouteType.ACTIVITY, BindCompanyActivity.class, "/app/bind_company", "app", null, -1, Integer.MIN_VALUE));
    // Route keys are matched as exact strings, so "/app/common_describe" and
    // "/app/common_describe/" would be different lookups; callers must pass the path exactly as
    // written here.
    atlas.put("/app/common_describe", RouteMeta.build(RouteType.ACTIVITY, CommonDescribeActivity.class, "/app/common_describe", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/company_basic_info", RouteMeta.build(RouteType.ACTIVITY, CompanyBasicInfoActivity.class, "/app/company_basic_info", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/company_detail", RouteMeta.build(RouteType.ACTIVITY, CompanyDetailActivity.class, "/app/company_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/edit_education_experience", RouteMeta.build(RouteType.ACTIVITY, EditEducationExperienceActivity.class, "/app/edit_education_experience", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/edit_job_intention", RouteMeta.build(RouteType.ACTIVITY, EditJobIntentionActivity.class, "/app/edit_job_intention", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/edit_project_experience", RouteMeta.build(RouteType.ACTIVITY, EditProjectExperienceActivity.class, "/app/edit_project_experience", "app", null, -1, Integer.MIN_VALUE));
    // Entries are written in alphabetical order of path; Map lookups ignore insertion order, so
    // the order of these lines has no effect on routing.
    atlas.put("/app/edit_resume", RouteMeta.build(RouteType.ACTIVITY, EditResumeActivity.class, "/app/edit_resume", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/edit_self_evaluation", RouteMeta.build(RouteType.ACTIVITY, EditSelfEvaluationActivity.class, "/app/edit_self_evaluation", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/edit_work_experience", RouteMeta.build(RouteType.ACTIVITY, EditWorkExperienceActivity.class, "/app/edit_work_experience", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/forget_password", "app", null, -1, Integer.MIN_VALUE));
    // Paths are not derived from class packages: this route lives under "/app/" even though its
    // Activity comes from the mine package, and the same holds for the account, common and home
    // screens.
    atlas.put("/app/job_hunter_resume_detail", RouteMeta.build(RouteType.ACTIVITY, JobHunterResumeDetailActivity.class, "/app/job_hunter_resume_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/job_hunter_search_position", RouteMeta.build(RouteType.ACTIVITY, JobHunterSearchPositionActivity.class, "/app/job_hunter_search_position", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/job_intention", RouteMeta.build(RouteType.ACTIVITY, JobIntentionActivity.class, "/app/job_intention", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/jobhunter_collect", RouteMeta.build(RouteType.ACTIVITY, JobhunterCollectActivity.class, "/app/jobhunter_collect", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/jobhunter_send_record", RouteMeta.build(RouteType.ACTIVITY, JobhunterSendRecordActivity.class, "/app/jobhunter_send_record", "app", null, -1, Integer.MIN_VALUE));
    // Like every other entry, this route's type is ACTIVITY, so navigating to it starts
    // MainActivity rather than returning a fragment or service instance.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/manual", RouteMeta.build(RouteType.ACTIVITY, ManualActivity.class, "/app/manual", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/app/modify_password", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/modify_phone_number", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneNumberActivity.class, "/app/modify_phone_number", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/modify_position_state", RouteMeta.build(RouteType.ACTIVITY, ModifyPositionStateActivity.class, "/app/modify_position_state", "app", null, -1, Integer.MIN_VALUE));
    // This path string is used as it stands; a caller building it from the class name would get a
    // different string and no match, so the key and the path argument must change together.
    atlas.put("/app/persona_basic_info", RouteMeta.build(RouteType.ACTIVITY, PersonalBasicInfoActivity.class, "/app/persona_basic_info", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/personal_data_detail", RouteMeta.build(RouteType.ACTIVITY, PersonalDataDetailActivity.class, "/app/personal_data_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/position_detail", RouteMeta.build(RouteType.ACTIVITY, PositionDetailActivity.class, "/app/position_detail", "app", null, -1, Integer.MIN_VALUE));
    // Each Activity class appears in exactly one entry, so removing a class requires removing its
    // line here or the import will no longer resolve.
    atlas.put("/app/position_received_resume", RouteMeta.build(RouteType.ACTIVITY, PositionReceivedResumeActivity.class, "/app/position_received_resume", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/recruitment_manage", RouteMeta.build(RouteType.ACTIVITY, RecruitmentManageActivity.class, "/app/recruitment_manage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/recruitment_personal_data", RouteMeta.build(RouteType.ACTIVITY, RecruitmentPersonalDataActivity.class, "/app/recruitment_personal_data", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/recruitment_position_detail", RouteMeta.build(RouteType.ACTIVITY, RecruitmentPositionDetailActivity.class, "/app/recruitment_position_detail", "app", null, -1, Integer.MIN_VALUE));
    // The path and the class name follow different wording here, so searching the code for this
    // screen by its route string will not find the class name and vice versa.
    atlas.put("/app/recruitment_release_position", RouteMeta.build(RouteType.ACTIVITY, ReleasePositionActivity.class, "/app/recruitment_release_position", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/recruitment_resume", RouteMeta.build(RouteType.ACTIVITY, RecruitmentResumeActivity.class, "/app/recruitment_resume", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/recruitment_resume_detail", RouteMeta.build(RouteType.ACTIVITY, RecruitmentResumeDetailActivity.class, "/app/recruitment_resume_detail", "app", null, -1, Integer.MIN_VALUE));
    // Two separate routes open job-intention screens: this one targets
    // ResumeEditJobIntentionActivity, while "/app/edit_job_intention" targets
    // EditJobIntentionActivity, so callers must pick the path for the screen they mean.
    atlas.put("/app/resume_edit_job_intention", RouteMeta.build(RouteType.ACTIVITY, ResumeEditJobIntentionActivity.class, "/app/resume_edit_job_intention", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/resume_manage", RouteMeta.build(RouteType.ACTIVITY, ResumeManageActivity.class, "/app/resume_manage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/select_auth", RouteMeta.build(RouteType.ACTIVITY, SelectAuthActivity.class, "/app/select_auth", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/select_position", RouteMeta.build(RouteType.ACTIVITY, SelectPositionActivity.class, "/app/select_position", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/set_login_password", RouteMeta.build(RouteType.ACTIVITY, SetLoginPasswordActivity.class, "/app/set_login_password", "app", null, -1, Integer.MIN_VALUE));
    // The splash screen is registered like any other route; being listed here only makes it
    // reachable by path and says nothing about which Activity the app launches first.
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/talent_pool", RouteMeta.build(RouteType.ACTIVITY, TalentPoolActivity.class, "/app/talent_pool", "app", null, -1, Integer.MIN_VALUE));
    // A new screen in this group is added by one more put with the same argument pattern:
    // RouteType.ACTIVITY, its class, a unique "/app/..." path repeated as both key and path
    // argument, "app", null, -1 and Integer.MIN_VALUE.
    atlas.put("/app/vip_center", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/app/vip_center", "app", null, -1, Integer.MIN_VALUE));
  }
}
