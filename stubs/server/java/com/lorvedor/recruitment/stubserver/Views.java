// Stand-in for the app's backend: the JSON shapes of its answers, as the app's models read them.
package com.lorvedor.recruitment.stubserver;

import com.lorvedor.recruitment.stubserver.State.Company;
import com.lorvedor.recruitment.stubserver.State.Delivery;
import com.lorvedor.recruitment.stubserver.State.Education;
import com.lorvedor.recruitment.stubserver.State.Objective;
import com.lorvedor.recruitment.stubserver.State.Position;
import com.lorvedor.recruitment.stubserver.State.Project;
import com.lorvedor.recruitment.stubserver.State.User;
import com.lorvedor.recruitment.stubserver.State.Work;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON shapes of the answers, named as the app's model classes name their fields (Gson, no
 * annotations). Strings are never null (the screens call equals() on them); ids are strings or
 * numbers as the model field is typed.
 */
final class Views {

    private final State state;

    Views(State state) {
        this.state = state;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            map.put((String) pairs[i], value);
        }
        return map;
    }

    private static int num(String text) {
        return State.toInt(text);
    }

    /** account.mvp.model.UserInfo */
    Map<String, Object> user(User u) {
        Company company = state.companies.get(u.companyId);
        boolean asRecruiter = State.RECRUITER.equals(u.lastIdentity);
        return map(
                "userId", u.id,
                "token", u.token,
                "id", company == null ? "" : company.id,
                "phone", u.phone,
                "lastIdentity", u.lastIdentity,
                "JOB_HUNTER", u.jobHunter,
                "RECRUITER", u.recruiter,
                "name", asRecruiter && !u.rName.isEmpty() ? u.rName : u.name,
                "avatar", u.avatar,
                "sex", u.sex,
                "startTime", u.startTime,
                "workType", u.workType,
                "provinceName", u.provinceName,
                "cityId", num(u.cityId),
                "cityName", u.cityName,
                "industryId", u.industryId,
                "industryName", asRecruiter && company != null ? company.industryName : u.industryName,
                "jobId", u.jobId,
                "jobName", u.jobName,
                "companyName", company == null ? "" : company.name,
                "logo", company == null ? "" : company.logo,
                "scaleName", company == null ? "" : company.scaleName,
                "status", u.status);
    }

    // ---------------------------------------------------------------- positions

    private static List<String> tagNames(Position p) {
        List<String> names = new ArrayList<>();
        for (String id : p.tags) {
            names.add(State.tagName(id));
        }
        return names;
    }

    /** home.mvp.model.JobhunterJobItemModel */
    Map<String, Object> jobItem(Position p) {
        Company company = state.companies.get(p.companyId);
        return map(
                "id", num(p.id),
                "name", p.name,
                "companyName", company.name,
                "logo", company.logo,
                "province", p.provinceName,
                "city", p.cityName,
                "workExperience", State.workExpName(p.workExpId),
                "education", State.educationName(p.educationId),
                "minSalary", p.minSalary,
                "maxSalary", p.maxSalary);
    }

    /** home.mvp.model.PositionModelItem (the recruiter's view of its own position) */
    Map<String, Object> position(Position p) {
        return map(
                "id", p.id,
                "companyId", p.companyId,
                "name", p.name,
                "jobName", p.jobName,
                "department", p.department,
                "province", p.provinceName,
                "city", p.cityName,
                "provinceName", p.provinceName,
                "cityName", p.cityName,
                "industryName", p.industryName,
                "workExperience", State.workExpName(p.workExpId),
                "education", State.educationName(p.educationId),
                "minSalary", p.minSalary,
                "maxSalary", p.maxSalary,
                "recruitingNum", p.recruitingNum,
                "resumeNum", state.resumeNum(p),
                "onlineTime", State.stamp(p.onlineDate),
                "startTime", State.stamp(p.onlineDate),
                "endTime", State.stamp(p.expireDate),
                "status", state.status(p),
                "description", p.description,
                "requirements", p.requirements,
                "stringTagList", tagNames(p));
    }

    /** home.mvp.model.JobDetailModel.Object.DetailBean (the job hunter's view) */
    Map<String, Object> jobDetail(Position p, User viewer) {
        Company company = state.companies.get(p.companyId);
        Delivery d = state.delivery(p.id, viewer.id);
        return map(
                "companyId", num(p.companyId),
                "name", p.name,
                "minSalary", p.minSalary,
                "maxSalary", p.maxSalary,
                "provinceName", p.provinceName,
                "cityName", p.cityName,
                "workExperience", State.workExpName(p.workExpId),
                "education", State.educationName(p.educationId),
                "description", p.description,
                "requirements", p.requirements,
                "stringTagList", tagNames(p),
                "company", map(
                        "logo", company.logo,
                        "name", company.name,
                        "industry", company.industryName,
                        "scaleName", company.scaleName),
                "collectStatus", viewer.collectedJobs.contains(p.id) ? 1 : 0,
                "status", d == null ? State.NOT_DELIVERED : d.status);
    }

    // ---------------------------------------------------------------- resume parts

    /** mine.mvp.model.JobIntentionModelItem (numeric = false) or home.mvp.model.IntentionItemModel (true) */
    Map<String, Object> objective(Objective o, boolean numeric) {
        return map(
                "id", numeric ? (Object) num(o.id) : o.id,
                "industryId", numeric ? (Object) num(o.industryId) : o.industryId,
                "industryName", o.industryName,
                "jobId", numeric ? (Object) num(o.jobId) : o.jobId,
                "jobName", o.jobName,
                "provinceName", o.provinceName,
                "cityId", num(o.cityId),
                "cityName", o.cityName,
                "lowMoney", o.lowMoney,
                "upMoney", o.upMoney,
                "type", numeric ? (Object) num(o.type) : o.type);
    }

    List<Object> objectives(User u, boolean numeric) {
        List<Object> list = new ArrayList<>();
        for (Objective o : u.objectives) {
            list.add(objective(o, numeric));
        }
        return list;
    }

    /** mine.mvp.model.WorkExperienceModelItem */
    static Map<String, Object> work(Work w) {
        return map("id", w.id, "companyName", w.companyName, "jobName", w.jobName, "startDate", w.startDate,
                "endDate", w.endDate, "hitherto", w.hitherto, "details", w.details);
    }

    /** mine.mvp.model.ProjectExperienceModelItem */
    static Map<String, Object> project(Project p) {
        return map("id", p.id, "projectName", p.projectName, "startDate", p.startDate, "endDate", p.endDate,
                "hitherto", p.hitherto, "details", p.details);
    }

    /** mine.mvp.model.EducationExperienceModelItem */
    static Map<String, Object> education(Education e) {
        return map("id", e.id, "schoolName", e.schoolName, "educationId", e.educationId, "education", e.education,
                "departmentName", e.departmentName, "specialtyName", e.specialtyName, "intro", e.intro,
                "startDate", e.startDate, "endDate", e.endDate);
    }

    /** mine.mvp.model.SelfEvaluationModelItem */
    static Map<String, Object> selfAppraisal(State.SelfAppraisal s) {
        return map("id", s.id, "selfAppraisal", s.text);
    }

    // ---------------------------------------------------------------- resumes (derived from a job hunter)

    /** Whole years since the user started work (basic info, else the earliest work record); -1 unknown. */
    static int workYears(User u) {
        String start = u.startTime;
        for (Work w : u.works) {
            if (start.isEmpty() || compareYearMonth(w.startDate, start) < 0) {
                start = w.startDate;
            }
        }
        String[] parts = start.split("\\.");
        if (parts.length < 1 || State.toInt(parts[0]) == 0) {
            return -1;
        }
        LocalDate now = LocalDate.now();
        int years = now.getYear() - State.toInt(parts[0]);
        if (parts.length > 1 && State.toInt(parts[1]) > now.getMonthValue()) {
            years--;
        }
        return Math.max(0, years);
    }

    private static int compareYearMonth(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int ya = State.toInt(pa[0]);
        int yb = State.toInt(pb[0]);
        if (ya == 0) {
            return 1;
        }
        if (ya != yb) {
            return ya - yb;
        }
        return (pa.length > 1 ? State.toInt(pa[1]) : 0) - (pb.length > 1 ? State.toInt(pb[1]) : 0);
    }

    static String workYearsText(User u) {
        int years = workYears(u);
        return years < 0 ? "" : years == 0 ? "不足1" : String.valueOf(years);
    }

    /** Highest education level (seed id as a number, 0 = none) of the education records. */
    static int educationLevel(User u) {
        int level = 0;
        for (Education e : u.educations) {
            level = Math.max(level, State.toInt(e.educationId));
        }
        return level;
    }

    static String educationText(User u) {
        int level = educationLevel(u);
        return level > 0 ? State.educationName(String.valueOf(level)) : "";
    }

    /** Age from the birth date in the ID number ("" when there is none). */
    static String age(User u) {
        String id = u.idNumber;
        try {
            LocalDate birth;
            if (id.length() == 18) {
                birth = LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)),
                        Integer.parseInt(id.substring(12, 14)));
            } else if (id.length() == 15) {
                birth = LocalDate.of(1900 + Integer.parseInt(id.substring(6, 8)), Integer.parseInt(id.substring(8, 10)),
                        Integer.parseInt(id.substring(10, 12)));
            } else {
                return "";
            }
            return String.valueOf(java.time.Period.between(birth, LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** home.mvp.model.ResumeModelItem: a job hunter, with the delivery it is listed for (or none). */
    Map<String, Object> resumeItem(User u, Delivery d) {
        List<String> tags = new ArrayList<>();
        String years = workYearsText(u);
        if (!years.isEmpty()) {
            tags.add(years + "年经验");
        }
        if (!educationText(u).isEmpty()) {
            tags.add(educationText(u));
        }
        if (!age(u).isEmpty()) {
            tags.add(age(u) + "岁");
        }
        if (!u.cityName.isEmpty()) {
            tags.add(u.cityName);
        }
        Objective first = u.objectives.isEmpty() ? null : u.objectives.get(0);
        return map(
                "userId", u.id,
                "jobId", d == null ? "" : d.positionId,
                "avatar", u.avatar,
                "userName", u.name,
                "userJobName", u.jobName,
                "minSalary", first == null ? "面议" : first.lowMoney,
                "maxSalary", first == null ? "" : first.upMoney,
                "tagList", tags,
                "status", d == null ? State.NOT_DELIVERED : d.status);
    }

    /** mine.mvp.model.ResumeDetailModel.Detail; isCollected and status as the viewing recruiter sees them. */
    Map<String, Object> resumeDetail(User u, String isCollected, int status) {
        List<Object> works = new ArrayList<>();
        for (Work w : u.works) {
            works.add(work(w));
        }
        List<Object> projects = new ArrayList<>();
        for (Project p : u.projects) {
            projects.add(project(p));
        }
        List<Object> experiences = new ArrayList<>();
        for (Education e : u.educations) {
            experiences.add(education(e));
        }
        return map(
                "userName", u.name,
                "userJobName", u.jobName,
                "avatar", u.avatar,
                "gender", u.sex,
                "workYears", workYearsText(u),
                "education", educationText(u),
                "userAge", age(u),
                "provinceName", u.provinceName,
                "cityName", u.cityName,
                "workStatus", u.workType,
                "isCollected", isCollected,
                "status", status,
                "objectives", objectives(u, false),
                "works", works,
                "projects", projects,
                "experiences", experiences,
                "selfAppraisal", u.selfAppraisal == null ? null : selfAppraisal(u.selfAppraisal));
    }
}
