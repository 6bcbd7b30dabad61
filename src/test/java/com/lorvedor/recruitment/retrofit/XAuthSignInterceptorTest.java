/*
 * Checks XAuthSignInterceptor, which signs requests OAuth-1.0 style. sign() runs a request through
 * the signer and then a recording interceptor that keeps the signed request and returns an empty
 * 200. For a form POST the test rebuilds the signature with HMAC-SHA1 over the sorted,
 * percent-encoded fields and compares it with what the signer sent. JSON and multipart bodies must
 * pass through untouched.
 */
package com.lorvedor.recruitment.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: the signer adds the OAuth parameters to GET queries and form bodies and leaves other requests alone. */
@RunWith(RobolectricTestRunner.class)
public class XAuthSignInterceptorTest {
    /**
     * Holds the last request seen after signing; sign() returns it.
     */
    private Request sent;

    /** Runs the request through the signer and keeps what would go on the wire. */
    private Request sign(Request request) throws IOException {
        // The signer is added first so the recorder, added second, sees its output.
        new OkHttpClient.Builder().addInterceptor(new XAuthSignInterceptor()).addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build();
        }).build().newCall(request).execute().close();
        return sent;
    }

    private static void assertSigned(HttpUrl params) {
        assertEquals("YOUR_CONSUMER_KEY", params.queryParameter("oauth_consumer_key"));
        assertEquals("YOUR_OAUTH_TOKEN", params.queryParameter("oauth_token"));
        assertEquals("HMAC-SHA1", params.queryParameter("oauth_signature_method"));
        assertEquals("1.0", params.queryParameter("oauth_version"));
        // Ten digits matches a Unix time in seconds, and the nonce is 32 lowercase hex characters.
        assertTrue(params.queryParameter("oauth_timestamp").matches("\\d{10}"));
        assertTrue(params.queryParameter("oauth_nonce").matches("[0-9a-f]{32}"));
        // 20 bytes make 7 Base64 groups of 4 characters, hence 28.
        assertEquals(28, params.queryParameter("oauth_signature").length()); // Base64 of the 20-byte HMAC-SHA1
    }

    @Test
    public void getKeepsItsQueryAndAddsTheSignature() throws IOException {
        HttpUrl url = sign(new Request.Builder().url("http://127.0.0.1/hr/api/x?phone=13800000000").build()).url();
        assertEquals("13800000000", url.queryParameter("phone"));
        assertSigned(url);
    }

    @Test
    public void formPostGetsQueryAndSignatureAppendedToItsBody() throws IOException {
        // The query's userId and the OAuth fields must move into the form body after the original
        // pwd field, leaving the URL with no query.
        Request request = sign(new Request.Builder().url("http://127.0.0.1/hr/api/x?userId=7")
                .post(new FormBody.Builder().add("pwd", "A B").build()).build());
        assertNull(request.url().query());
        Buffer body = new Buffer();
        request.body().writeTo(body);
        String text = body.readUtf8();
        // The space in "A B" is written as %20, not +.
        assertTrue(text, text.startsWith("pwd=A%20B&"));
        // Parsing the body as a query of a dummy URL reuses HttpUrl's decoding to read each field.
        HttpUrl fields = HttpUrl.get("http://x/?" + text);
        assertEquals("7", fields.queryParameter("userId"));
        assertSigned(fields);
    }

    /** OAuth 1.0 percent-encoding. */
    private static String encode(String value) throws IOException {
        // URLEncoder form-encodes. The replacements turn + into %20, * into %2A and %7E back into
        // ~, as OAuth's percent-encoding wants.
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /** The HMAC-SHA1 signature a server computes over every parameter of the sent form body but the signature. */
    private static String expectedSignature(String url, HttpUrl fields) throws Exception {
        // A TreeMap sorts the names, the order the signature base string uses. It keeps one value
        // per name, the first one queryParameter returns.
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : fields.queryParameterNames()) {
            params.put(name, fields.queryParameter(name));
        }
        params.remove("oauth_signature");
        StringBuilder pairs = new StringBuilder();
        for (String name : params.keySet()) {
            pairs.append(pairs.length() == 0 ? "" : "&").append(encode(name)).append("=").append(encode(params.get(name)));
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        // The HMAC key is consumer secret and token secret joined by &.
        mac.init(new SecretKeySpec("YOUR_CONSUMER_SECRET&YOUR_OAUTH_TOKEN_SECRET".getBytes("UTF-8"), "HmacSHA1"));
        // Base string: method, the URL without its query, and the sorted pairs, each part encoded
        // and joined by &.
        byte[] hmac = mac.doFinal(("POST&" + encode(url) + "&" + encode(pairs.toString())).getBytes("UTF-8"));
        return Base64.getEncoder().encodeToString(hmac);
    }

    @Test
    public void formPostSignatureCoversBodyFieldsAndEmptyQueryValues() throws Exception {
        // "flag" has no value in the query; it must still reach the body, as flag with an empty
        // value, and be covered by the signature.
        Request request = sign(new Request.Builder().url("http://127.0.0.1/hr/api/x?userId=7&flag")
                .post(new FormBody.Builder().add("phone", "13800000000").add("pwd", "A B").build()).build());
        Buffer body = new Buffer();
        request.body().writeTo(body);
        HttpUrl fields = HttpUrl.get("http://x/?" + body.readUtf8());
        assertEquals("", fields.queryParameter("flag"));
        assertEquals(expectedSignature("http://127.0.0.1/hr/api/x", fields), fields.queryParameter("oauth_signature"));
    }

    @Test
    public void otherRequestsPassUnchanged() throws IOException {
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{}");
        Request post = new Request.Builder().url("http://127.0.0.1/hr/api/x?userId=7").post(json).build();
        Request sentPost = sign(post);
        // The JSON POST keeps its URL, query included, and its very body object.
        assertEquals(post.url(), sentPost.url());
        assertSame(json, sentPost.body());
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "1").build();
        assertSame(upload, sign(new Request.Builder().url("http://127.0.0.1/hr/api/up").post(upload).build()).body());
    }
}
