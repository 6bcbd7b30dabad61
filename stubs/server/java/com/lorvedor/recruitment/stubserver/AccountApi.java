// Stand-in for the app's backend: the account calls (app/user/*) and the common ones (common/*).
package com.lorvedor.recruitment.stubserver;

import com.lorvedor.recruitment.stubserver.StubServer.ApiError;
import com.lorvedor.recruitment.stubserver.StubServer.Handler;
import com.lorvedor.recruitment.stubserver.StubServer.Req;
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

    private static String phone(Req r) throws ApiError {
        return r.need("phone", "请输入手机号");
    }

    /** Stores a random 6-digit code for the phone (no SMS goes out: tests read it with StubServer.verifyCode). */
    private Object getVerifyCode(Req r) throws ApiError {
        state.newSmsCode(phone(r));
        return null;
    }

    private Object sign(Req r) throws ApiError {
        String phone = phone(r);
        if (state.userByPhone(phone) != null) {
            throw ApiError.bad("该手机号已注册，请直接登录");
        }
        state.checkSmsCode(phone, r.p("verifyCode"));
        User user = new User();
        user.id = state.newId();
        user.phone = phone;
        user.token = state.newToken();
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
        User user = registered(phone(r));
        String pwd = r.need("pwd", "请输入密码");
        if (user.pwd.isEmpty()) {
            throw ApiError.bad("尚未设置登录密码，请使用验证码登录");
        }
        if (!user.pwd.equals(pwd)) {
            throw ApiError.bad("密码错误");
        }
        return userResult(user);
    }

    private Object codeLogin(Req r) throws ApiError {
        String phone = phone(r);
        User user = registered(phone);
        state.checkSmsCode(phone, r.p("verifyCode"));
        return userResult(user);
    }

    /** Checks a new password and its repetition; returns it. */
    private static String newPwd(String pwd, String redo) throws ApiError {
        if (pwd.isEmpty()) {
            throw ApiError.bad("请输入密码");
        }
        if (!pwd.equals(redo)) {
            throw ApiError.bad("两次输入的密码不一致");
        }
        return pwd;
    }

    private Object initPwd(Req r) throws ApiError {
        User user = state.caller(r);
        user.pwd = newPwd(r.p("pwd"), r.p("redoPwd"));
        return userResult(user);
    }

    private Object resetPwd(Req r) throws ApiError {
        String phone = phone(r);
        User user = registered(phone);
        String pwd = r.need("newPwd", "请输入新密码");
        state.checkSmsCode(phone, r.p("verifyCode"));
        user.pwd = pwd;
        return null;
    }

    private Object changePwd(Req r) throws ApiError {
        User user = state.caller(r);
        String old = r.need("pwd", "请输入原密码");
        if (!user.pwd.equals(old)) {
            throw ApiError.bad("原密码错误");
        }
        user.pwd = newPwd(r.p("newPwd"), r.p("redoPwd"));
        return null;
    }

    /** phone is the current one; the code is the one sent to the new phone. */
    private Object changePhone(Req r) throws ApiError {
        User user = state.caller(r);
        if (!r.p("phone").equals(user.phone)) {
            throw ApiError.bad("原手机号不正确");
        }
        String newPhone = r.need("newPhone", "请输入手机号");
        if (newPhone.equals(user.phone)) {
            throw ApiError.bad("新手机号与原手机号相同");
        }
        if (state.userByPhone(newPhone) != null) {
            throw ApiError.bad("该手机号已被注册");
        }
        state.checkSmsCode(newPhone, r.p("verifyCode"));
        user.phone = newPhone;
        return null;
    }

    private Object changeIdentity(Req r) throws ApiError {
        User user = state.caller(r);
        String identity = r.p("identity");
        if (State.JOB_HUNTER.equals(identity)) {
            if (!user.jobHunter) {
                throw ApiError.bad("请先完善求职者基本信息");
            }
        } else if (State.RECRUITER.equals(identity)) {
            state.company(user);
        } else {
            throw ApiError.bad("身份不正确");
        }
        user.lastIdentity = identity;
        return userResult(user);
    }

    private Object feedback(Req r) throws ApiError {
        User user = state.caller(r);
        String info = r.need("info", "请输入反馈内容");
        user.feedback.add(info);
        return null;
    }

    /**
     * Keeps the uploaded picture (part "file": a JPEG, as the app compresses every picture before
     * sending it) and answers the URL (on this server) that serves it back.
     */
    private Object uploadFile(Req r) throws ApiError {
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            throw ApiError.bad("请选择要上传的文件");
        }
        String key = state.newId() + ".jpg";
        state.uploads.put(key, bytes);
        return map("url", state.server.baseUrl() + "/files/" + key);
    }

    /** Companies to bind, oldest first. */
    private Object companyList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Company c : state.companies.values()) {
            list.add(map("companyId", c.id, "companyName", c.name));
        }
        return State.page(list, r);
    }
}
