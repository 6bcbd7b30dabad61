/*
 * Maps the device manufacturer to a small integer code. getName reads Build.MANUFACTURER and
 * upper-cases it. getRom matches that name, or any other string, by substring against known maker
 * names. Anything unmatched, including null, gives ROM_OTHER.
 */
package com.youcheng.publiclibrary.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Identifies the phone's maker, sent to the server as the "brand" request parameter.
 */
public class RomUtils {
    public static final int ROM_OTHER = 0;
    public static final int ROM_XIAOMI = 1;
    public static final int ROM_HUAWEI = 2;
    public static final int ROM_MEIZU = 3;
    public static final int ROM_OPPO = 4;
    public static final int ROM_VIVO = 5;

    /**
     * The device maker in upper case, e.g. "XIAOMI"; "" when unknown.
     */
    public static String getName() {
        String manufacturer = Build.MANUFACTURER;
        return TextUtils.isEmpty(manufacturer) ? "" : manufacturer.toUpperCase(Locale.ROOT);
    }

    /**
     * The ROM code of a maker name from getName(): one of the ROM_ constants.
     */
    public static int getRom(String name) {
        if (name == null) {
            return ROM_OTHER;
        }
        // Locale.ROOT keeps the upper-casing independent of the device language. The checks run in
        // order and the first match wins, so a name holding both "HONOR" and "OPPO" gives
        // ROM_HUAWEI, and "Redmi" gives ROM_XIAOMI.
        String upper = name.toUpperCase(Locale.ROOT);
        if (upper.contains("XIAOMI") || upper.contains("REDMI")) {
            return ROM_XIAOMI;
        } else if (upper.contains("HUAWEI") || upper.contains("HONOR")) {
            return ROM_HUAWEI;
        } else if (upper.contains("MEIZU")) {
            return ROM_MEIZU;
        } else if (upper.contains("OPPO")) {
            return ROM_OPPO;
        } else if (upper.contains("VIVO")) {
            return ROM_VIVO;
        }
        return ROM_OTHER;
    }
}
