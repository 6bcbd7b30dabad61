/*
 * Holds WX_APP_ID, a single public string constant shared across the app.
 */
package com.lorvedor.recruitment.utils;

public class AppConst {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

}
