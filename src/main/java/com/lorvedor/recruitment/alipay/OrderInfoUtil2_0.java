/*
 * Builds the order for one VIP payment and signs it. The caller calls buildOrderParamMap, then
 * calls buildOrderParam and getSign on that same map and joins the two results with "&". The map
 * holds a fresh timestamp and order number, so a signature matches only the map it was made from.
 * The signed text uses sorted, unencoded values, while the text that is sent uses the map's own
 * order and encoded values.
 */
package com.lorvedor.recruitment.alipay;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Builds the Alipay app-pay order string (alipay.trade.app.pay) and signs it with the private key
 * the caller hands in. Nothing here holds or makes a key.
 */
public class OrderInfoUtil2_0 {
    private static final String TAG = "OrderInfoUtil2_0";

    /**
     * The order parameters for one VIP payment.
     *
     * @param rsa2 true: sign_type RSA2 (SHA256withRSA), false: RSA (SHA1withRSA)
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        // The map is a HashMap, so the order of buildOrderParam's output is not fixed; only
        // getSign sorts.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // biz_content is hand-written JSON: the amount and subject are fixed here, and only the
        // order number changes from call to call.
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"0.01\",\"subject\":\"VIP会员\",\"body\":\"VIP会员\","
                + "\"out_trade_no\":\"" + getOutTradeNo() + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp uses the device's default locale and time zone.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    /**
     * The parameters as "key=value&..." with URL-encoded values.
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                sb.append("&");
            }
            String key = keys.get(i);
            sb.append(buildKeyValue(key, map.get(key), true));
        }
        return sb.toString();
    }

    /**
     * "sign=..." for the parameters: the keys sorted, "key=value" joined by "&" (not encoded),
     * signed with the key (PKCS#8, Base64), the signature Base64 and URL-encoded. An unusable key
     * gives an empty signature.
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorted in case-sensitive String order; example: app_id, biz_content, charset, method,
        // sign_type, timestamp, version.
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                content.append("&");
            }
            String key = keys.get(i);
            content.append(buildKeyValue(key, map.get(key), false));
        }
        String sign = sign(content.toString(), rsaKey, rsa2);
        String encodedSign = "";
        if (sign != null) {
            try {
                // The Base64 signature can contain +, / and =, which must be URL-encoded to
                // survive in the query string.
                encodedSign = URLEncoder.encode(sign, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "encode sign", e);
            }
        }
        return "sign=" + encodedSign;
    }

    private static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        // URLEncoder turns spaces into + and non-ASCII text into UTF-8 percent escapes; for
        // example, the space in the timestamp becomes +.
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    private static String sign(String content, String privateKey, boolean rsa2) {
        try {
            // The key must be the Base64 text of a PKCS#8 private key; any decode, parse or
            // signing error is logged and returns null.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line, so no newlines end up in the encoded sign.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "sign", e);
            return null;
        }
    }

    /**
     * A unique order number: MMddHHmmss, a random digit run.
     */
    private static String getOutTradeNo() {
        String time = new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date());
        // Ten time digits followed by the absolute value of a random int, so the length varies;
        // two calls in the same second differ only in the random part.
        return time + Math.abs(new Random().nextInt());
    }
}
