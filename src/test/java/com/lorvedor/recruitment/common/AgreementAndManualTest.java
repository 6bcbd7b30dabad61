/*
 * Tests that the agreement and manual screens load pages from the configured test server.
 * assertShows reads the URL the WebView was last told to load. It then fetches that URL over real
 * HTTP and looks for the expected title. The agreement is reached from the login screen shown when
 * no login is stored. The manual is reached from the Mine tab after a job hunter logs in.
 */
package com.lorvedor.recruitment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.AgreementActivity;
import com.lorvedor.recruitment.testsupport.AppTest;
import com.lorvedor.recruitment.testsupport.Fixtures;
import com.lorvedor.recruitment.testsupport.ProfileData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/** Job A12: the agreement and the manual are web pages of the configured server. */
public class AgreementAndManualTest extends AppTest {

    /** The screen's WebView loaded the configured server's page, and that server serves it. */
    private void assertShows(Activity activity, String page, String title) throws Exception {
        // Robolectric's shadow records the last URL given to the WebView, because it does not
        // render pages.
        String url = shadowOf((WebView) view(activity, R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + page, url);
        // try-with-resources closes the OkHttp response after its body is read.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(answer.body().string().contains("<title>" + title + "</title>"));
        }
    }

    /** Job A12: the login tab's agreement link and the Mine tab's manual row. */
    @Test
    public void agreementAndManualLoadFromConfiguredServer() throws Exception {
        host.launch(SplashActivity.class);
        // With no stored login, the splash delay ends on the login screen, which holds the
        // agreement link.
        host.advance(2100);
        Activity agreement = click(R.id.tv_agreement);
        assertEquals(AgreementActivity.class, agreement.getClass());
        assertShows(agreement, "/agreement.html", "用户协议");
        // Back to the login screen before the login is replaced with a job hunter's.
        click(R.id.iv_title_bar_left);

        ProfileData.main(host, new Fixtures(server).jobHunter("13600000011", "张三"));
        click(R.id.rb_mine);
        Activity manual = click(R.id.tv_manual);
        assertEquals(ManualActivity.class, manual.getClass());
        assertShows(manual, "/manual.html", "使用手册");
    }
}
