/*
 * An OkHttp interceptor built through its Builder. Each addQueryParam stores a pair, and intercept
 * appends all stored pairs to every outgoing URL. With no pairs stored, the request passes through
 * untouched.
 */
package com.youcheng.publiclibrary.retrofit;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed query parameters (client, version, user id, token, ...) to the URL of every request.
 */
public class BasicParamsInterceptor implements Interceptor {
    /**
     * LinkedHashMap keeps the order of the addQueryParam calls. Adding the same key again replaces
     * its value but keeps its first position.
     */
    private final Map<String, String> mQueryParams = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mQueryParams.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> entry : mQueryParams.entrySet()) {
            // Appends rather than replaces, so a parameter already in the URL appears twice; for
            // example, ?page=1 plus an added page=2 gives ?page=1&page=2.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }

    public static class Builder {
        private final BasicParamsInterceptor mInterceptor = new BasicParamsInterceptor();

        public Builder addQueryParam(String key, String value) {
            mInterceptor.mQueryParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return mInterceptor;
        }
    }
}
