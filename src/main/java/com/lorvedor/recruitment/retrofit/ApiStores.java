/*
 * Declares the Retrofit service for the recruitment backend: each method binds one relative
 * endpoint to an RxJava Observable of a typed response model, and Retrofit generates the
 * implementation when a caller creates it from this interface. The methods fall into account
 * actions (register, login, verify code, passwords, phone and identity change), recruiter actions
 * (company binding and setup, posting and managing jobs, reviewing and collecting résumés, talent
 * pool), job hunter actions (job list, collecting, delivering, intentions, résumé sections) and
 * shared lookups (industries, education, work experience, tags, file upload, feedback). The
 * interface holds no state. Nothing goes over the network until a returned Observable is
 * subscribed, and every new subscription sends the request again.
 */
package com.lorvedor.recruitment.retrofit;

import com.lorvedor.recruitment.account.mvp.model.BindCompanyModel;
import com.lorvedor.recruitment.account.mvp.model.EditEducationExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.EditJobIntentionModel;
import com.lorvedor.recruitment.account.mvp.model.EditProjectExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.EditSelfEvaluationModel;
import com.lorvedor.recruitment.account.mvp.model.EditWorkExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.mvp.model.RegisterModel;
import com.lorvedor.recruitment.common.mvp.model.UploadImageModel;
import com.lorvedor.recruitment.home.mvp.model.CompanyDetailModel;
import com.lorvedor.recruitment.home.mvp.model.CompanyTagModel;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.IntentionDetailModel;
import com.lorvedor.recruitment.home.mvp.model.IntentionModel;
import com.lorvedor.recruitment.home.mvp.model.JobDetailModel;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.model.LabelsListModel;
import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.lorvedor.recruitment.home.mvp.model.RecruitmentPositionDetailModel;
import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.lorvedor.recruitment.home.mvp.model.TalentPoolModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.lorvedor.recruitment.mine.mvp.model.JobCollectModel;
import com.lorvedor.recruitment.mine.mvp.model.PersonalDataDetailModel;
import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.mine.mvp.model.SendRecordModel;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiStores {

    /**
     * Interface fields are implicitly public static final, so BASE_URL is a compile-time constant
     * shared by every caller. Retrofit rejects a base URL that does not end in "/". The relative
     * paths below carry no leading slash and resolve beneath the "hr/api/" segment: for example
     * "app/user/login" becomes the base URL followed by "app/user/login". A path that began with
     * "/" would instead replace that segment and resolve from the host root. Changing the scheme,
     * host or port here changes where every endpoint in this interface is sent.
     */
    interface Url {
//        外网地址
        String BASE_URL = "https://203.0.113.10:8080/hr/api/";
    }

    /**
     * 注册登录
     */
    //    注册
    @FormUrlEncoded
    @POST("app/user/sign")
    Observable<RegisterModel> register(@Field("phone") String phone,
                                       @Field("verifyCode") String verifyCode);

//    登录
    @FormUrlEncoded
    @POST("app/user/login")
    Observable<LoginModel> userLogin(@Field("phone") String phone,
                                     @Field("pwd") String password);

//    验证码登录
    @FormUrlEncoded
    @POST("app/user/vCodeLogin")
    Observable<LoginModel> userVerifyCodeLogin(@Field("phone") String phone,
                                               @Field("verifyCode") String verifyCode);
//    设置登录密码
    @FormUrlEncoded
    @POST("app/user/initPwd")
    Observable<LoginModel> setLoginPassword(@Field("userId") String userId,
                                            @Field("pwd") String password,
                                            @Field("redoPwd") String redoPassword);

    //   获取验证码
    @GET("app/user/getVerifyCode")
    Observable<BaseClassResultBean> getVerifyCode(@Query("phone") String phone);

    //    重置密码
    @FormUrlEncoded
    @POST("app/user/updatePwdByPhone")
    Observable<BaseClassResultBean> forgetPassword(@Field("phone") String phone,
                                                   @Field("verifyCode") String verifyCode,
                                                   @Field("newPwd") String newPwd);
    /**
     * 招聘方
     */
    //    绑定公司
    @GET("common/companyList")
    Observable<BindCompanyModel> getCompanyList(@Query("page") String page);

    /**
     * Sends a form POST with the user id, the chosen company id and the recruiter's name, job
     * number, department name, job name and phone. These are the same five personal fields that
     * recruitmentPersonalData posts to perfectInfo, but this call also carries companyId and
     * returns a LoginModel instead of a BaseClassResultBean. Any of the seven values left null is
     * omitted from the form body. The paged getCompanyList above is the only shown call that
     * returns BindCompanyModel.
     */
    @FormUrlEncoded
    @POST("app/recruiter/bindCompany")
    Observable<LoginModel> bindCompany(@Field("userId") String userId,
                                                @Field("companyId") String companyId,
                                                @Field("name") String name,
                                                @Field("jobNumber") String jobNumber,
                                                @Field("departmentName") String departmentName,
                                                @Field("jobName") String jobName,
                                                @Field("phone") String phone);

//    设置公司基本信息注册
    @FormUrlEncoded
    @POST("app/recruiter/companyInit")
    Observable<LoginModel> setCompanyBasicInfo(@Field("userId") String userId,
                                               @Field("identity") String identity,
                                               @Field("companyName") String companyName,
                                               @Field("companyUrl") String companyUrl,
                                               @Field("creditCode") String creditCode,
                                               @Field("industryId") String industryId,
                                               @Field("industryName") String industryName,
                                               @Field("scaleId") String scaleId,
                                               @Field("scaleName") String scaleName,
                                               @Field("provinceId") String provinceId,
                                               @Field("provinceName") String provinceName,
                                               @Field("cityId") String cityId,
                                               @Field("cityName") String cityName,
                                               @Field("districts") String districts,
                                               @Field("license") String license,
                                               @Field("logo") String logo,
                                               @Field("intro") String intro);

//    招聘方事业列表接口
    @GET("app/recruiter/jobList")
    Observable<RecruitmentHomeModel> recruitmentHomePositionList(@Query("sortType") String sortType,
                                                                 @Query("status") String status,
                                                                 @Query("time") String time,
                                                                 @Query("page") String page);
//    招聘方岗位详情接口
    @GET("app/recruiter/jobDetail")
    Observable<RecruitmentPositionDetailModel> recruitmentHomePositionDetail(@Query("jobId") String jobId);


//    招聘方简历列表接口
    @GET("app/recruiter/resumeList")
    Observable<ResumeManageModel> recruitmentResumeManageList(@Query("status") String status,
                                                              @Query("name") String name,
                                                              @Query("page") String page);
//    修改岗位状态接口
    @GET("app/recruiter/updateJobStatus")
    Observable<BaseClassResultBean> recruitmentModifyPositionState(@Query("jobId") String positionId,
                                                                   @Query("status") int status,
                                                                   @Query("startDate") String startDate,
                                                                   @Query("endDate") String endDate);

//删除岗位
    @GET("app/recruiter/delJob")
    Observable<BaseClassResultBean> recruitmentDeletePosition(@Query("jobId") String jobId);

//    招聘方简历详情
    @GET("app/recruiter/resumeDetail")
    Observable<ResumeDetailModel> recruitmentResumeManageDetail(@Query("resumeUid") String resumeUid,
                                                                @Query("jobId") String jobId);
//    评价简历
    @FormUrlEncoded
    @POST("app/recruiter/reviewResume")
    Observable<BindCompanyModel> reviewResume(@Field("userId") String userId,
                                              @Field("companyId") String companyId,
                                              @Field("resumeUid") String resumeUid,
                                              @Field("jobId") String jobId,
                                              @Field("status") String status);

//    招聘方收藏简历
    @GET("app/recruiter/collect")
    Observable<BaseClassResultBean> recruitmentResumeCollect(@Query("resumeUid") String resumeUid);

//    发布岗位接口
    @FormUrlEncoded
    @POST("app/recruiter/publishJob")
    Observable<RegisterModel> releasePosition(@Field("userId") String userId,
                                              @Field("companyId") String companyId,
                                              @Field("name") String name,
                                              @Field("department") String department,
                                              @Field("provinceId") String provinceId,
                                              @Field("provinceName") String provinceName,
                                              @Field("cityId") String cityId,
                                              @Field("cityName") String cityName,
                                              @Field("districts") String districts,
                                              @Field("industryId") String industryId,
                                              @Field("industryName") String industryName,
                                              @Field("jobId") String jobId,
                                              @Field("jobName") String jobName,
                                              @Field("minSalary") String minSalary,
                                              @Field("maxSalary") String maxSalary,
                                              @Field("recruitingNum") String recruitingNum,
                                              @Field("workExpId") String workExpId,
                                              @Field("educationId") String educationId,
                                              @Field("onlineTime") String onlineTime,
                                              @Field("expireTime") String expireTime,
                                              @Field("description") String description,
                                              @Field("requirements") String requirements,
                                              @Field("tags") String tags);

//    岗位收藏简历
    @GET("app/recruiter/collectList")
    Observable<ResumeManageModel> recruitmentResumeCollectList(@Query("page") String page);

//    职位关联的简历列表
    @GET("app/recruiter/jobResumeList")
    Observable<ResumeManageModel> recruitmentPositionReceiverResume(@Query("jobId") String jobId,
                                                                    @Query("page") String page);

    //    招聘方补充个人资料
    @FormUrlEncoded
    @POST("app/recruiter/perfectInfo")
    Observable<BaseClassResultBean> recruitmentPersonalData(@Field("userId") String userId,
                                                            @Field("name") String name,
                                                            @Field("jobNumber") String jobNumber,
                                                            @Field("departmentName") String departmentName,
                                                            @Field("jobName") String jobName,
                                                            @Field("phone") String phone);

//    招聘方人才库
    @GET("app/recruiter/resumeResources")
    Observable<TalentPoolModel> recruitmentTalentPool(@Query("name") String name,
                                                      @Query("industryId") String industryId,
                                                      @Query("workExp") String workExp,
                                                      @Query("educationId") String educationId,
                                                      @Query("regionId") String regionId,
                                                      @Query("page") String page);

    /**
     * 求职者
     */
//    求职者首页职位列表
    @GET("app/jobhunter/jobList")
    Observable<JobhunterHomeModel> jobhunterHomeJobList(@Query("keyword") String keyword,
                                                        @Query("sort") String sort,
                                                        @Query("regionId") String regionId,
                                                        @Query("page") String page);

//    求职者收藏职位
    @GET("app/jobhunter/collectJob")
    Observable<BaseClassResultBean> jobhunterJobCollect(@Query("id") String id);

//    求职着获取标签列表
    @GET("app/jobhunter/getTag")
    Observable<LabelsListModel> jobhunterLabelsList();

//    求职者获取职位
    @GET("app/jobhunter/jobDetail")
    Observable<JobDetailModel> jobhunterJobDetail(@Query("id") String id);

//    求职者投递简历
    @GET("app/jobhunter/deliverResume")
    Observable<BaseClassResultBean> jobhunterDeliverResume(@Query("id") String id);

//    获取职位意向
    @GET("app/jobhunter/getIntention")
    Observable<IntentionModel> jobhunterGetIntention();

//    删除职位意向
    @GET("app/jobhunter/delIntention")
    Observable<BaseClassResultBean> jobhunterDelIntention(@Query("id") String id);

//    修改职位意向
    @FormUrlEncoded
    @POST("app/jobhunter/updateIntention")
    Observable<IntentionDetailModel> jobhunterUpdateIntention(@Field("id") String intentionId,
                                                          @Field("jobId") String jobId,
                                                          @Field("jobName") String jobName,
                                                          @Field("industryId") String industryId,
                                                          @Field("industryName") String industryName,
                                                          @Field("lowMoney") String lowMoney,
                                                          @Field("upMoney") String highSalary,
                                                          @Field("provinceId") String provinceId,
                                                          @Field("provinceName") String provinceName,
                                                          @Field("cityId") String cityId,
                                                          @Field("cityName") String cityName,
                                                          @Field("districts") String districts,
                                                          @Field("type") String type);

//    增加职位意向
@FormUrlEncoded
@POST("app/jobhunter/addIntention")
Observable<IntentionDetailModel> jobhunterAddIntention(@Field("jobId") String jobId,
                                                          @Field("jobName") String jobName,
                                                          @Field("industryId") String industryId,
                                                          @Field("industryName") String industryName,
                                                          @Field("lowMoney") String lowMoney,
                                                          @Field("upMoney") String highSalary,
                                                          @Field("provinceId") String provinceId,
                                                          @Field("provinceName") String provinceName,
                                                          @Field("cityId") String cityId,
                                                          @Field("cityName") String cityName,
                                                          @Field("districts") String districts,
                                                          @Field("type") String type);

//    求职者投递记录
    @GET("app/jobhunter/deliverList")
    Observable<SendRecordModel> jobhunterSendRecord(@Query("page") String page);

//    求职者职位收藏列表
    @GET("app/jobhunter/collectList")
    Observable<JobCollectModel> jobhunterJobCollectList(@Query("page") String page);

//    求职者简历详情
    @GET("app/jobhunter/resumeInfo")
    Observable<ResumeDetailModel> jobHunterResumeDetail();

//    获取个人资料接口
    @GET("app/recruiter/getInfo")
    Observable<PersonalDataDetailModel> getPersonalDataDetail();

//    求职方上传个人资料
    @FormUrlEncoded
    @POST("app/jobhunter/init")
    Observable<LoginModel> submitPersonalBasicInfo(@Field("userId") String userId,
                                                   @Field("avatar") String avatar,
                                                   @Field("name") String name,
                                                   @Field("sex") String sex,
                                                   @Field("idNumber") String idNumber,
                                                   @Field("industryId") String industryId,
                                                   @Field("industryName") String industryName,
                                                   @Field("jobId") String jobId,
                                                   @Field("jobName") String jobName,
                                                   @Field("startTime") String startTime,
                                                   @Field("provinceId") String provinceId,
                                                   @Field("provinceName") String provinceName,
                                                   @Field("cityId") String cityId,
                                                   @Field("cityName") String cityName,
                                                   @Field("districts") String districts,
                                                   @Field("workType") String workType);

//    更新个人资料接口
    @FormUrlEncoded
    @POST("app/jobhunter/updateInfo")
    Observable<LoginModel> updatePersonalBasicInfo(@Field("userId") String userId,
                                                   @Field("avatar") String avatar,
                                                   @Field("name") String name,
                                                   @Field("sex") String sex,
                                                   @Field("industryId") String industryId,
                                                   @Field("industryName") String industryName,
                                                   @Field("jobId") String jobId,
                                                   @Field("jobName") String jobName,
                                                   @Field("startTime") String startTime,
                                                   @Field("provinceId") String provinceId,
                                                   @Field("provinceName") String provinceName,
                                                   @Field("cityId") String cityId,
                                                   @Field("cityName") String cityName,
                                                   @Field("districts") String districts,
                                                   @Field("workType") String workType);

//    更换手机号码
    @FormUrlEncoded
    @POST("app/user/changePhone")
    Observable<RegisterModel> modifyPhoneNumber(@Field("userId") String userId,
                                                      @Field("phone") String phone,
                                                      @Field("verifyCode") String verifyCode,
                                                      @Field("newPhone") String newPhone);

//修改登录密码
    @FormUrlEncoded
    @POST("app/user/updatePwd")
    Observable<BaseClassResultBean> modifyPassword(@Field("userId") String userId,
                                                   @Field("pwd") String pwd,
                                                   @Field("newPwd") String newPwd,
                                                   @Field("redoPwd") String redoPwd);

//    完成切换身份
    @GET("app/user/changeIdentity")
    Observable<LoginModel> changeIdentity(@Query("identity") String identity);

    //    上传图片
    @Multipart
    @POST("common/uploadFile")
    Observable<UploadImageModel> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> parts);

//    公司详情
    @GET("app/jobhunter/getCompany")
    Observable<CompanyDetailModel> getCompanyDetail(@Query("companyId") String companyId);

//    获取工作经验
    @GET("common/getWorkExp")
    Observable<WorkExperienceModel> getWorkExperience();

//    获取学历
    @GET("common/getEducation")
    Observable<EducationModel> getEducation();

//    获取职位标签
    @GET("common/getTags")
    Observable<CompanyTagModel> getCompanyTag();

//    修改职位意向
    @FormUrlEncoded
    @POST("app/jobhunter/updateObjective")
    Observable<EditJobIntentionModel> updateResumeJobIntention(@Field("userId") String userId,
                                                               @Field("id") String id,
                                                               @Field("jobId") String jobId,
                                                               @Field("jobName") String jobName,
                                                               @Field("industryId") String industryId,
                                                               @Field("industryName") String industryName,
                                                               @Field("lowMoney") String lowMoney,
                                                               @Field("upMoney") String upMoney,
                                                               @Field("provinceId") String provinceId,
                                                               @Field("provinceName") String provinceName,
                                                               @Field("cityId") String cityId,
                                                               @Field("cityName") String cityName,
                                                               @Field("districts") String districts,
                                                               @Field("type") String type);

//    添加职位意向
    @FormUrlEncoded
    @POST("app/jobhunter/addObjective")
    Observable<EditJobIntentionModel> addResumeJobIntention(@Field("userId") String userId,
                                                            @Field("jobId") String jobId,
                                                            @Field("jobName") String jobName,
                                                            @Field("industryId") String industryId,
                                                            @Field("industryName") String industryName,
                                                            @Field("lowMoney") String lowMoney,
                                                            @Field("upMoney") String upMoney,
                                                            @Field("provinceId") String provinceId,
                                                            @Field("provinceName") String provinceName,
                                                            @Field("cityId") String cityId,
                                                            @Field("cityName") String cityName,
                                                            @Field("districts") String districts,
                                                            @Field("type") String type);

//    删除职位意向
    @GET("app/jobhunter/delObjective")
    Observable<BaseClassResultBean> deleteResumeJobIntention(@Query("id") String id);

//    更新教育经历
    @FormUrlEncoded
    @POST("app/jobhunter/updateExperience")
    Observable<EditEducationExperienceModel> updateEducationExperience(@Field("userId") String userId,
                                                                       @Field("id") String id,
                                                                       @Field("schoolName") String schoolName,
                                                                       @Field("educationId") String educationId,
                                                                       @Field("education") String education,
                                                                       @Field("departmentName") String departmentName,
                                                                       @Field("specialtyName") String specialtyName,
                                                                       @Field("intro") String schoolExperience,
                                                                       @Field("startDate") String startTime,
                                                                       @Field("endDate") String endTime);

//    添加教育经历
    @FormUrlEncoded
    @POST("app/jobhunter/addExperience")
    Observable<EditEducationExperienceModel> addEducationExperience(@Field("userId") String userId,
                                                                    @Field("schoolName") String schoolName,
                                                                    @Field("educationId") String educationId,
                                                                    @Field("education") String education,
                                                                    @Field("departmentName") String departmentName,
                                                                    @Field("specialtyName") String specialtyName,
                                                                    @Field("intro") String schoolExperience,
                                                                    @Field("startDate") String startTime,
                                                                    @Field("endDate") String endTime);

//    删除教育经历
    @GET("app/jobhunter/delExperience")
    Observable<BaseClassResultBean> deleteEducationExperience(@Query("id") String id);

//    更新项目经历
    @FormUrlEncoded
    @POST("app/jobhunter/updateProject")
    Observable<EditProjectExperienceModel> updateProjectExperience(@Field("userId") String userId,
                                                                   @Field("id") String id,
                                                                   @Field("projectName") String projectName,
                                                                   @Field("startDate") String startDate,
                                                                   @Field("endDate") String endDate,
                                                                   @Field("hitherto") String hitherto,
                                                                   @Field("details") String details);

//    添加项目经历
    @FormUrlEncoded
    @POST("app/jobhunter/addProject")
    Observable<EditProjectExperienceModel> addProjectExperience(@Field("userId") String userId,
                                                                @Field("projectName") String projectName,
                                                                @Field("startDate") String startDate,
                                                                @Field("endDate") String endDate,
                                                                @Field("hitherto") String hitherto,
                                                                @Field("details") String details);

//    删除项目经历
    @GET("app/jobhunter/delProject")
    Observable<BaseClassResultBean> deleteProjectExperience(@Query("id") String id);

//    更新工作经历
    @FormUrlEncoded
    @POST("app/jobhunter/updateWorkExper")
    Observable<EditWorkExperienceModel> updateWorkExperience(@Field("userId") String userId,
                                                             @Field("id") String id,
                                                             @Field("companyName") String companyName,
                                                             @Field("jobName") String jobName,
                                                             @Field("startDate") String startDate,
                                                             @Field("endDate") String endDate,
                                                             @Field("hitherto") String hitherto,
                                                             @Field("details") String details);

//    添加工作经历
    @FormUrlEncoded
    @POST("app/jobhunter/addWorkExper")
    Observable<EditWorkExperienceModel> addWorkExperience(@Field("userId") String userId,
                                                          @Field("companyName") String companyName,
                                                          @Field("jobName") String jobName,
                                                          @Field("startDate") String startDate,
                                                          @Field("endDate") String endDate,
                                                          @Field("hitherto") String hitherto,
                                                          @Field("details") String details);

//    删除工作经历
    @GET("app/jobhunter/delWorkExper")
    Observable<BaseClassResultBean> deleteWorkExperience(@Query("id") String id);

//    更新自我评价
    @FormUrlEncoded
    @POST("app/jobhunter/updateSelfAppraisal")
    Observable<EditSelfEvaluationModel> updateSelfEvaluation(@Field("userId") String userId,
                                                             @Field("id") String id,
                                                             @Field("selfAppraisal") String selfAppraisal);

//    添加自我评价
    @FormUrlEncoded
    @POST("app/jobhunter/addSelfAppraisal")
    Observable<EditSelfEvaluationModel> addSelfEvaluation(@Field("userId") String userId,
                                                          @Field("selfAppraisal") String selfAppraisal);

//    获取行业列表
    @GET("common/industry")
    Observable<IndustryModel> getIndustry();

//    反馈信息
    @FormUrlEncoded
    @POST("app/user/feedback")
    Observable<BaseClassResultBean> feedback(@Field("userId") String userId,
                                             @Field("info") String info,
                                             @Field("avatars") String avatars,
                                             @Field("from") String origin,
                                             @Field("client") String client,
                                             @Field("clientVersion") String clientVersion);

}
