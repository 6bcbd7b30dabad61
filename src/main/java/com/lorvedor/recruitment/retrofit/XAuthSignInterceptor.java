/*
 * Signs outgoing OkHttp requests with OAuth 1.0-style HMAC-SHA1 parameters. intercept collects the
 * query parameters, plus the form fields of a url-encoded POST, and hands them to
 * generateURLParams. That method strips any incoming oauth_* keys, builds the sorted,
 * percent-encoded base string and returns the oauth_* set with oauth_signature added. For GET the
 * query string is rebuilt from those signed parameters plus the original query; for a url-encoded
 * POST the oauth and query parameters are appended to the body and the query is dropped from the
 * URL, while any other request goes on unchanged. encode and constructRequestURL shape the signing
 * input, and composeUrl and urlEncode shape what is sent.
 */
package com.lorvedor.recruitment.retrofit;

import android.text.TextUtils;

import com.youcheng.publiclibrary.utils.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class XAuthSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        //获取Method
        String method = originalRequest.method();

        //添加url参数到signParams，可用于签名
        HashMap<String, Object> initialParams = new HashMap<>();
        HttpUrl httpUrl = originalRequest.url();
        // Each name is stored once with the value queryParameter returns for it, and a name
        // without a value is stored as an empty string, so every value stays a String for
        // composeUrl and for the FormBody cast below.
        Set<String> queryNames = httpUrl.queryParameterNames();
        for (String name : queryNames) {
            initialParams.put(name, httpUrl.queryParameter(name) == null ? "" : httpUrl.queryParameter(name));
        }
        // A form body's fields are signed too, but are not sent a second time.
        HashMap<String, Object> signParams = new HashMap<>(initialParams);
        // Form fields are read only when canInjectIntoBody agrees, so a multipart, JSON or
        // bodiless request adds nothing beyond its query to the signature.
        if (canInjectIntoBody(originalRequest) && originalRequest.body() instanceof FormBody) {
            FormBody formBody = (FormBody) originalRequest.body();
            for (int i = 0; i < formBody.size(); i++) {
                signParams.put(formBody.name(i), formBody.value(i));
            }
        }

        String key = "YOUR_CONSUMER_KEY";
        String secret = "YOUR_CONSUMER_SECRET";

        //获取签名map，并添加到Request的Query params中
        HashMap<String, Object> signedParams = generateURLParams(method, originalRequest.url().toString(), signParams, key, secret, "YOUR_OAUTH_TOKEN", "YOUR_OAUTH_TOKEN_SECRET");
        //合并url中的query参数（签名时去掉的oauth参数不再发送）
        initialParams.keySet().retainAll(signParams.keySet());
        // Because generateURLParams removed the oauth_* keys from signParams itself, the retainAll
        // above drops them from the query map too; without it, putAll would let a caller-supplied
        // oauth_nonce, for example, overwrite the freshly signed one.
        signedParams.putAll(initialParams);
        Request.Builder newBuilder = originalRequest.newBuilder();
        // get请求在query中包含了参数，这些参数已经在sign时加到Map里面，
        // post请求获取Form params，然后打包在requestBody中
        if (originalRequest.method().equals("GET")) {
            String urlStr = httpUrl.toString();
            int index = urlStr.indexOf("?");
            // Requiring index > 0 cuts off the incoming query, which is already inside
            // signedParams, so no parameter is sent twice.
            if (index > 0) {
                // 排除掉传递进来的url的query参数
                urlStr = urlStr.substring(0, index);
            }
            // Parameter order here follows HashMap iteration, not the sorted order used to build
            // the signature.
            originalRequest = newBuilder.url(urlStr + "?" + composeUrl(signedParams)).build();
        }

        //post方式将param参数key-value加入body,生成FormBody.
        else if (canInjectIntoBody(originalRequest)) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
                formBodyBuilder.add(entry.getKey(), (String) entry.getValue());
            }

            FormBody signFormBody = formBodyBuilder.build();
            String postBodyString = bodyToString(originalRequest.body());
            // An empty original body gets no leading separator; with "a=1" the result is "a=1&"
            // followed by the oauth and query pairs.
            postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(signFormBody);
            // The rebuilt body replaces the original and carries an explicit UTF-8 url-encoded
            // content type, matching how bodyToString read both parts.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString);
            newBuilder.post(requestBody);
            // The POST URL loses its query because those values now travel in the body;
            // constructRequestURL also lowercases scheme and host and drops a default port.
            String url = constructRequestURL(httpUrl.toString());
            originalRequest = newBuilder.url(url).build();
        }

        // A request that is neither GET nor an injectable POST reaches here untouched and without
        // oauth parameters.
        return chain.proceed(originalRequest);
    }


    /*
     * 判断body是否能再追加参数
     * 只有POST的Form表单才能再追加
     */
    private boolean canInjectIntoBody(Request request) {
        if (request == null) {
            return false;
        }
        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }
        RequestBody body = request.body();
        if (body == null) {
            return false;
        }
        MediaType mediaType = body.contentType();
        if (mediaType == null) {
            return false;
        }
        // Only the subtype is compared, so a charset or other parameter on the content type does
        // not stop injection.
        if (!TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")) {
            return false;
        }
        return true;
    }

    /**
     * 将RequestBody转换成string类型
     */
    private static String bodyToString(final RequestBody body) {
        try {
            final Buffer buffer = new Buffer();
            // A null body gives an empty string, which keeps the caller from prefixing "&" to the
            // signed pairs.
            if (body != null)
                body.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * 将Map类型转换为String类型的param参数
     */
    public static String composeUrl(HashMap<String, Object> signedParams) {
        if (null == signedParams) {
            return "";
        }
        StringBuilder uParam = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, Object> param : signedParams.entrySet()) {
            // Entries whose value is not a String are left out entirely.
            if (param.getValue() instanceof String) {
                if (first) {
                    first = false;
                } else if (TextUtils.isEmpty(param.getKey())) {
                    continue;
                } else {
                    uParam.append("&");
                }
                String key = param.getKey();
                String value = (String) param.getValue();
                if (value == null) {
                    value = "";
                }
                // urlEncode uses form encoding, so a space is sent as "+" here, while encode, used
                // for the signature, writes %20.
                uParam.append(urlEncode(key)).append("=").append(urlEncode(value));
            }
        }
        return uParam.toString();
    }

    /**
     * URL encode
     */
    public static String urlEncode(String string) {
        try {
            return URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成URL的query部分
     * 返回的Key(如果以Get方式发送url,也需要把加密参数添加到query):
     * oauth_version
     * oauth_signature：计算出来的签名值
     * oauth_timestamp：当前时间戳（秒）
     * oauth_nonce：随机值
     * oauth_signature_method："HMAC-SHA1"
     * oauth_consumer_key：客户端设备的clientId。
     * oauth_token (optional)：用户授权之后生成的token。
     *
     * @param method    请求方法
     * @param urlString 请求url
     * @param params    参数
     * @param key       客户端设备（或者应用）的clientId
     * @param secret    客户端设备（或者应用）的密钥。
     * @param token     用户授权之后生成的token，为空时不加入oauth_token
     * @param tokenSecret token对应的密钥
     * @return 签名参数
     */
    public static HashMap<String, Object> generateURLParams(String method, String urlString, HashMap<String, Object> params, String key, String secret, String token, String tokenSecret) {
        // A null map is replaced so the removals below cannot fail; a non-null map is edited in
        // place, and intercept relies on that to keep old oauth_* keys out of what it sends.
        if (null == params) {
            params = new HashMap<String, Object>();
        }
        //将可能存在的oauth加密参数去掉
        if (params.get("oauth_token") != null) params.remove("oauth_token");
        if (params.get("oauth_consumer_key") != null) params.remove("oauth_consumer_key");
        if (params.get("oauth_signature_method") != null) params.remove("oauth_signature_method");
        if (params.get("oauth_timestamp") != null) params.remove("oauth_timestamp");
        if (params.get("oauth_nonce") != null) params.remove("oauth_nonce");
        if (params.get("oauth_version") != null) params.remove("oauth_version");
        if (params.get("oauth_signature") != null) params.remove("oauth_signature");
        //准备签名参数（oauth加密所需参数）
        HashMap<String, Object> signedParams = new HashMap<String, Object>();
        long timestamp = System.currentTimeMillis();
        // Seconds, not milliseconds: 12345678 ms becomes 12345.
        timestamp = timestamp / 1000;
        // The seconds value is added to a random int before hashing, so two calls within the same
        // second usually get different nonces.
        String nonce = StringUtils.md5(String.valueOf(timestamp + new Random().nextInt()));

        // A null or empty token leaves oauth_token out, and generateSignature then also leaves the
        // token secret out of the key.
        if (!TextUtils.isEmpty(token)) {
            signedParams.put("oauth_token", token);
        }
        signedParams.put("oauth_consumer_key", key);
        signedParams.put("oauth_signature_method", "HMAC-SHA1");
        signedParams.put("oauth_timestamp", String.valueOf(timestamp));
        signedParams.put("oauth_nonce", nonce);
        signedParams.put("oauth_version", "1.0");

        HashMap<String, Object> allParams = new HashMap<>();
        allParams.putAll(params);
        // signedParams is added second, so its oauth_* values win over any clashing key from
        // params.
        allParams.putAll(signedParams);
        // 签名
        StringBuffer normalizedParams = new StringBuffer();
        // TreeSet orders names by String natural order.
        for (String paramName : new TreeSet<>(allParams.keySet())) {
            if (normalizedParams.length() != 0) {
                normalizedParams.append("&");
            }
            normalizedParams.append(encode(paramName));
            normalizedParams.append("=");
            // Names and values are encoded here and the joined string is encoded again in the base
            // string; a=1 with b="x y" gives a=1&b=x%20y.
            normalizedParams.append(encode(String.valueOf(allParams.get(paramName))));
        }
        StringBuffer baseString = new StringBuffer(method).append("&").append(encode(constructRequestURL(urlString))).append("&").append(encode(normalizedParams.toString()));
        String signature = generateSignature(baseString.toString(), secret, tokenSecret, token);
        // The signature is added only after signing, so it never covers itself.
        signedParams.put("oauth_signature", signature);
        return signedParams;
    }

    /**
     * The key is encode(consumerSecret) + "&", followed by encode(tokenSecret) only when token is
     * non-empty.
     */
    private static String generateSignature(String baseString, String consumerSecret, String tokenSecret, String token) {
        byte[] byteHMAC = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            String signingKey = encode(consumerSecret) + "&";
            if (!TextUtils.isEmpty(token)) {
                signingKey += (tokenSecret != null ? encode(tokenSecret) : "");
            }
            // getBytes here and on the base string use the platform default charset, which is
            // UTF-8 on Android.
            SecretKeySpec spec = new SecretKeySpec(signingKey.getBytes(), "HmacSHA1");
            mac.init(spec);
            byteHMAC = mac.doFinal(baseString.getBytes());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
        }
        // The raw 20-byte HMAC-SHA1 digest is turned into text by BASE64Encoder.
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(byteHMAC);
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }

        String encoded;
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = null;
        }
        // URLEncoder does form encoding; the loop converts it to percent-encoding for signing,
        // turning "*" into %2A, "+" into %20 and %7E back into "~", so "a b*~" becomes
        // "a%20b%2A~".
        StringBuffer buf = new StringBuffer(encoded.length());
        for (int i = 0; i < encoded.length(); i++) {
            char focus = encoded.charAt(i);
            if (focus == '*') {
                buf.append("%2A");
            } else if (focus == '+') {
                buf.append("%20");
            } else if (focus == '%' && (i + 1) < encoded.length()
                    && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                buf.append('~');
                // Skips the "7E" of the consumed %7E.
                i += 2;
            } else {
                buf.append(focus);
            }
        }
        return buf.toString();
    }

    private static String constructRequestURL(String url) {
        int index = url.indexOf("?");
        if (-1 != index) {
            url = url.substring(0, index);
        }
        index = url.indexOf("/", 8);
        String baseUrl = url.substring(0, index).toLowerCase();
        // Starting at index 8 also skips the scheme's colon, so only a port colon is found.
        int port_index = baseUrl.indexOf(":", 8);
        if (-1 != port_index) {
            // Only port 80 with http and 443 with https are removed; any other port stays in the
            // URL.
            if (baseUrl.startsWith("http://") && baseUrl.endsWith(":80")) {
                baseUrl = baseUrl.substring(0, port_index);
            } else if (baseUrl.startsWith("https://") && baseUrl.endsWith(":443")) {
                baseUrl = baseUrl.substring(0, port_index);
            }
        }
        baseUrl += url.substring(index);
        return baseUrl;
    }
}
