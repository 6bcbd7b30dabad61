/*
 * Builds one shared Retrofit instance on first use and returns it on later calls. The OkHttp
 * client appends default query parameters, plus user id, token and company id if the user is
 * logged in. It then passes each request to XAuthSignInterceptor and adds fixed headers. Responses
 * are parsed with Gson, where a Date is read from a numeric JSON value. setApiServerUrl must run
 * before the first retrofit() call.
 */
package com.lorvedor.recruitment.retrofit;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.retrofit.BasicParamsInterceptor;
import com.youcheng.publiclibrary.utils.RomUtils;
import com.youcheng.publiclibrary.utils.UIUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.lorvedor.recruitment.retrofit.Constants.REQUEST_KEY_BRAND;
import static com.lorvedor.recruitment.retrofit.Constants.REQUEST_KEY_CLIENT;
import static com.lorvedor.recruitment.retrofit.Constants.REQUEST_KEY_CLIENT_VERSION;
import static com.lorvedor.recruitment.retrofit.Constants.REQUEST_KEY_COMPANY_ID;
import static com.lorvedor.recruitment.retrofit.Constants.REQUEST_KEY_TOKEN;
import static com.lorvedor.recruitment.retrofit.Constants.REQUEST_KEY_USER_ID;

/**
 * 封装初始化Retrofit类
 */

public class MyAppClient {
    /**
     * Timeouts are in seconds, set through TimeUnit.SECONDS below.
     */
    private static final int CONN_TIMEOUT = 30;
    private static final int READ_TIMEOUT = 20;
    private static final int WRITE_TIMEOUT = 20;
    /**
     * The instance is public and built once. Login state is captured at build time, so it stays
     * the same until this field is reset to null.
     */
    public static Retrofit mRetrofit;
    private static String API_SERVER_URL;

    /**
     * Takes effect only if called before the first retrofit() call.
     */
    public static void setApiServerUrl(String apiServerUrl) {
        API_SERVER_URL = apiServerUrl;
    }

    public static Retrofit retrofit() {
        if (mRetrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            /*多项同时设置参数配置*/
            BasicParamsInterceptor.Builder basicParamsBuilder = new BasicParamsInterceptor.Builder();
            basicParamsBuilder
                    .addQueryParam(REQUEST_KEY_CLIENT_VERSION, "1.0")
                    .addQueryParam(REQUEST_KEY_CLIENT, "Android")
                    .addQueryParam(REQUEST_KEY_BRAND, String.valueOf(RomUtils.getRom(RomUtils.getName())));
            // User id and token are added only when logged in, read once here.
            if(AppSharedPreferencesUtils.getInstance().getIsLogin()){
                UserInfo userInfo = LoginAccountInfo.getInstance().load();
                String userId = userInfo.getUserId();
                String token = userInfo.getToken();
                String companyId = userInfo.getId();
                basicParamsBuilder.addQueryParam(REQUEST_KEY_USER_ID, userId);
                basicParamsBuilder.addQueryParam(REQUEST_KEY_TOKEN, token);
                // companyId, taken from getId(), is sent only when the last identity is RECRUITER.
                if(userInfo.getLastIdentity().equals("RECRUITER")){
                    basicParamsBuilder.addQueryParam(REQUEST_KEY_COMPANY_ID, companyId);
                }
            }
            // Interceptors run in the order added, so XAuthSignInterceptor sees the query
            // parameters already added and runs before the header interceptor.
            httpClient.addInterceptor(basicParamsBuilder.build());

            httpClient.addInterceptor(new XAuthSignInterceptor());

            httpClient.connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request()
                                    .newBuilder()
                                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                                    .addHeader("ver", "666-0-ANDROID")
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .cache(new Cache(UIUtil.getContext().getCacheDir(), 20 * 1024 * 1024));


            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    // The number is treated as epoch milliseconds, so 0 becomes 1970-01-01T00:00Z.
                    // A JSON object or array, or a non-numeric string, fails here.
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                }
            });

            OkHttpClient client = httpClient.build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(API_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        // Later calls return this same instance.
        return mRetrofit;
    }
}
