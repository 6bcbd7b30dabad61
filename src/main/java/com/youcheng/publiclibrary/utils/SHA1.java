/*
 * Hashes text with the java.security SHA-1 digest and turns the digest bytes into hex; toHex is
 * package-visible and StringUtils.md5 reuses it.
 */
package com.youcheng.publiclibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digests as hex text (passwords are sent as the upper-cased hex SHA-1).
 */
public class SHA1 {

    /**
     * SHA-1 of the UTF-8 bytes as 40 lower-case hex digits.
     */
    public static String hex_sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Null text is hashed as the empty string rather than failing.
            return toHex(digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first. Masking with 0xF drops the sign bits,
            // so byte -1 (0xFF) gives "ff" and 0x0A gives "0a", keeping the leading zero.
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
