// Stand-in for the app's backend: the recruiter's calls (app/recruiter/*).
package com.lorvedor.recruitment.stubserver;

import com.lorvedor.recruitment.stubserver.StubServer.ApiError;
import com.lorvedor.recruitment.stubserver.StubServer.Handler;
import com.lorvedor.recruitment.stubserver.StubServer.Req;
import com.lorvedor.recruitment.stubserver.State.Company;
import com.lorvedor.recruitment.stubserver.State.Delivery;
import com.lorvedor.recruitment.stubserver.State.Objective;
import com.lorvedor.recruitment.stubserver.State.Position;
import com.lorvedor.recruitment.stubserver.State.User;
import com.lorvedor.recruitment.stubserver.State.Work;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.lorvedor.recruitment.stubserver.Views.map;

/**
 * app/recruiter/*: companies and the recruiter's personal data, positions and their states, received
 * resumes and their review, collected resumes and the talent pool. The company is always the
 * caller's own (the companyId parameter the app adds is not trusted).
 */
final class RecruiterApi {

    private final State state;
    private final Views views;

    RecruiterApi(State state) {
        this.state = state;
        this.views = new Views(state);
    }

    void register(Map<String, Handler> routes) {
        String p = "app/recruiter/";
        routes.put(p + "companyInit", this::companyInit);
        routes.put(p + "bindCompany", this::bindCompany);
        routes.put(p + "perfectInfo", this::perfectInfo);
        routes.put(p + "getInfo", this::getInfo);
        routes.put(p + "publishJob", this::publishJob);
        routes.put(p + "jobList", this::jobList);
        routes.put(p + "jobDetail", this::jobDetail);
        routes.put(p + "updateJobStatus", this::updateJobStatus);
        routes.put(p + "delJob", this::delJob);
        routes.put(p + "jobResumeList", this::jobResumeList);
        routes.put(p + "resumeList", this::resumeList);
        routes.put(p + "resumeDetail", this::resumeDetail);
        routes.put(p + "reviewResume", this::reviewResume);
        routes.put(p + "collect", this::collect);
        routes.put(p + "collectList", this::collectList);
        routes.put(p + "resumeResources", this::talentPool);
    }

    // ---------------------------------------------------------------- company and personal data

    /** Creates the caller's company and makes the caller its recruiter; answers the user. */
    private Object companyInit(Req r) throws ApiError {
        User u = state.caller(r);
        if (u.recruiter && state.companies.containsKey(u.companyId)) {
            throw ApiError.bad("您已绑定企业");
        }
        String name = r.need("companyName", "请输入与营业执照一致的企业名称");
        String creditCode = r.need("creditCode", "请输入统一社会信用代码");
        for (Company other : state.companies.values()) {
            if (other.creditCode.equalsIgnoreCase(creditCode) || other.name.equals(name)) {
                throw ApiError.bad("该企业已入驻，请绑定企业");
            }
        }
        Company c = new Company();
        c.id = state.newId();
        c.name = name;
        c.creditCode = creditCode;
        c.url = r.p("companyUrl");
        c.industryId = r.need("industryId", "请添加经营领域");
        c.industryName = r.p("industryName");
        c.scaleId = r.need("scaleId", "请选择企业规模");
        c.scaleName = r.p("scaleName");
        c.provinceId = r.p("provinceId");
        c.provinceName = r.p("provinceName");
        c.cityId = r.need("cityId", "请选择总部所在地");
        c.cityName = r.p("cityName");
        c.districts = r.p("districts");
        c.license = r.need("license", "请上传高清的营业执照正面照片");
        c.logo = r.need("logo", "请上传企业logo");
        c.intro = r.need("intro", "请填写公司简介");
        state.companies.put(c.id, c);
        u.companyId = c.id;
        u.recruiter = true;
        u.status = 2;
        u.lastIdentity = State.RECRUITER;
        return map("user", views.user(u));
    }

    private static void personalData(User u, Req r) throws ApiError {
        String name = r.need("name", "请输入姓名");
        String jobNumber = r.need("jobNumber", "请输入工号");
        String departmentName = r.need("departmentName", "请输入所属部门");
        String jobName = r.need("jobName", "请输入职位名称");
        String phone = r.need("phone", "请输入手机号码");
        u.rName = name;
        u.jobNumber = jobNumber;
        u.departmentName = departmentName;
        u.rJobName = jobName;
        u.rPhone = phone;
    }

    /** Binds the caller to an existing company with its personal data; answers the user. */
    private Object bindCompany(Req r) throws ApiError {
        User u = state.caller(r);
        Company c = state.companies.get(r.p("companyId"));
        if (c == null) {
            throw ApiError.bad("请选择企业");
        }
        personalData(u, r);
        u.companyId = c.id;
        u.recruiter = true;
        u.status = 2;
        u.lastIdentity = State.RECRUITER;
        return map("user", views.user(u));
    }

    private Object perfectInfo(Req r) throws ApiError {
        personalData(state.caller(r), r);
        return null;
    }

    private Object getInfo(Req r) throws ApiError {
        User u = state.caller(r);
        return map("info", map(
                "name", u.rName.isEmpty() ? u.name : u.rName,
                "jobNumber", u.jobNumber,
                "departmentName", u.departmentName,
                "jobName", u.rJobName,
                "phone", u.rPhone.isEmpty() ? u.phone : u.rPhone));
    }

    // ---------------------------------------------------------------- positions

    /** A new position: online at once when its online date is today or past, else not online yet. */
    private Object publishJob(Req r) throws ApiError {
        User u = state.caller(r);
        Company c = state.company(u);
        Position p = new Position();
        p.name = r.need("name", "请输入职位名称");
        p.department = r.need("department", "请输入所属部门");
        p.cityId = r.need("cityId", "请选择工作地点");
        p.provinceId = r.p("provinceId");
        p.provinceName = r.p("provinceName");
        p.cityName = r.p("cityName");
        p.districts = r.p("districts");
        p.jobId = r.need("jobId", "请选择职位类别");
        p.jobName = r.p("jobName");
        p.industryId = r.p("industryId");
        p.industryName = r.p("industryName");
        p.minSalary = r.need("minSalary", "请选择薪资范围");
        p.maxSalary = r.p("maxSalary");
        p.recruitingNum = State.toInt(r.need("recruitingNum", "请输入招聘人数"));
        if (p.recruitingNum <= 0) {
            throw ApiError.bad("请输入招聘人数");
        }
        p.workExpId = r.need("workExpId", "请选择经验要求");
        p.educationId = r.need("educationId", "请选择学历要求");
        p.onlineDate = State.day(r.need("onlineTime", "请选择上线日期"), "请选择上线日期");
        p.expireDate = State.day(r.need("expireTime", "请选择失效日期"), "请选择失效日期");
        if (!p.onlineDate.isBefore(p.expireDate)) {
            throw ApiError.bad("上线日期应小于失效日期");
        }
        p.description = r.need("description", "请填写职位描述");
        p.requirements = r.need("requirements", "请填写岗位要求");
        p.tags.addAll(State.split(r.p("tags")));
        p.id = state.newId();
        p.companyId = c.id;
        p.createTime = state.now();
        p.status = State.NOT_ONLINE;
        state.positions.put(p.id, p);
        state.status(p);
        return null;
    }

    /**
     * The company's positions in one state: the filter is the position state itself (home and the
     * online tab "1", the not-online tab "0", the offline tab "-1"). Sort "0" overall (most
     * resumes, then newest), "1" newest, "2" highest salary.
     */
    private Object jobList(Req r) throws ApiError {
        User u = state.caller(r);
        Company c = state.company(u);
        String filter = r.p("status");
        if (!filter.matches("-1|0|1")) {
            throw ApiError.bad("职位状态不正确");
        }
        int wanted = Integer.parseInt(filter);
        List<Position> found = new ArrayList<>();
        for (Position p : state.positions.values()) {
            if (p.companyId.equals(c.id) && state.status(p) == wanted) {
                found.add(p);
            }
        }
        Comparator<Position> newest = (a, b) -> Long.compare(Math.max(b.onlineStamp, b.createTime), Math.max(a.onlineStamp, a.createTime));
        String sort = r.p("sortType");
        if (sort.equals("2")) {
            found.sort(Comparator.comparingDouble((Position p) -> -Math.max(State.salary(p.maxSalary), State.salary(p.minSalary))).thenComparing(newest));
        } else if (sort.equals("1")) {
            found.sort(newest);
        } else {
            found.sort(Comparator.comparingInt((Position p) -> -state.resumeNum(p)).thenComparing(newest));
        }
        List<Object> items = new ArrayList<>();
        for (Position p : found) {
            items.add(views.position(p));
        }
        Map<String, Object> result = State.page(items, r);
        result.put("lastRequestTime", String.valueOf(System.currentTimeMillis()));
        result.put("status", u.status);
        result.put("payStatus", 0);
        return result;
    }

    private Object jobDetail(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        return map("detail", views.position(state.ownPosition(c, r.need("jobId", "职位不存在或已删除"))));
    }

    /** status 1: online now; 0: online again from startDate to endDate; -1: offline. */
    private Object updateJobStatus(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        Position p = state.ownPosition(c, r.need("jobId", "职位不存在或已删除"));
        String status = r.p("status");
        LocalDate today = LocalDate.now();
        if (status.equals("1")) {
            if (p.expireDate.isBefore(today)) {
                throw ApiError.bad("职位已过期，请重新设置上线和失效日期");
            }
            if (p.onlineDate.isAfter(today)) {
                p.onlineDate = today;
            }
            p.status = State.ONLINE;
            p.onlineStamp = state.now();
        } else if (status.equals("0")) {
            LocalDate start = State.day(r.need("startDate", "请选择上线日期"), "请选择上线日期");
            LocalDate end = State.day(r.need("endDate", "请选择失效日期"), "请选择失效日期");
            if (!start.isBefore(end)) {
                throw ApiError.bad("上线日期应小于失效日期");
            }
            if (end.isBefore(today)) {
                throw ApiError.bad("失效日期不能早于今天");
            }
            p.onlineDate = start;
            p.expireDate = end;
            p.status = State.NOT_ONLINE;
        } else if (status.equals("-1")) {
            p.status = State.OFFLINE;
        } else {
            throw ApiError.bad("职位状态不正确");
        }
        state.status(p); // online at once when its new online date is today
        return null;
    }

    /** Deletes the position with its deliveries and collections. */
    private Object delJob(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        Position p = state.ownPosition(c, r.need("jobId", "职位不存在或已删除"));
        state.positions.remove(p.id);
        for (Iterator<Delivery> it = state.deliveries.iterator(); it.hasNext(); ) {
            if (it.next().positionId.equals(p.id)) {
                it.remove();
            }
        }
        for (User u : state.users.values()) {
            u.collectedJobs.remove(p.id);
        }
        return null;
    }

    // ---------------------------------------------------------------- resumes

    private User jobHunterById(String id) throws ApiError {
        User u = state.users.get(id);
        if (u == null || !u.jobHunter) {
            throw ApiError.bad("简历不存在");
        }
        return u;
    }

    /** Resumes delivered to one of the company's positions, newest first. */
    private Object jobResumeList(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        Position p = state.ownPosition(c, r.need("jobId", "职位不存在或已删除"));
        List<Object> list = new ArrayList<>();
        for (Delivery d : state.companyDeliveries(c)) {
            User u = state.users.get(d.userId);
            if (d.positionId.equals(p.id) && u != null) {
                list.add(views.resumeItem(u, d));
            }
        }
        return State.page(list, r);
    }

    /** Resumes received by the company in one review state ("0" pending, "-1" unqualified), found by text. */
    private Object resumeList(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        String status = r.p("status");
        String text = r.p("name");
        List<Object> list = new ArrayList<>();
        for (Delivery d : state.companyDeliveries(c)) {
            User u = state.users.get(d.userId);
            Position p = state.positions.get(d.positionId);
            if (u != null && String.valueOf(d.status).equals(status)
                    && State.matches(text, u.name, u.jobName, p.name, p.jobName)) {
                list.add(views.resumeItem(u, d));
            }
        }
        return State.page(list, r);
    }

    private Object resumeDetail(Req r) throws ApiError {
        User me = state.caller(r);
        Company c = state.company(me);
        User u = jobHunterById(r.need("resumeUid", "简历不存在"));
        Delivery d = null;
        if (r.has("jobId")) {
            Position p = state.positions.get(r.p("jobId"));
            if (p != null && p.companyId.equals(c.id)) {
                d = state.delivery(p.id, u.id);
            }
        }
        return map("detail", views.resumeDetail(u, me.collectedResumes.contains(u.id) ? "1" : "0",
                d == null ? State.NOT_DELIVERED : d.status));
    }

    /**
     * status: 1 qualified (invited), -1 unqualified, as the app sends them; 2 interview passed, which
     * the app shows but leaves to another client of the backend.
     */
    private Object reviewResume(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        User u = jobHunterById(r.need("resumeUid", "简历不存在"));
        Position p = state.ownPosition(c, r.need("jobId", "该简历未投递贵公司的职位"));
        Delivery d = state.delivery(p.id, u.id);
        if (d == null) {
            throw ApiError.bad("该简历未投递此职位");
        }
        String status = r.p("status");
        if (!status.matches("-1|1|2")) {
            throw ApiError.bad("简历状态不正确");
        }
        d.status = Integer.parseInt(status);
        return null;
    }

    /** Collects a resume, or uncollects it when collected already. */
    private Object collect(Req r) throws ApiError {
        User me = state.caller(r);
        state.company(me);
        User u = jobHunterById(r.need("resumeUid", "简历不存在"));
        if (!me.collectedResumes.remove(u.id)) {
            me.collectedResumes.add(u.id);
        }
        return null;
    }

    /** Collected resumes, newest first; each with its newest delivery to the company, if any. */
    private Object collectList(Req r) throws ApiError {
        User me = state.caller(r);
        Company c = state.company(me);
        List<Object> list = new ArrayList<>();
        for (String id : me.collectedResumes) {
            User u = state.users.get(id);
            if (u != null) {
                list.add(views.resumeItem(u, state.latestDelivery(c, u.id)));
            }
        }
        Collections.reverse(list);
        return State.page(list, r);
    }

    /**
     * Talent pool: every job hunter, filtered by text (name, job, intentions, work), industry id
     * ("0" = all), work experience by range name ("" / 不限 = all), education id (at least that level;
     * "0" / "1" = all) and region (city or province code, see State.inRegion); newest first.
     */
    private Object talentPool(Req r) throws ApiError {
        Company c = state.company(state.caller(r));
        String text = r.p("name");
        String industryId = r.p("industryId");
        String workExp = r.p("workExp");
        String educationId = r.p("educationId");
        String region = r.p("regionId");
        List<Object> list = new ArrayList<>();
        List<User> all = new ArrayList<>(state.users.values());
        Collections.reverse(all);
        for (User u : all) {
            if (u.jobHunter && matchesText(u, text) && matchesIndustry(u, industryId)
                    && matchesWorkExp(u, workExp) && matchesEducation(u, educationId) && matchesRegion(u, region)) {
                list.add(views.resumeItem(u, state.latestDelivery(c, u.id)));
            }
        }
        return State.page(list, r);
    }

    private static boolean matchesText(User u, String text) {
        if (State.matches(text, u.name, u.jobName, u.industryName)) {
            return true;
        }
        for (Objective o : u.objectives) {
            if (State.matches(text, o.jobName, o.industryName)) {
                return true;
            }
        }
        for (Work w : u.works) {
            if (State.matches(text, w.jobName, w.companyName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesIndustry(User u, String industryId) {
        if (industryId.equals("0") || industryId.equals(u.industryId)) {
            return true;
        }
        for (Objective o : u.objectives) {
            if (industryId.equals(o.industryId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesWorkExp(User u, String name) {
        if (name.isEmpty() || name.equals("不限")) {
            return true;
        }
        int years = Views.workYears(u);
        for (String[] exp : State.WORK_EXPS) {
            if (exp[1].equals(name)) {
                int low = Integer.parseInt(exp[2]);
                int high = Integer.parseInt(exp[3]);
                return low < 0 ? years <= high && years < 1 : years >= low && years < high;
            }
        }
        return false;
    }

    private static boolean matchesEducation(User u, String educationId) {
        int wanted = State.toInt(educationId);
        return wanted <= 1 || Views.educationLevel(u) >= wanted;
    }

    private static boolean matchesRegion(User u, String region) {
        if (State.inRegion(region, u.provinceId, u.cityId)) {
            return true;
        }
        for (Objective o : u.objectives) {
            if (State.inRegion(region, o.provinceId, o.cityId)) {
                return true;
            }
        }
        return false;
    }
}
