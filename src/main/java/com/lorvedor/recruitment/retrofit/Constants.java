/*
 * Holds the string constants the networking code shares: parameter names for form or query fields
 * (the REQUEST_KEY_ group), endpoint paths relative to the API base URL (the REQUEST_ group), and
 * four credential strings at the end. MyAppClient imports several of the keys to attach default
 * query parameters to every request. Endpoint paths carry no leading slash, so Retrofit resolves
 * them under the path of the base URL instead of replacing it. Every member is a compile-time
 * constant, so its value is copied into each class that reads it.
 */
package com.lorvedor.recruitment.retrofit;

/**
 * Only constants live here, with no behavior. A key's string value, not its Java name, is what
 * goes on the wire, so renaming a constant is harmless but editing its value changes what the
 * server receives.
 */
public class Constants {

    /*******************************************上传字符的键 start*******************************************/
    //token
    public static final String REQUEST_KEY_TOKEN = "token";
    //用户id
    public static final String REQUEST_KEY_USER_ID = "userId";
    //访问来源
    public static final String REQUEST_KEY_FROM = "from";
    //类型
    public static final String REQUEST_KEY_TYPE = "type";
    //id
    public static final String REQUEST_KEY_ID = "id";
    //文件
    public static final String REQUEST_KEY_FILE = "file";
    //头像
    public static final String REQUEST_KEY_AVATAR = "avatar";
    //头像(多个)
    public static final String REQUEST_KEY_AVATARS = "avatars";

    //客户端版本号
    public static final String REQUEST_KEY_CLIENT_VERSION = "clientVersion";
    //客户端类型(Android,IOS)
    public static final String REQUEST_KEY_CLIENT = "client";
    //客户端型号
    public static final String REQUEST_KEY_BRAND = "brand";

    //手机号
    public static final String REQUEST_KEY_PHONE = "phone";
    //验证码
    public static final String REQUEST_KEY_VERIFY_CODE = "verifyCode";
    //密码
    public static final String REQUEST_KEY_PASSWORD = "pwd";
    //确认密码
    public static final String REQUEST_KEY_REDO_PASSWORD = "redoPwd";

    //城市id
    public static final String REQUEST_KEY_CITY_ID = "cityId";
    //关键字
    public static final String REQUEST_KEY_KEYWORD = "keyword";
    //简历uid
    public static final String REQUEST_KEY_RESUME_UID = "resumeUid";
    //岗位id
    public static final String REQUEST_KEY_JOB_ID = "jobId";
    //页码
    public static final String REQUEST_KEY_PAGE = "page";

    //学历id
    public static final String REQUEST_KEY_EDUCATION_ID = "educationId";
    //描述
    public static final String REQUEST_KEY_DESCRIPTION = "description";

    //学校名称
    public static final String REQUEST_KEY_SCHOOL_NAME = "schoolName";
    //专业名称
    public static final String REQUEST_KEY_SPECIALTY_NAME = "specialtyName";
    //开始时间
    public static final String REQUEST_KEY_START_DATE = "startDate";
    //结束时间
    public static final String REQUEST_KEY_END_DATE = "endDate";

    //职业名称
    public static final String REQUEST_KEY_JOB_NAME = "jobName";
    //职位简述
    public static final String REQUEST_KEY_DETAILS = "details";
    //职位要求
    public static final String REQUEST_KEY_REQUIREMENTS = "requirements";

    //工作经验id
    public static final String REQUEST_KEY_WORK_EXP_ID = "workExpId";
    //至今
    public static final String REQUEST_KEY_HITHERTO = "hitherto";

    //自我评价
    public static final String REQUEST_KEY_SELF_APPRAISAL = "selfAppraisal";
    //项目名称
    public static final String REQUEST_KEY_PROJECT_NAME = "projectName";

    //公司id
    public static final String REQUEST_KEY_COMPANY_ID = "companyId";
    //工号
    public static final String REQUEST_KEY_JOB_NUMBER = "jobNumber";
    //用户身份
    public static final String REQUEST_KEY_IDENTITY = "identity";

    //身份证号
    public static final String REQUEST_KEY_ID_NUMBER = "idNumber";
    //性别
    public static final String REQUEST_KEY_SEX = "sex";
    //工作年限
    public static final String REQUEST_KEY_WORK_EXP = "workExp";
    //介绍
    public static final String REQUEST_KEY_INTRO = "intro";

    //新密码
    public static final String REQUEST_KEY_NEW_PASSWORD = "newPwd";

    //新手机号
    public static final String REQUEST_KEY_NEW_PHONE = "newPhone";

    //学历(用户资料)
    public static final String REQUEST_KEY_EDUCATION = "education";
    //人数
    public static final String REQUEST_KEY_RECRUITING_NUM = "recruitingNum";

    //开始时间
    public static final String REQUEST_KEY_START_TIME = "startTime";
    //时间
    public static final String REQUEST_KEY_TIME = "time";

    //执照名称
    public static final String REQUEST_KEY_LICENSE = "license";


    //公司名称
    public static final String REQUEST_KEY_COMPANY_NAME = "companyName";
    //公司logo
    public static final String REQUEST_KEY_LOGO = "logo";
    //所属行业id
    public static final String REQUEST_KEY_INDUSTRY_ID = "industryId";
    //企业规模id
    public static final String REQUEST_KEY_SCALE_ID = "scaleId";
    //公司网址
    public static final String REQUEST_KEY_COMPANY_URL = "companyUrl";
    //公司地址
    public static final String REQUEST_KEY_INFO = "info";
    //统一社会信用代码
    public static final String REQUEST_KEY_CREDIT_CODE = "creditCode";

    //名称
    public static final String REQUEST_KEY_NAME = "name";
    //部门
    public static final String REQUEST_KEY_DEPARTMENT = "department";
    //部门名称
    public static final String REQUEST_KEY_DEPARTMENT_NAME = "departmentName";

    //全职或兼职
    public static final String REQUEST_KEY_WORK_TYPE = "workType";
    //城市名称
    public static final String REQUEST_KEY_CITY_NAME = "cityName";
    //区域id
    public static final String REQUEST_KEY_REGION_ID = "regionId";
    //区域名称
    public static final String REQUEST_KEY_DISTRICTS = "districts";
    //最低薪资
    public static final String REQUEST_KEY_MIN_SALARY = "minSalary";
    //最高薪资
    public static final String REQUEST_KEY_MAX_SALARY = "maxSalary";

    //标签(岗位)
    public static final String REQUEST_KEY_TAGS = "tags";

    //地域Id
    public static final String REQUEST_KEY_PROVINCE_ID = "provinceId";
    //地域名称
    public static final String REQUEST_KEY_PROVINCE_NAME = "provinceName";
    //行业名称
    public static final String REQUEST_KEY_INDUSTRY_NAME = "industryName";
    //最低薪资
    public static final String REQUEST_KEY_LOW_MONEY = "lowMoney";
    //最高薪资
    public static final String REQUEST_KEY_UP_MONEY = "upMoney";
    //工作规模名称
    public static final String REQUEST_KEY_SCALE_NAME = "scaleName";

    //收藏状态
    public static final String REQUEST_KEY_STATUS = "status";
    //排序类型(招聘值不为空)
    public static final String REQUEST_KEY_SORT_TYPE = "sortType";
    //排序(招聘值不为空)
    public static final String REQUEST_KEY_SORT = "sort";

    //到期时间
    public static final String REQUEST_KEY_EXPIRE_TIME = "expireTime";
    //上线时间
    public static final String REQUEST_KEY_ONLINE_TIME = "onlineTime";


    /*******************************************请求接口 start*******************************************/
    //上传文件
    public static final String REQUEST_FILE_UPLOAD = "common/uploadFile";
    //工作经验列表
    public static final String REQUEST_WORK_EXPERIENCE_LIST = "common/getWorkExp";
    //学历列表
    public static final String REQUEST_EDUCATION_LIST = "common/getEducation";

    //用户验证码登录
    public static final String REQUEST_USER_VERIFY_CODE_LOGIN = "app/user/vCodeLogin";
    //用户登陆
    public static final String REQUEST_USER_LOGIN = "app/user/login";
    //用户注册
    public static final String REQUEST_USER_REGISTER= "app/user/sign";
    //用户获取验证码
    public static final String REQUEST_USER_GET_VERIFY_CODE = "app/user/getVerifyCode";
    //用户身份切换
    public static final String REQUEST_USER_CHANGE_IDENTITY = "app/user/changeIdentity";
    //用户修改密码
    public static final String REQUEST_USER_MODIFY_PASSWORD = "app/user/updatePwd";
    //用户忘记密码，通过手机修改密码
    public static final String REQUEST_USER_FORGET_PASSWORD = "app/user/updatePwdByPhone";
    //用户修改手机号码
    public static final String REQUEST_USER_MODIFY_PHONE_NUMBER = "app/user/changePhone";
    //用户意见反馈
    public static final String REQUEST_FEEDBACK = "app/user/feedback";
    //招聘方初始化密码
    public static final String REQUEST_USER_INIT_PASSWORD = "app/user/initPwd";

    //招聘方下拉框相关信息获取（行业、规模等）
    public static final String REQUEST_COMPANY_TAG = "common/getTags";
    //同一标签下行业列表
    public static final String REQUEST_COMPANY_INDUSTRY = "common/industry";
    //企业列表
    public static final String REQUEST_COMPANY_LIST = "common/companyList";

    //招聘方公司信息初始化
    public static final String REQUEST_RECRUITER_COMPANY_INIT = "app/recruiter/companyInit";
    //招聘方绑定公司
    public static final String REQUEST_RECRUITMENT_BIND_COMPANY = "app/recruiter/bindCompany";
    //招聘方公司信息修改
    public static final String REQUEST_RECRUITMENT_PERSONAL_DATA = "app/recruiter/perfectInfo";
    //招聘方获取公司信息
    public static final String REQUEST_GET_RECRUITMENT_PERSONAL_DATA ="app/recruiter/getInfo";

    //招聘方岗位列表
    public static final String REQUEST_RECRUITMENT_HOME_POSITION_LIST = "app/recruiter/jobList";
    //招聘方岗位详情
    public static final String REQUEST_RECRUITMENT_HOME_POSITION_DETAIL = "app/recruiter/jobDetail";
    //招聘方发布岗位
    public static final String REQUEST_RECRUITMENT_RELEASE_POSITION = "app/recruiter/publishJob";

    //招聘方更改岗位状态
    public static final String REQUEST_RECRUITMENT_MODIFY_POSITION_STATE = "app/recruiter/updateJobStatus";

    //招聘方蓄才库列表
    public static final String REQUEST_RECRUITMENT_TALENT_POOL = "app/recruiter/resumeResources";

    //招聘方收藏简历
    public static final String REQUEST_RECRUITMENT_RESUME_COLLECT = "app/recruiter/collect";
    //招聘方简历收藏列表
    public static final String REQUEST_RECRUITMENT_RESUME_COLLECT_LIST = "app/recruiter/collectList";

    //招聘方简历管理中的简历审核
    public static final String REQUEST_RECRUITMENT_REVIEW_RESUME = "app/recruiter/reviewResume";
    //招聘方删除岗位
    public static final String REQUEST_RECRUITMENT_DELETE_POSITION = "app/recruiter/delJob";
    //招聘方简历管理中的已投递简历
    public static final String REQUEST_RECRUITMENT_POSITION_RECEIVED_RESUME = "app/recruiter/jobResumeList";

    //招聘方简历管理列表获取
    public static final String REQUEST_RECRUITMENT_RESUME_MANAGE_LIST = "app/recruiter/resumeList";
    //招聘方简历管理详情获取
    public static final String REQUEST_RECRUITMENT_RESUME_MANAGE_DETAIL = "app/recruiter/resumeDetail";

    //求职方获取标签
    public static final String REQUEST_JOBHUNTER_LABELS_LIST = "app/jobhunter/getTag";

    //求职方投递简历
    public static final String REQUEST_JOBHUNTER_DELIVER_RESUME = "app/jobhunter/deliverResume";

    //求职方新增、删除和修改求职意向
    public static final String REQUEST_RESUME_ADD_JOB_INTENTION = "app/jobhunter/addObjective";
    /**
     * Delete and update of a job objective share the app/jobhunter/ prefix with addObjective and
     * differ only in the last segment. Because the path has no leading slash, a base URL ending in
     * /api/ turns this into /api/app/jobhunter/delObjective. Retrofit requires that base URL to
     * end in a slash.
     */
    public static final String REQUEST_RESUME_DELETE_JOB_INTENTION = "app/jobhunter/delObjective";
    /**
     * The update counterpart of addObjective. It is kept as a separate constant, so the add and
     * update calls can point at different server actions while the screens share one form.
     */
    public static final String REQUEST_RESUME_UPDATE_JOB_INTENTION = "app/jobhunter/updateObjective";

    //求职方提交完善信息
    public static final String REQUEST_SUBMIT_PERSONAL_BASIC_INFO = "app/jobhunter/init";

    //求职方用户资料的初始化和信息更新
    public static final String REQUEST_UPDATE_PERSONAL_BASIC_INFO = "app/jobhunter/updateInfo";

    //求职方新增和修改今日意向
    public static final String REQUEST_JOBHUNTER_ADD_INTENTION = "app/jobhunter/addIntention";
    /**
     * The update path for today's intention. Its add, get and delete siblings are declared
     * separately around it, and each constant names one server action.
     */
    public static final String REQUEST_JOBHUNTER_UPDATE_INTENTION = "app/jobhunter/updateIntention";

    //求职方获取今日意向
    public static final String REQUEST_JOBHUNTER_GET_INTENTION = "app/jobhunter/getIntention";

    //求职方删除今日意向
    public static final String REQUEST_JOBHUNTER_DEL_INTENTION = "app/jobhunter/delIntention";

    //求职方新建和修改教育经历
    public static final String REQUEST_ADD_EDUCATION_EXPERIENCE = "app/jobhunter/addExperience";
    /**
     * This is the update path for the education entries created through addExperience. The segment
     * says Experience, while the work-history calls below use WorkExper, so the two groups must
     * not be swapped.
     */
    public static final String REQUEST_UPDATE_EDUCATION_EXPERIENCE = "app/jobhunter/updateExperience";

    //求职方删除教育经历
    public static final String REQUEST_DELETE_EDUCATION_EXPERIENCE = "app/jobhunter/delExperience";

    //求职方新建和修改自我评价经历
    public static final String REQUEST_ADD_SELF_EVALUATION_EXPERIENCE = "app/jobhunter/addSelfAppraisal";
    /**
     * The update counterpart of addSelfAppraisal. REQUEST_KEY_SELF_APPRAISAL above names the
     * matching field, "selfAppraisal".
     */
    public static final String REQUEST_UPDATE_SELF_EVALUATION_EXPERIENCE = "app/jobhunter/updateSelfAppraisal";

    //求职方新建和修改项目经历
    public static final String REQUEST_ADD_PROJECT_EXPERIENCE = "app/jobhunter/addProject";
    /**
     * The update path for project entries. It sits beside addProject and delProject, and
     * REQUEST_KEY_PROJECT_NAME above holds the matching field name.
     */
    public static final String REQUEST_UPDATE_PROJECT_EXPERIENCE = "app/jobhunter/updateProject";

    //求职方删除项目经历
    public static final String REQUEST_DELETE_PROJECT_EXPERIENCE = "app/jobhunter/delProject";

    //求职方新建和修改工作经历
    public static final String REQUEST_ADD_WORK_EXPERIENCE = "app/jobhunter/addWorkExper";
    /**
     * The server segment is updateWorkExper, shorter than the constant's name. Only the string
     * value reaches the server, so it must match the server spelling exactly.
     */
    public static final String REQUEST_UPDATE_WORK_EXPERIENCE = "app/jobhunter/updateWorkExper";

    //求职方删除工作经历
    public static final String REQUEST_DELETE_WORK_EXPERIENCE = "app/jobhunter/delWorkExper";

    //求职方收藏岗位列表
    public static final String REQUEST_JOBHUNTER_JOB_COLLECT_LIST = "app/jobhunter/collectList";

    //求职方收藏岗位
    public static final String REQUEST_JOBHUNTER_JOB_COLLECT = "app/jobhunter/collectJob";

    //求职方获取某个公司的公司详情
    public static final String REQUEST_GET_COMPANY_DETAIL = "app/jobhunter/getCompany";

    //求职方投递简历列表
    public static final String REQUEST_JOBHUNTER_DELIVER_LIST = "app/jobhunter/deliverList";

    //求职方简历详情
    public static final String REQUEST_JOB_HUNTER_RESUME_DETAIL = "app/jobhunter/resumeInfo";

    //求职方首页岗位列表
    public static final String REQUEST_JOBHUNTER_HOME_JOB_LIST = "app/jobhunter/jobList";
    //求职方岗位详情
    public static final String REQUEST_JOBHUNTER_JOB_DETAIL = "app/jobhunter/jobDetail";

    /**
     * These four credential values are plain compile-time constants. Any class that reads them
     * inlines the value, so changing one here means recompiling those readers too.
     */
    public static final String TOKEN_SECRET = "YOUR_TOKEN_SECRET";
    public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    public static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

}
