/*
 * Checks the query parameters MyAppClient's client adds to each request, and its Date conversion.
 * sentUrl() copies the app's OkHttpClient and appends an interceptor that records the outgoing
 * URL. That interceptor answers with an empty 200, so no network is used. Login state is set with
 * Fixtures.storeLogin, using UserInfo parsed from a small JSON.
 */
package com.lorvedor.recruitment.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.testsupport.Fixtures;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: the basic parameters the app's client adds to every request's query. */
@RunWith(RobolectricTestRunner.class)
public class MyAppClientTest {
    /**
     * Set by the recording interceptor on each sentUrl() call.
     */
    private HttpUrl sent;

    @Before
    public void freshClient() {
        // Clears the static mRetrofit before each test so no client from an earlier test carries
        // over.
        MyAppClient.mRetrofit = null;
    }

    /** The URL a GET leaves the app's client with. */
    private HttpUrl sentUrl() throws IOException {
        // The added interceptor runs after the client's own, so it sees the URL with their
        // parameters already added. It then answers itself instead of calling the host.
        OkHttpClient client = ((OkHttpClient) MyAppClient.retrofit().callFactory()).newBuilder().addInterceptor(chain -> {
            sent = chain.request().url();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build();
        }).build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/hr/api/x").build()).execute().close();
        return sent;
    }

    private static UserInfo user(String identity) {
        // "id" is the value expected back as companyId when the identity is RECRUITER.
        return new Gson().fromJson("{\"userId\":\"u1\",\"token\":\"t1\",\"id\":\"c1\",\"lastIdentity\":\"" + identity + "\"}", UserInfo.class);
    }

    @Test
    public void clientParamsAlwaysUserParamsOnlyWhenLoggedIn() throws IOException {
        HttpUrl url = sentUrl();
        // Before any login, only the client parameters appear and there is no userId or token.
        assertEquals("1.0", url.queryParameter("clientVersion"));
        assertEquals("Android", url.queryParameter("client"));
        assertNotNull(url.queryParameter("brand"));
        assertNull(url.queryParameter("userId"));
        assertNull(url.queryParameter("token"));

        // A JOB_HUNTER login adds userId and token but no companyId.
        Fixtures.storeLogin(user("JOB_HUNTER"));
        url = sentUrl();
        assertEquals("Android", url.queryParameter("client"));
        assertEquals("u1", url.queryParameter("userId"));
        assertEquals("t1", url.queryParameter("token"));
        assertNull(url.queryParameter("companyId"));
    }

    @Test
    public void companyIdOnlyForRecruiter() throws IOException {
        Fixtures.storeLogin(user("RECRUITER"));
        HttpUrl url = sentUrl();
        assertEquals("u1", url.queryParameter("userId"));
        assertEquals("c1", url.queryParameter("companyId"));
    }

    @Test
    public void datesAreReadAsEpochMilliseconds() throws IOException {
        // The body "1500" must come back as a Date 1500 ms after the epoch.
        Date date = MyAppClient.retrofit().<Date>responseBodyConverter(Date.class, new Annotation[0])
                .convert(ResponseBody.create(null, "1500"));
        assertEquals(new Date(1500), date);
    }
}
