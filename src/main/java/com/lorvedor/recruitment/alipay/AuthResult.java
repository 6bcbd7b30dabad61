/*
 * Pulls resultStatus, result and memo out of the auth response map, then scans result for a
 * result_code pair. Example: result "success=true&result_code=200" gives resultCode 200, and with
 * removeBrackets set, result_code="200" also gives 200.
 */
package com.lorvedor.recruitment.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map an Alipay auth call returns. Its result is a "key=value&key=value" string; result_code
 * ("200" is success) is read from it.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * @param removeBrackets strip the quotes ("value") Alipay puts around the values
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (!TextUtils.isEmpty(result)) {
            // Only the first result_code pair counts; if there is none, resultCode stays null.
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code=")) {
                    resultCode = getValue("result_code=", pair, removeBrackets);
                    break;
                }
            }
        }
    }

    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        // Quotes are removed only when both ends have one and the value is at least two characters
        // long, so a lone quote is kept.
        if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
