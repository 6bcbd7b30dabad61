/*
 * Sends the refresh broadcast to the app under Robolectric and collects the registration
 * broadcasts the WeChat SDK sends in reply. registrationsAfterRefresh sends the broadcast, idles
 * the main looper so the receiver runs, and filters the recorded broadcasts by the REGISTER
 * action. One test installs a package reporting the SDK's expected signature so the SDK's check
 * passes; the other leaves that package absent.
 */
package com.lorvedor.recruitment.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job A20: the AppRegister receiver registers the app id with the WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {
    /**
     * The action the app's receiver handles.
     */
    private static final String REFRESH = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
    /**
     * The action of the broadcasts the SDK sends to register the app.
     */
    private static final String REGISTER = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";

    /** The registrations the SDK sent to WeChat after WeChat's refresh broadcast reached the app. */
    private static List<Intent> registrationsAfterRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(REFRESH));
        // Receivers run on the main looper, so nothing is delivered until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = new ArrayList<>();
        // The recorded list also contains the refresh broadcast itself, hence the filter by
        // action.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (REGISTER.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    /** Job A20: with WeChat installed, the broadcast makes the SDK send WeChat the app id registration. */
    @Test
    public void refreshBroadcastRegistersAppIdWithWeChat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // WeChat's certificate as the SDK checks it
        String certificate = ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        wechat.signatures = new Signature[]{new Signature(certificate)};
        // Registers the PackageInfo with the shadow package manager so lookups of that package
        // find it with this signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        List<Intent> sent = registrationsAfterRefresh();
        // Exactly one registration is expected per refresh.
        assertEquals(1, sent.size());
        assertEquals("com.lorvedor.recruitment", sent.get(0).getStringExtra("_mmessage_appPackage"));
        assertEquals("weixin://registerapp?appid=WX_APP_ID_PLACEHOLDER", sent.get(0).getStringExtra("_mmessage_content"));
    }

    /** Without the WeChat app the receiver still runs and the SDK registers nothing. */
    @Test
    public void refreshBroadcastWithoutWeChatSendsNothing() {
        assertTrue(registrationsAfterRefresh().isEmpty());
    }
}
