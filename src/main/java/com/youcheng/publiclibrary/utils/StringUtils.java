/*
 * Validates phone numbers, passwords and identity card numbers with precompiled regular
 * expressions; each check returns false for null instead of throwing. Also joins string lists with
 * commas and computes an MD5 hex digest, borrowing the hex formatting from SHA1.toHex.
 */
package com.youcheng.publiclibrary.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Input checks and string helpers.
 */
public class StringUtils {
    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Password: 6 to 16 letters or digits.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[0-9A-Za-z]{6,16}$");
    /**
     * Identity card: 18 characters (6-digit area, birth date yyyyMMdd, 3 digits, digit or X), or
     * the old 15-digit form (birth date yyMMdd).
     */
    private static final Pattern ID_CARD_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    /**
     * There is no century group here: the first eight digits hold the area and a two-digit year,
     * so only the month and day are range-checked.
     */
    private static final Pattern ID_CARD_15 = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

    public static boolean isPhone(String phone) {
        // matches() needs the whole string to fit, so "13800138000 " with a trailing space fails.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isIDCard(String idCard) {
        // Only the format is checked: month 01-12 and day 01-31 independently, and the last
        // character of the 18-character form may be any digit or X/x.
        return idCard != null && (ID_CARD_18.matcher(idCard).matches() || ID_CARD_15.matcher(idCard).matches());
    }

    /**
     * Joins the items with commas: ["1", "2"] gives "1,2"; an empty or null list gives "".
     */
    public static String listToString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Null is hashed as the empty string, and the 16-byte digest becomes 32 hex digits
            // through SHA1.toHex.
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return SHA1.toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
