/*
 * Turns raw bytes into text through android.util.Base64. encode is an instance method, so callers
 * create an encoder first.
 */
package com.lorvedor.recruitment.retrofit;

import android.util.Base64;

/**
 * Plain Base64 (standard alphabet, padded, no line breaks), used for the request signature.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
