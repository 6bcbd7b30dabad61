// Stand-in for the app's backend: the job hunter's calls (app/jobhunter/*).
package com.lorvedor.recruitment.stubserver;

import com.lorvedor.recruitment.stubserver.StubServer.ApiError;
import com.lorvedor.recruitment.stubserver.StubServer.Handler;
import com.lorvedor.recruitment.stubserver.StubServer.Req;
import com.lorvedor.recruitment.stubserver.State.Company;
import com.lorvedor.recruitment.stubserver.State.Delivery;
import com.lorvedor.recruitment.stubserver.State.Education;
import com.lorvedor.recruitment.stubserver.State.Objective;
import com.lorvedor.recruitment.stubserver.State.Position;
import com.lorvedor.recruitment.stubserver.State.Project;
import com.lorvedor.recruitment.stubserver.State.SelfAppraisal;
import com.lorvedor.recruitment.stubserver.State.User;
import com.lorvedor.recruitment.stubserver.State.Work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lorvedor.recruitment.stubserver.Views.map;

/** app/jobhunter/*: basic info, resume parts, job intentions, the position list, collections and deliveries. */
final class JobHunterApi {

    /** How many search tags the search screen gets. */
    static final int SEARCH_TAG_COUNT = 8;

    private final State state;
    private final Views views;

    JobHunterApi(State state) {
        this.state = state;
        this.views = new Views(state);
    }

    void register(Map<String, Handler> routes) {
        String p = "app/jobhunter/";
        routes.put(p + "init", r -> basicInfo(r, true));
        routes.put(p + "updateInfo", r -> basicInfo(r, false));

        routes.put(p + "addWorkExper", r -> saveWork(r, false));
        routes.put(p + "updateWorkExper", r -> saveWork(r, true));
        routes.put(p + "delWorkExper", r -> delete(r, "works"));
        routes.put(p + "addProject", r -> saveProject(r, false));
        routes.put(p + "updateProject", r -> saveProject(r, true));
        routes.put(p + "delProject", r -> delete(r, "projects"));
        routes.put(p + "addExperience", r -> saveEducation(r, false));
        routes.put(p + "updateExperience", r -> saveEducation(r, true));
        routes.put(p + "delExperience", r -> delete(r, "educations"));
        routes.put(p + "addSelfAppraisal", this::saveSelfAppraisal);
        routes.put(p + "updateSelfAppraisal", this::saveSelfAppraisal);
        // the resume's intentions (objective, JobIntentionModelItem) and the intention list
        // (IntentionItemModel) are one list
        routes.put(p + "addObjective", r -> map("objective", views.objective(saveObjective(r, false), false)));
        routes.put(p + "updateObjective", r -> map("objective", views.objective(saveObjective(r, true), false)));
        routes.put(p + "delObjective", r -> delete(r, "objectives"));
        routes.put(p + "addIntention", r -> saveIntention(r, false));
        routes.put(p + "updateIntention", r -> saveIntention(r, true));
        routes.put(p + "delIntention", r -> delete(r, "objectives"));
        routes.put(p + "getIntention", r -> map("objectives", views.objectives(state.caller(r), true)));
        routes.put(p + "resumeInfo", this::resumeInfo);

        routes.put(p + "jobList", this::jobList);
        routes.put(p + "jobDetail", this::jobDetail);
        routes.put(p + "collectJob", this::collectJob);
        routes.put(p + "deliverResume", this::deliverResume);
        routes.put(p + "deliverList", this::deliverList);
        routes.put(p + "collectList", this::collectList);
        routes.put(p + "getCompany", this::getCompany);
        routes.put(p + "getTag", r -> map("nameList", searchTags()));
    }

    // ---------------------------------------------------------------- basic info

    /** jobhunter/init (first time, with the ID number) and jobhunter/updateInfo; answers the user. */
    private Object basicInfo(Req r, boolean init) throws ApiError {
        User u = state.caller(r);
        if (!init && !u.jobHunter) {
            throw ApiError.bad("请先完善求职者基本信息");
        }
        String name = r.need("name", "请输入姓名");
        String sex = r.p("sex");
        if (!sex.equals("1") && !sex.equals("2")) {
            throw ApiError.bad("请选择性别");
        }
        if (init) {
            u.idNumber = r.need("idNumber", "请输入身份证号");
        }
        u.name = name;
        u.sex = sex;
        u.avatar = r.p("avatar");
        u.industryId = r.p("industryId");
        u.industryName = r.p("industryName");
        u.jobId = r.p("jobId");
        u.jobName = r.p("jobName");
        u.startTime = r.p("startTime");
        u.provinceId = r.p("provinceId");
        u.provinceName = r.p("provinceName");
        u.cityId = r.p("cityId");
        u.cityName = r.p("cityName");
        u.districts = r.p("districts");
        u.workType = r.p("workType");
        u.jobHunter = true;
        u.status = 2;
        if (init) {
            u.lastIdentity = State.JOB_HUNTER;
        }
        return map("user", views.user(u));
    }

    // ---------------------------------------------------------------- resume parts

    private static String hitherto(Req r) throws ApiError {
        String hitherto = r.p("hitherto").equals("1") ? "1" : "0";
        if (hitherto.equals("0") && r.p("endDate").isEmpty()) {
            throw ApiError.bad("请选择结束时间");
        }
        return hitherto;
    }

    private static <T> T find(List<T> list, String id, java.util.function.Function<T, String> idOf) throws ApiError {
        for (T item : list) {
            if (idOf.apply(item).equals(id)) {
                return item;
            }
        }
        throw ApiError.bad("记录不存在或已删除");
    }

    private Object saveWork(Req r, boolean update) throws ApiError {
        User u = state.caller(r);
        Work w = update ? find(u.works, r.need("id", "记录不存在或已删除"), x -> x.id) : new Work();
        String companyName = r.need("companyName", "请输入公司名称");
        String jobName = r.need("jobName", "请输入职位名称");
        String startDate = r.need("startDate", "请选择开始时间");
        w.hitherto = hitherto(r);
        w.companyName = companyName;
        w.jobName = jobName;
        w.startDate = startDate;
        w.endDate = w.hitherto.equals("1") ? "" : r.p("endDate");
        w.details = r.p("details");
        if (!update) {
            w.id = state.newId();
            u.works.add(w);
        }
        return map("userWork", Views.work(w));
    }

    private Object saveProject(Req r, boolean update) throws ApiError {
        User u = state.caller(r);
        Project p = update ? find(u.projects, r.need("id", "记录不存在或已删除"), x -> x.id) : new Project();
        String projectName = r.need("projectName", "请输入项目名称");
        String startDate = r.need("startDate", "请选择开始时间");
        p.hitherto = hitherto(r);
        p.projectName = projectName;
        p.startDate = startDate;
        p.endDate = p.hitherto.equals("1") ? "" : r.p("endDate");
        p.details = r.p("details");
        if (!update) {
            p.id = state.newId();
            u.projects.add(p);
        }
        return map("userProject", Views.project(p));
    }

    private Object saveEducation(Req r, boolean update) throws ApiError {
        User u = state.caller(r);
        Education e = update ? find(u.educations, r.need("id", "记录不存在或已删除"), x -> x.id) : new Education();
        String schoolName = r.need("schoolName", "请输入学校名称");
        String education = r.need("education", "请选择学位类型");
        e.schoolName = schoolName;
        e.educationId = r.p("educationId");
        e.education = education;
        e.departmentName = r.p("departmentName");
        e.specialtyName = r.p("specialtyName");
        e.intro = r.p("intro");
        e.startDate = r.need("startDate", "请选择开始时间");
        e.endDate = r.need("endDate", "请选择结束时间");
        if (!update) {
            e.id = state.newId();
            u.educations.add(e);
        }
        return map("experience", Views.education(e));
    }

    /** One self-evaluation per user: adding a second one replaces the text. */
    private Object saveSelfAppraisal(Req r) throws ApiError {
        User u = state.caller(r);
        String text = r.need("selfAppraisal", "请填写自我评价");
        if (u.selfAppraisal == null) {
            u.selfAppraisal = new SelfAppraisal();
            u.selfAppraisal.id = state.newId();
        } else if (r.has("id") && !r.p("id").equals(u.selfAppraisal.id)) {
            throw ApiError.bad("记录不存在或已删除");
        }
        u.selfAppraisal.text = text;
        return map("selfAppraisal", Views.selfAppraisal(u.selfAppraisal));
    }

    private Objective saveObjective(Req r, boolean update) throws ApiError {
        User u = state.caller(r);
        Objective o = update ? find(u.objectives, r.need("id", "记录不存在或已删除"), x -> x.id) : new Objective();
        String jobId = r.need("jobId", "请选择期望职位");
        String cityId = r.need("cityId", "请选择工作地点");
        String lowMoney = r.need("lowMoney", "请选择薪资范围");
        o.jobId = jobId;
        o.jobName = r.p("jobName");
        o.industryId = r.p("industryId");
        o.industryName = r.p("industryName");
        o.lowMoney = lowMoney;
        o.upMoney = r.p("upMoney");
        o.provinceId = r.p("provinceId");
        o.provinceName = r.p("provinceName");
        o.cityId = cityId;
        o.cityName = r.p("cityName");
        o.districts = r.p("districts");
        o.type = r.p("type");
        if (!update) {
            o.id = state.newId();
            u.objectives.add(o);
        }
        return o;
    }

    /** The intention list's add and update: the app reads nothing back from their answers. */
    private Object saveIntention(Req r, boolean update) throws ApiError {
        saveObjective(r, update);
        return null;
    }

    /** Deletes one of the caller's resume records by id. */
    private Object delete(Req r, String kind) throws ApiError {
        User u = state.caller(r);
        String id = r.need("id", "记录不存在或已删除");
        List<?> list = kind.equals("works") ? u.works : kind.equals("projects") ? u.projects
                : kind.equals("educations") ? u.educations : u.objectives;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            String itemId = item instanceof Work ? ((Work) item).id : item instanceof Project ? ((Project) item).id
                    : item instanceof Education ? ((Education) item).id : ((Objective) item).id;
            if (itemId.equals(id)) {
                list.remove(i);
                return null;
            }
        }
        throw ApiError.bad("记录不存在或已删除");
    }

    private Object resumeInfo(Req r) throws ApiError {
        User u = state.caller(r);
        return map("detail", views.resumeDetail(u, "0", State.NOT_DELIVERED));
    }

    // ---------------------------------------------------------------- positions

    /**
     * Online positions filtered by keyword and region, ordered by the sort id: "0" overall (matching
     * the caller's job intentions first, then newest), "1" newest, "2" highest salary; paged.
     */
    private Object jobList(Req r) throws ApiError {
        final User u = state.caller(r);
        String keyword = r.p("keyword");
        String region = r.p("regionId");
        String sort = r.p("sort");
        List<Position> found = new ArrayList<>();
        for (Position p : state.positions.values()) {
            if (state.status(p) == State.ONLINE
                    && State.matches(keyword, p.name, p.jobName, p.industryName, p.department,
                            state.companies.get(p.companyId).name)
                    && State.inRegion(region, p.provinceId, p.cityId)) {
                found.add(p);
            }
        }
        Comparator<Position> newest = (a, b) -> Long.compare(b.onlineStamp, a.onlineStamp);
        if (sort.equals("2")) {
            found.sort(Comparator.comparingDouble((Position p) -> -Math.max(State.salary(p.maxSalary), State.salary(p.minSalary)))
                    .thenComparingDouble(p -> -State.salary(p.minSalary)).thenComparing(newest));
        } else if (sort.equals("1")) {
            found.sort(newest);
        } else {
            found.sort(Comparator.comparingInt((Position p) -> -intentionScore(u, p)).thenComparing(newest));
        }
        List<Object> items = new ArrayList<>();
        for (Position p : found) {
            items.add(views.jobItem(p));
        }
        Map<String, Object> result = State.page(items, r);
        List<Object> objectives = new ArrayList<>();
        for (Objective o : u.objectives) {
            objectives.add(map("jobName", o.jobName));
        }
        result.put("objectives", objectives);
        result.put("status", u.status);
        result.put("payStatus", 0);
        return result;
    }

    private static int intentionScore(User u, Position p) {
        int score = 0;
        for (Objective o : u.objectives) {
            if (o.jobId.equals(p.jobId)) {
                score = Math.max(score, 2);
            } else if (o.industryId.equals(p.industryId)) {
                score = Math.max(score, 1);
            }
        }
        return score;
    }

    private Object jobDetail(Req r) throws ApiError {
        User u = state.caller(r);
        Position p = state.position(r.need("id", "职位不存在或已删除"));
        return map("detail", views.jobDetail(p, u));
    }

    /** Collects the position, or uncollects it when it is collected already. */
    private Object collectJob(Req r) throws ApiError {
        User u = state.caller(r);
        Position p = state.position(r.need("id", "职位不存在或已删除"));
        if (!u.collectedJobs.remove(p.id)) {
            u.collectedJobs.add(p.id);
        }
        return null;
    }

    private Object deliverResume(Req r) throws ApiError {
        User u = state.jobHunter(r);
        Position p = state.position(r.need("id", "职位不存在或已删除"));
        if (state.status(p) != State.ONLINE) {
            throw ApiError.bad("该职位已下线，无法投递");
        }
        if (state.delivery(p.id, u.id) != null) {
            throw ApiError.bad("您已投递过该职位");
        }
        Delivery d = new Delivery();
        d.positionId = p.id;
        d.userId = u.id;
        d.time = state.now();
        state.deliveries.add(d);
        return null;
    }

    /** The caller's deliveries, newest first (positions deleted since are left out). */
    private Object deliverList(Req r) throws ApiError {
        User u = state.caller(r);
        List<Object> list = new ArrayList<>();
        for (Delivery d : state.deliveries) {
            Position p = state.positions.get(d.positionId);
            if (d.userId.equals(u.id) && p != null) {
                list.add(map("id", State.toInt(p.id), "name", p.name,
                        "companyName", state.companies.get(p.companyId).name,
                        "deliverTime", String.valueOf(d.time), "minSalary", p.minSalary, "maxSalary", p.maxSalary,
                        "status", d.status));
            }
        }
        Collections.reverse(list);
        return State.page(list, r);
    }

    /** The caller's collected positions, newest first. */
    private Object collectList(Req r) throws ApiError {
        User u = state.caller(r);
        List<Object> list = new ArrayList<>();
        for (String id : u.collectedJobs) {
            Position p = state.positions.get(id);
            if (p != null) {
                list.add(views.jobItem(p));
            }
        }
        Collections.reverse(list);
        return State.page(list, r);
    }

    /** A company and its online positions. */
    private Object getCompany(Req r) throws ApiError {
        state.caller(r);
        Company c = state.companies.get(r.p("companyId"));
        if (c == null) {
            throw ApiError.bad("企业不存在");
        }
        List<Object> jobs = new ArrayList<>();
        for (Position p : state.positions.values()) {
            if (p.companyId.equals(c.id) && state.status(p) == State.ONLINE) {
                jobs.add(views.jobItem(p));
            }
        }
        Collections.reverse(jobs);
        return map("name", c.name, "logo", c.logo, "industry", c.industryName, "scaleName", c.scaleName,
                "provinceName", c.provinceName, "cityName", c.cityName, "companyUrl", c.url, "intro", c.intro,
                "jobs", jobs);
    }

    /** The most common job names of the online positions, most common first (the first met first on a tie). */
    private List<String> searchTags() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Position p : state.positions.values()) {
            if (state.status(p) == State.ONLINE) {
                counts.merge(p.jobName, 1, Integer::sum);
            }
        }
        List<String> names = new ArrayList<>(counts.keySet());
        names.sort(Comparator.comparingInt(name -> -counts.get(name)));
        return new ArrayList<>(names.subList(0, Math.min(SEARCH_TAG_COUNT, names.size())));
    }
}
