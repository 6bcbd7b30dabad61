/*
 * Base class for the app's Robolectric tests, sharing one in-process stub server per test class
 * and a fresh AppHost per test. The server is started and its address placed in the app's server
 * setting before any test runs, and both are undone after the class. Before each test the static
 * Retrofit and the app's activity list are cleared; after each test every activity is killed and
 * settled so the host destroys it. type() and click() act on the host's current activity and
 * return whatever is on top once the app has settled.
 */
package com.lorvedor.recruitment.testsupport;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.lorvedor.recruitment.stubserver.StubServer;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the stub backend runs in-process on a free port of 127.0.0.1 and the
 * server setting points the app at it; each test drives the app through an {@link AppHost}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    protected AppHost host;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, and baseUrl() then reports the port it got.
        server = StubServer.start(0);
        System.setProperty(HRApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(HRApplication.SERVER_SETTING);
    }

    @Before
    public void newHost() {
        // With the static client cleared, AppHost.networkBusy() reports idle until the app assigns
        // it again.
        MyAppClient.mRetrofit = null;
        // the app's activity list is static: drop the activities earlier tests left open in it
        AppActivityManager.getInstance().killAllActivity();
        host = new AppHost();
    }

    /**
     * Closes the test's screens as leaving the app would, so that none stays in the app's activity
     * manager or on EventBus into the next test.
     */
    @After
    public void closeScreens() {
        AppActivityManager.getInstance().killAllActivity();
        // Killing only marks the activities as finishing; settle() is what runs closeFinished() to
        // stop and destroy them.
        host.settle();
    }

    protected static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        if (view == null) {
            // The message names the view by its resource entry name, so a missing id is readable
            // in the failure.
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " in " + activity);
        }
        return view;
    }

    protected Activity type(int id, String text) {
        ((TextView) view(host.current(), id)).setText(text);
        return host.settle();
    }

    protected Activity click(int id) {
        view(host.current(), id).performClick();
        return host.settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
