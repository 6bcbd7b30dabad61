/*
 * Pins the behaviour of StringUtils' input checks, MD5 digest and comma join, and of
 * SHA1.hex_sha1, against fixed inputs whose results are asserted exactly. The Robolectric runner
 * lets these checks run on the JVM. Each rejected input is passed as the assert message, so a
 * failure names the string that slipped through.
 */
package com.youcheng.publiclibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules: the input checks of the login, register, password and basic-info screens, and the digests the app sends. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    /** Phone: 11 digits from 13-19; password: 6-16 letters or digits; ID card: 18 (check X) or 15 characters with a real month/day. */
    @Test
    public void inputChecksAcceptOnlyTheirForm() {
        assertTrue(StringUtils.isPhone("13800138000"));
        assertTrue(StringUtils.isPhone("19912345678"));
        // Each rejected phone breaks one rule: a second digit of 2, 10 digits, 12 digits, a
        // letter, or a leading space. Null must give false, since a thrown exception would fail
        // the test.
        for (String bad : new String[]{"12800138000", "1380013800", "138001380001", "1380013800a", " 13800138000", null}) {
            assertFalse(bad, StringUtils.isPhone(bad));
        }
        assertTrue(StringUtils.isPassword("abc123"));
        assertTrue(StringUtils.isPassword("Abcdefgh12345678"));
        // Rejected: 5 and 17 characters (one under and one over the range), a space, punctuation,
        // and Chinese characters, which are not counted as letters even at a valid length of 8.
        // Null is rejected too.
        for (String bad : new String[]{"abc12", "Abcdefgh123456789", "abc 123", "abc12!", "密码123456", null}) {
            assertFalse(bad, StringUtils.isPassword(bad));
        }
        assertTrue(StringUtils.isIDCard("11010519491231002X"));
        assertTrue(StringUtils.isIDCard("110105194912310021"));
        assertTrue(StringUtils.isIDCard("110105491231002"));
        // Rejected in order: month 13, day 32 in December, 17 characters, a leading 0, a letter
        // other than the final X, and the empty string.
        for (String bad : new String[]{"110105194913310021", "110105194912320021", "11010519491231002",
                "010105194912310021", "1101051949123100AX", ""}) {
            assertFalse(bad, StringUtils.isIDCard(bad));
        }
    }

    /** The nonce's md5 and the login password's SHA-1 (sent upper-cased) are the standard digests in lower-case hex, leading zeros kept. */
    @Test
    public void digestsMatchKnownVectors() {
        // The second byte of md5("abc") is 0x01 and must appear as "01". Dropping a byte's leading
        // zero would shorten the 32-character result.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", StringUtils.md5(""));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", SHA1.hex_sha1("abc"));
        // hex_sha1 returns lower case, as the previous assert shows, so the upper-case form the
        // login sends comes from a toUpperCase call, as here.
        assertEquals("5B471832015FA1C0345C6DCA049587F81D97175B", SHA1.hex_sha1("password").toUpperCase());
    }

    /** Industry and highlight ids/names are sent joined by commas; none gives "". */
    @Test
    public void listToStringJoinsWithCommas() {
        assertEquals("101,102,103", StringUtils.listToString(Arrays.asList("101", "102", "103")));
        // A single item comes back as it is, with no separator added.
        assertEquals("金融", StringUtils.listToString(Collections.singletonList("金融")));
        // An empty list and a null list both give "", never null.
        assertEquals("", StringUtils.listToString(Collections.<String>emptyList()));
        assertEquals("", StringUtils.listToString(null));
    }
}
