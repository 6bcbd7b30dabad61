// Stand-in for the app's backend: its in-memory state and the helpers its calls share.
package com.lorvedor.recruitment.stubserver;

import com.lorvedor.recruitment.stubserver.StubServer.ApiError;
import com.lorvedor.recruitment.stubserver.StubServer.Req;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory state of one stub server (users, SMS codes, companies, positions, deliveries,
 * collections, uploads) plus the reference seed data and the helpers the API classes share.
 * All access happens under the server's lock on this object.
 */
final class State {

    static final int PAGE_SIZE = 10;
    static final String NONE = "NONE";
    static final String JOB_HUNTER = "JOB_HUNTER";
    static final String RECRUITER = "RECRUITER";

    /**
     * Delivery (resume) states, as PositionDetailActivity / RecruitmentResumeDetailActivity read them;
     * reviewResume sets the others (-1 rejected, 1 invited, 2 interview passed).
     */
    static final int NOT_DELIVERED = -2;
    static final int PENDING = 0;

    /** Position states, as RecruitmentPositionDetailActivity reads them. */
    static final int OFFLINE = -1;
    static final int NOT_ONLINE = 0;
    static final int ONLINE = 1;

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    // ---------------------------------------------------------------- entities

    static final class User {
        String id;
        String phone;
        String pwd = "";           // SHA-1 hex, upper case ("" = not set yet)
        String token;
        String lastIdentity = NONE;
        boolean jobHunter;          // job-hunter profile made (jobhunter/init)
        boolean recruiter;          // bound to a company (companyInit / bindCompany)
        int status;                 // 2 = profile checked (the app opens positions only then)
        // job-hunter basic info
        String avatar = "", name = "", sex = "", idNumber = "", industryId = "", industryName = "",
                jobId = "", jobName = "", startTime = "", provinceId = "", provinceName = "", cityId = "",
                cityName = "", districts = "", workType = "";
        // recruiter personal data
        String companyId = "";
        String rName = "", jobNumber = "", departmentName = "", rJobName = "", rPhone = "";
        // resume
        final List<Work> works = new ArrayList<>();
        final List<Project> projects = new ArrayList<>();
        final List<Education> educations = new ArrayList<>();
        final List<Objective> objectives = new ArrayList<>();
        SelfAppraisal selfAppraisal;
        /** Collected position ids (job hunter), oldest first. */
        final List<String> collectedJobs = new ArrayList<>();
        /** Collected resumes: job-hunter user ids (recruiter), oldest first. */
        final List<String> collectedResumes = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
    }

    static final class Work {
        String id, companyName = "", jobName = "", startDate = "", endDate = "", hitherto = "0", details = "";
    }

    static final class Project {
        String id, projectName = "", startDate = "", endDate = "", hitherto = "0", details = "";
    }

    static final class Education {
        String id, schoolName = "", educationId = "", education = "", departmentName = "", specialtyName = "",
                intro = "", startDate = "", endDate = "";
    }

    /** A job intention (求职意向); the same list backs jobhunter/*Intention and jobhunter/*Objective. */
    static final class Objective {
        String id, jobId = "", jobName = "", industryId = "", industryName = "", lowMoney = "", upMoney = "",
                provinceId = "", provinceName = "", cityId = "", cityName = "", districts = "", type = "";
    }

    static final class SelfAppraisal {
        String id, text = "";
    }

    static final class Company {
        String id, name = "", url = "", creditCode = "", industryId = "", industryName = "",
                scaleId = "", scaleName = "", provinceId = "", provinceName = "", cityId = "", cityName = "",
                districts = "", license = "", logo = "", intro = "";
    }

    static final class Position {
        String id, companyId, name = "", department = "", provinceId = "", provinceName = "", cityId = "",
                cityName = "", districts = "", industryId = "", industryName = "", jobId = "", jobName = "",
                minSalary = "", maxSalary = "", workExpId = "", educationId = "", description = "", requirements = "";
        int recruitingNum;
        LocalDate onlineDate, expireDate;
        final List<String> tags = new ArrayList<>();
        int status;
        long createTime;
        long onlineStamp; // when it last went online (sort "newest")
    }

    static final class Delivery {
        String positionId, userId;
        int status = PENDING;
        long time;
    }

    // ---------------------------------------------------------------- state

    final StubServer server;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Position> positions = new LinkedHashMap<>();
    final List<Delivery> deliveries = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;
    private long clock;

    State(StubServer server) {
        this.server = server;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    /** Strictly increasing millisecond time, so "newest first" orders are stable. */
    long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    void newSmsCode(String phone) {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    /** A code is good only for the phone it was sent to, and only once. */
    void checkSmsCode(String phone, String code) throws ApiError {
        if (code.isEmpty()) {
            throw ApiError.bad("请输入验证码");
        }
        if (!code.equals(smsCodes.get(phone))) {
            throw ApiError.bad("验证码错误");
        }
        smsCodes.remove(phone);
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User userByToken(String token) {
        for (User user : users.values()) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The caller: userId + token (added by the app to every request once logged in). A token that
     * matches no user, or another user than userId, is refused with 401. Before the app stores a login
     * it sends only userId (as a form field), which is then taken as is.
     */
    User caller(Req r) throws ApiError {
        String token = r.p("token");
        String userId = r.p("userId");
        if (!token.isEmpty()) {
            User user = userByToken(token);
            if (user == null || (!userId.isEmpty() && !userId.equals(user.id))) {
                throw new ApiError(401, "登录已失效，请重新登录");
            }
            return user;
        }
        if (userId.isEmpty()) {
            throw new ApiError(401, "请先登录");
        }
        User user = users.get(userId);
        if (user == null) {
            throw new ApiError(401, "用户不存在，请重新登录");
        }
        return user;
    }

    User jobHunter(Req r) throws ApiError {
        User user = caller(r);
        if (!user.jobHunter) {
            throw ApiError.bad("请先完善求职者基本信息");
        }
        return user;
    }

    /** A recruiter caller and the company it is bound to. */
    Company company(User user) throws ApiError {
        Company company = companies.get(user.companyId);
        if (!user.recruiter || company == null) {
            throw ApiError.bad("请先完善企业信息");
        }
        return company;
    }

    // ---------------------------------------------------------------- positions and deliveries

    /** The state now: a scheduled position goes online on its date, an online one offline after it expires. */
    int status(Position p) {
        LocalDate today = LocalDate.now();
        if (p.status == NOT_ONLINE && !today.isBefore(p.onlineDate) && !today.isAfter(p.expireDate)) {
            p.status = ONLINE;
            p.onlineStamp = now();
        } else if (p.status == ONLINE && today.isAfter(p.expireDate)) {
            p.status = OFFLINE;
        }
        return p.status;
    }

    Position position(String id) throws ApiError {
        Position p = positions.get(id);
        if (p == null) {
            throw ApiError.bad("职位不存在或已删除");
        }
        return p;
    }

    /** A position of the recruiter's own company. */
    Position ownPosition(Company company, String id) throws ApiError {
        Position p = position(id);
        if (!p.companyId.equals(company.id)) {
            throw ApiError.bad("职位不存在或已删除");
        }
        return p;
    }

    Delivery delivery(String positionId, String userId) {
        for (Delivery d : deliveries) {
            if (d.positionId.equals(positionId) && d.userId.equals(userId)) {
                return d;
            }
        }
        return null;
    }

    int resumeNum(Position p) {
        int n = 0;
        for (Delivery d : deliveries) {
            if (d.positionId.equals(p.id)) {
                n++;
            }
        }
        return n;
    }

    /** Deliveries of a company's positions, newest first. */
    List<Delivery> companyDeliveries(Company company) {
        List<Delivery> list = new ArrayList<>();
        for (Delivery d : deliveries) {
            Position p = positions.get(d.positionId);
            if (p != null && p.companyId.equals(company.id)) {
                list.add(d);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** The newest delivery of a job hunter to one of the company's positions, or null. */
    Delivery latestDelivery(Company company, String userId) {
        for (Delivery d : companyDeliveries(company)) {
            if (d.userId.equals(userId)) {
                return d;
            }
        }
        return null;
    }

    /** A day as the app sends it ("yyyy.MM.dd"). */
    static LocalDate day(String text, String message) throws ApiError {
        try {
            return LocalDate.parse(text, DAY);
        } catch (RuntimeException e) {
            throw ApiError.bad(message);
        }
    }

    /** Milliseconds at the start of the day, as a string. */
    static String stamp(LocalDate day) {
        return String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** The first number in a salary text ("8k" -> 8, "1k以下" -> 1, "薪资面议" -> 0). */
    static double salary(String text) {
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    // ---------------------------------------------------------------- matching helpers

    /** Case-insensitive: does any of the texts contain the keyword? An empty keyword matches. */
    static boolean matches(String keyword, String... texts) {
        if (keyword.isEmpty()) {
            return true;
        }
        String k = keyword.toLowerCase();
        for (String text : texts) {
            if (text != null && text.toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Region codes are six digits: a province (XX0000) takes in its cities and districts, a city
     * (XXXX00) its districts.
     */
    static boolean inRegion(String region, String provinceId, String cityId) {
        if (region.equals(cityId) || region.equals(provinceId)) {
            return true;
        }
        String prefix = region;
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return prefix.length() < region.length() && (cityId.startsWith(prefix) || provinceId.startsWith(prefix));
    }

    static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Splits an id list the app joined ("1,2,3"; "" for none). */
    static List<String> split(String text) {
        List<String> list = new ArrayList<>();
        for (String piece : text.split(",")) {
            if (!piece.isEmpty()) {
                list.add(piece);
            }
        }
        return list;
    }

    /** One page of a list: {"nextpage": "N+1" or "", "list": [...]}. */
    static Map<String, Object> page(List<?> all, Req r) {
        int page = r.page();
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("nextpage", to < all.size() ? String.valueOf(page + 1) : "");
        result.put("list", new ArrayList<Object>(all.subList(from, to)));
        return result;
    }

    // ---------------------------------------------------------------- reference data (seed)

    /** Industries, each with its job types: {industryId, industryName, jobs: [[jobId, jobName]...]}. */
    static final String[][] INDUSTRIES = {
            {"1", "互联网/IT", "101:Java开发", "102:Android开发", "103:前端开发", "104:测试工程师", "105:产品经理", "106:UI设计师"},
            {"2", "金融", "201:会计", "202:出纳", "203:风控专员", "204:理财顾问"},
            {"3", "教育培训", "301:英语教师", "302:数学教师", "303:课程顾问"},
            {"4", "医疗健康", "401:护士", "402:药剂师", "403:医药代表"},
            {"5", "房地产/建筑", "501:土木工程师", "502:造价工程师", "503:置业顾问"},
            {"6", "销售/市场", "601:销售代表", "602:市场专员", "603:客户经理", "604:电话销售"},
            {"7", "制造业", "701:机械工程师", "702:质检员", "703:生产主管"},
            {"8", "行政/人事", "801:行政专员", "802:人事专员", "803:前台"},
            {"9", "其他"},
    };

    /** Education levels, lowest first ("1" means no requirement). */
    static final String[][] EDUCATIONS = {
            {"1", "不限"}, {"2", "高中"}, {"3", "中专"}, {"4", "大专"}, {"5", "本科"}, {"6", "硕士"}, {"7", "博士"},
    };

    /** Work-experience ranges: id, name, lowest and highest years (inclusive lower, exclusive upper). */
    static final String[][] WORK_EXPS = {
            {"1", "不限", "-1", "999"}, {"2", "应届生", "-1", "0"}, {"3", "1年以下", "0", "1"}, {"4", "1-3年", "1", "3"},
            {"5", "3-5年", "3", "5"}, {"6", "5-10年", "5", "10"}, {"7", "10年以上", "10", "999"},
    };

    /** Company tags / position light spots. */
    static final String[][] TAGS = {
            {"1", "五险一金"}, {"2", "带薪年假"}, {"3", "弹性工作"}, {"4", "年终奖"}, {"5", "餐补"},
            {"6", "交通补助"}, {"7", "定期体检"}, {"8", "股票期权"}, {"9", "周末双休"}, {"10", "包住宿"},
    };

    static String educationName(String id) {
        for (String[] education : EDUCATIONS) {
            if (education[0].equals(id)) {
                return education[1];
            }
        }
        return "";
    }

    static String workExpName(String id) {
        for (String[] exp : WORK_EXPS) {
            if (exp[0].equals(id)) {
                return exp[1];
            }
        }
        return "";
    }

    static String tagName(String id) {
        for (String[] tag : TAGS) {
            if (tag[0].equals(id)) {
                return tag[1];
            }
        }
        return "";
    }

    /** Reference lists as {"list": [{id, name}...]}. */
    static Map<String, Object> idNameList(String[][] rows) {
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row[0]);
            item.put("name", row[1]);
            list.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    static Map<String, Object> industryList() {
        List<Object> list = new ArrayList<>();
        for (String[] industry : INDUSTRIES) {
            List<Object> jobs = new ArrayList<>();
            for (int i = 2; i < industry.length; i++) {
                String[] job = industry[i].split(":");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("jobId", job[0]);
                item.put("jobName", job[1]);
                jobs.add(item);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("industryId", industry[0]);
            item.put("industryName", industry[1]);
            item.put("jobs", jobs);
            list.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }
}
