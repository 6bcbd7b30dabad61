/*
 * Runs addDisposable on a bare BasePresenter with RxJava observables that fail or succeed, and
 * records each callback as a line of text. run polls for up to 5 s, sleeping and idling the main
 * looper, until two entries arrive. Each case then expects one outcome line followed by "finish".
 */
package com.youcheng.publiclibrary.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.youcheng.publiclibrary.retrofit.ApiCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: how addDisposable reports a request's end to the presenters' callbacks (the screens toast the message). */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    private static List<String> run(Observable<Object> request) throws InterruptedException {
        final List<String> heard = new ArrayList<>();
        new BasePresenter<Object>().addDisposable(request, new ApiCallback<Object>() {
            @Override public void onSuccess(Object model) { heard.add("success " + model); }
            @Override public void onFailure(int code, String msg) { heard.add(code + " " + msg); }
            @Override public void onFinish() { heard.add("finish"); }
        });
        // The loop stops at two entries, an outcome plus finish; on timeout it returns fewer, and
        // the assertions then fail.
        for (long end = System.currentTimeMillis() + 5000; heard.size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    private static HttpException http(int code, String type, String body) {
        // Response.error builds a non-2xx response with the given status, media type and body,
        // wrapped as the HttpException Retrofit would raise.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse(type), body)));
    }

    /** HTTP error: its status and the server's info text (its status message when the body is no JSON answer); other errors: -1 and their message; onFinish last. */
    @Test
    public void errorsMapToCodeAndMessage() throws InterruptedException {
        // For a JSON body, its info text becomes onFailure's message, next to the HTTP status 400.
        assertEquals("[400 手机号格式不正确, finish]", run(Observable.error(
                http(400, "application/json; charset=utf-8", "{\"code\":400,\"info\":\"手机号格式不正确\"}"))).toString());
        List<String> html = run(Observable.error(http(502, "text/html", "<html>Bad Gateway</html>")));
        // For a non-JSON body, the message falls back to HttpException.message(). The expectation
        // is built from an identical exception, so its text is computed rather than written out.
        assertEquals("502 " + http(502, "text/html", "").message(), html.get(0));
        assertEquals("finish", html.get(1));
        // For a non-HTTP error, the code is -1 and the message is the exception's own message.
        assertEquals("[-1 Failed to connect to /127.0.0.1:1, finish]", run(Observable.error(
                new ConnectException("Failed to connect to /127.0.0.1:1"))).toString());
        // A SocketTimeoutException carries no message, and the expected text is the fixed one.
        assertEquals("[-1 网络连接失败, finish]", run(Observable.error(new SocketTimeoutException())).toString());
        assertEquals("[success ok, finish]", run(Observable.just((Object) "ok")).toString());
    }
}
