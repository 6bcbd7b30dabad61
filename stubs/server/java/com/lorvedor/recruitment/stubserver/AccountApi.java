package com.lorvedor.recruitment.stubserver;

import com.lorvedor.recruitment.stubserver.StubServer.ApiError;
import com.lorvedor.recruitment.stubserver.StubServer.Handler;
import com.lorvedor.recruitment.stubserver.StubServer.Req;
import com.lorvedor.recruitment.stubserver.StubServer.Upload;
import com.lorvedor.recruitment.stubserver.State.Company;
import com.lorvedor.recruitment.stubserver.State.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lorvedor.recruitment.stubserver.Views.map;

/** app/user/* (accounts, SMS codes, passwords, identity, feedback) and common/* (reference data, uploads, companies). */
final class AccountApi {

    private final State state;
    private final Views views;

    AccountApi(State state) {
        this.state = state;
        this.views = new Views(state);
    }

    void register(Map<String, Handler> routes) {
        routes.put("app/user/getVerifyCode", this::getVerifyCode);
        routes.put("app/user/sign", this::sign);
        routes.put("app/user/login", this::login);
        routes.put("app/user/vCodeLogin", this::codeLogin);
        routes.put("app/user/initPwd", this::initPwd);
        routes.put("app/user/updatePwdByPhone", this::resetPwd);
        routes.put("app/user/updatePwd", this::changePwd);
        routes.put("app/user/changePhone", this::changePhone);
        routes.put("app/user/changeIdentity", this::changeIdentity);
        routes.put("app/user/feedback", this::feedback);

        routes.put("common/industry", r -> State.industryList());
        routes.put("common/getEducation", r -> State.idNameList(State.EDUCATIONS));
        routes.put("common/getWorkExp", r -> State.idNameList(State.WORK_EXPS));
        routes.put("common/getTags", r -> State.idNameList(State.TAGS));
        routes.put("common/uploadFile", this::uploadFile);
        routes.put("common/companyList", this::companyList);
    }

    private Map<String, Object> userResult(User user) {
        return map("user", views.user(user));
    }

    private static String phone(Req r, String name) throws ApiError {
        String phone = r.need(name, "请输入手机号");
        if (!State.isPhone(phone)) {
            throw ApiError.bad("手机号格式不正确");
        }
        return phone;
    }

    /** Stores a random 6-digit code for the phone and returns it (there is no SMS to read). */
    private Object getVerifyCode(Req r) throws ApiError {
        String phone = phone(r, "phone");
        return map("phone", phone, "verifyCode", state.newSmsCode(phone));
    }

    private Object sign(Req r) throws ApiError {
        String phone = phone(r, "phone");
        if (state.userByPhone(phone) != null) {
            throw ApiError.bad("该手机号已注册，请直接登录");
        }
        state.checkSmsCode(phone, r.p("verifyCode"));
        User user = new User();
        user.id = state.newId();
        user.phone = phone;
        user.token = state.newToken();
        user.createTime = state.now();
        state.users.put(user.id, user);
        return map("userId", user.id, "token", user.token);
    }

    private User registered(String phone) throws ApiError {
        User user = state.userByPhone(phone);
        if (user == null) {
            throw ApiError.bad("该手机号尚未注册");
        }
        return user;
    }

    private Object login(Req r) throws ApiError {
        User user = registered(phone(r, "phone"));
        String pwd = r.need("pwd", "请输入密码");
        if (user.pwd.isEmpty()) {
            throw ApiError.bad("尚未设置登录密码，请使用验证码登录");
        }
        if (!user.pwd.equals(State.pwd(pwd))) {
            throw ApiError.bad("密码错误");
        }
        return userResult(user);
    }

    private Object codeLogin(Req r) throws ApiError {
        String phone = phone(r, "phone");
        User user = registered(phone);
        state.checkSmsCode(phone, r.p("verifyCode"));
        return userResult(user);
    }

    /** Checks a new password and its repetition; returns the stored form. */
    private static String newPwd(String pwd, String redo) throws ApiError {
        if (pwd.isEmpty()) {
            throw ApiError.bad("请输入密码");
        }
        if (!State.pwd(pwd).equals(State.pwd(redo))) {
            throw ApiError.bad("两次输入的密码不一致");
        }
        return State.pwd(pwd);
    }

    private Object initPwd(Req r) throws ApiError {
        User user = state.caller(r);
        user.pwd = newPwd(r.p("pwd"), r.p("redoPwd"));
        return userResult(user);
    }

    private Object resetPwd(Req r) throws ApiError {
        String phone = phone(r, "phone");
        User user = registered(phone);
        String pwd = r.need("newPwd", "请输入新密码");
        state.checkSmsCode(phone, r.p("verifyCode"));
        user.pwd = State.pwd(pwd);
        return null;
    }

    private Object changePwd(Req r) throws ApiError {
        User user = state.caller(r);
        String old = r.need("pwd", "请输入原密码");
        if (!user.pwd.equals(State.pwd(old))) {
            throw ApiError.bad("原密码错误");
        }
        user.pwd = newPwd(r.p("newPwd"), r.p("redoPwd"));
        return null;
    }

    /** The code may have been sent to the new phone (as the app does) or to the current one. */
    private Object changePhone(Req r) throws ApiError {
        User user = state.caller(r);
        String current = r.p("phone");
        if (!current.isEmpty() && !current.equals(user.phone)) {
            throw ApiError.bad("原手机号不正确");
        }
        String newPhone = phone(r, "newPhone");
        if (newPhone.equals(user.phone)) {
            throw ApiError.bad("新手机号与原手机号相同");
        }
        if (state.userByPhone(newPhone) != null) {
            throw ApiError.bad("该手机号已被注册");
        }
        String code = r.p("verifyCode");
        if (code.isEmpty() || !(code.equals(state.smsCodes.get(newPhone)) || code.equals(state.smsCodes.get(user.phone)))) {
            throw ApiError.bad(code.isEmpty() ? "请输入验证码" : "验证码错误");
        }
        state.smsCodes.remove(newPhone);
        state.smsCodes.remove(user.phone);
        user.phone = newPhone;
        return map("userId", user.id, "token", user.token, "phone", user.phone);
    }

    private Object changeIdentity(Req r) throws ApiError {
        User user = state.caller(r);
        String identity = r.need("identity", "请选择身份");
        if (State.JOB_HUNTER.equals(identity)) {
            if (!user.jobHunter) {
                throw ApiError.bad("请先完善求职者基本信息");
            }
        } else if (State.RECRUITER.equals(identity)) {
            state.company(user);
        } else if (!State.NONE.equals(identity)) {
            throw ApiError.bad("身份不正确");
        }
        user.lastIdentity = identity;
        return userResult(user);
    }

    private Object feedback(Req r) throws ApiError {
        User user = state.caller(r);
        String info = r.need("info", "请输入反馈内容");
        user.feedback.add(info);
        return map("count", user.feedback.size());
    }

    /** Keeps the uploaded bytes and answers the URL (on this server) that serves them back. */
    private Object uploadFile(Req r) throws ApiError {
        Upload upload = r.files.get("file");
        if (upload == null && !r.files.isEmpty()) {
            upload = r.files.values().iterator().next();
        }
        if (upload == null || upload.bytes.length == 0) {
            throw ApiError.bad("请选择要上传的文件");
        }
        String name = upload.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).toLowerCase();
        if (!ext.matches("\\.[a-z0-9]{1,5}")) {
            ext = "";
        }
        String type = ext.equals(".png") ? "image/png" : ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg"
                : ext.equals(".gif") ? "image/gif" : ext.equals(".webp") ? "image/webp" : "application/octet-stream";
        String key = state.newId() + ext;
        state.uploads.put(key, new Upload(name, type, upload.bytes));
        return map("url", state.server.baseUrl() + "/files/" + key, "type", r.p("type"));
    }

    /** Companies to bind, oldest first; an optional keyword (or companyName) narrows them by name. */
    private Object companyList(Req r) {
        String keyword = r.has("keyword") ? r.p("keyword") : r.p("companyName");
        List<Object> list = new ArrayList<>();
        for (Company c : state.companies.values()) {
            if (State.matches(keyword, c.name)) {
                list.add(map("companyId", c.id, "companyName", c.name, "logo", c.logo,
                        "industryName", c.industryName, "cityName", c.cityName));
            }
        }
        return State.page(list, r);
    }
}
