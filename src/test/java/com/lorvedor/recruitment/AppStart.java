/*
 * Boots the app from its splash screen under Robolectric's native graphics, lets simulated time
 * run, and reports which activity ended up on top together with a PNG of it under target/.
 */
package com.lorvedor.recruitment;

import android.app.Activity;

import com.lorvedor.recruitment.common.SplashActivity;
import com.lorvedor.recruitment.testsupport.AppHost;
import com.lorvedor.recruitment.testsupport.AppTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches SplashActivity as Android's launcher would, against the stub
 * backend, runs past the splash delay, prints the activity that shows and writes its picture.
 * Not part of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        host.launch(SplashActivity.class);
        // After 2100 ms the returned activity is whatever is then on top, so its class shows where
        // the splash routed.
        Activity shown = host.advance(2100);
        String name = shown.getClass().getSimpleName();
        AppHost.screenshot(shown, "target/start-" + name + ".png");
        System.out.println("Showing: " + name + " (picture: target/start-" + name + ".png)");
    }
}
