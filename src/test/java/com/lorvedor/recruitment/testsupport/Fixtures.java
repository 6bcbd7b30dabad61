/*
 * Builds test users and their company or job-hunter data by calling the stub server directly,
 * through a second ApiStores client that is separate from the app's own. api() adds a user's id
 * and token to every request, ok() blocks on a call and fails the test unless it succeeds, and
 * user(), jobHunter() and recruiter() chain those calls into whole sign-ups. storeLogin() then
 * saves a user as logged in, so that a later start of the app opens directly on the main screen.
 */
package com.lorvedor.recruitment.testsupport;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.lorvedor.recruitment.stubserver.StubServer;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.base.BaseResultBean;
import com.youcheng.publiclibrary.utils.SHA1;

import io.reactivex.Observable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test data made through the stub backend's own endpoints (the app's ApiStores as a second
 * client), and a stored login as the app keeps it after logging in.
 */
public class Fixtures {
    /** The password as typed into the app's password boxes. */
    public static final String TYPED_PASSWORD = "abc123456";
    /** The password as the app sends it: the upper-case SHA-1 hex of the typed one. */
    public static final String PASSWORD = SHA1.hex_sha1(TYPED_PASSWORD).toUpperCase();
    private final StubServer server;

    public Fixtures(StubServer server) {
        this.server = server;
    }

    /** ApiStores as the given user (userId + token as query parameters, as the app adds them). */
    public ApiStores api(UserInfo user) {
        // Each request's URL gets the user's userId and token appended as query parameters; with
        // no user the request is sent unchanged, as for sign-up and login.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (user == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().addQueryParameter("userId", user.getUserId())
                    .addQueryParameter("token", user.getToken()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        // Every ApiStores path is resolved against the server's base URL followed by /hr/api/.
        return new Retrofit.Builder().baseUrl(server.baseUrl() + "/hr/api/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiStores.class);
    }

    public static <T extends BaseResultBean> T ok(Observable<T> call) {
        // blockingFirst() waits on the calling thread for the first answer, and a transport error
        // is thrown from here instead of reaching the code check.
        T result = call.blockingFirst();
        // Any code other than RESULT_SUCCESS fails the test with the code and the server's info
        // text.
        if (result.getCode() != BaseResultBean.RESULT_SUCCESS) {
            throw new AssertionError(result.getCode() + " " + result.getInfo());
        }
        return result;
    }

    /** A registered user with PASSWORD and no identity yet. */
    public UserInfo user(String phone) {
        ApiStores api = api(null);
        // A code is requested first, then read back from the stub server and used to register, so
        // the sign-up never needs a real message.
        ok(api.getVerifyCode(phone));
        String userId = ok(api.register(phone, server.verifyCode(phone))).getResult().getUserId();
        ok(api.setLoginPassword(userId, PASSWORD, PASSWORD));
        // Logging in last returns a user object carrying a token, which api(user) needs for the
        // later authenticated calls.
        return ok(api.userLogin(phone, PASSWORD)).getResult().getUser();
    }

    /** A job hunter in Beijing (110000) looking for Android work. */
    public UserInfo jobHunter(String phone, String name) {
        UserInfo user = user(phone);
        ok(api(user).submitPersonalBasicInfo(user.getUserId(), "", name, "1", "11010519900101123X", "1", "互联网/IT", "102",
                "Android开发", "2018.07", "110000", "北京市", "110100", "北京市", "110105", "1"));
        // Logging in again after the submission returns the user as the server now knows it,
        // rather than the object from before the basic info was sent.
        return ok(api(null).userLogin(phone, PASSWORD)).getResult().getUser();
    }

    /** A recruiter whose company is in Beijing. */
    public UserInfo recruiter(String phone, String companyName) {
        UserInfo user = user(phone);
        ok(api(user).setCompanyBasicInfo(user.getUserId(), "RECRUITER", companyName, "www.example.com",
                "9111" + phone, "1", "互联网/IT", "3", "100-499人", "110000", "北京市", "110100", "北京市",
                "110105", server.baseUrl() + "/license.png", server.baseUrl() + "/logo.png", "公司简介"));
        // As in jobHunter(), a fresh login returns the user as stored after the company info was
        // set.
        return ok(api(null).userLogin(phone, PASSWORD)).getResult().getUser();
    }

    /** Stores the login as the app does after logging in, so that the start opens MainActivity. */
    public static void storeLogin(UserInfo user) {
        LoginAccountInfo.getInstance().save(user);
        AppSharedPreferencesUtils.getInstance().setIsLogin(true);
        // The static client is cleared so that AppHost.networkBusy() treats the app as having no
        // client until it builds one.
        MyAppClient.mRetrofit = null;
    }
}
