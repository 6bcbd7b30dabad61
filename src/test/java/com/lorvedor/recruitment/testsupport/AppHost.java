/*
 * Drives the app's activities under Robolectric the way the Android system would, and waits until
 * the app has gone quiet. launch() and the tests' taps end in settle(), which loops over the main
 * looper, startPending() and closeFinished() until nothing has changed for several rounds and
 * networkBusy() sees no Rx task or OkHttp call in flight. The three lists stack, requestCodes and
 * stopped are parallel, one entry per activity with the newest last, so every add or remove
 * touches all three at the same index. RX_TASKS is static and is filled by the Rx schedule hook
 * for the whole JVM.
 */
package com.lorvedor.recruitment.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.lorvedor.recruitment.retrofit.MyAppClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part under Robolectric: starts the activities the app asks for, as Android would,
 * delivers their results back to the activity that asked, runs the main looper until the app's
 * network calls have answered, and takes pictures of what shows.
 */
public class AppHost {
    /** Rx tasks handed to a scheduler and not finished yet, with the time they were handed over. */
    private static final Map<Runnable, Long> RX_TASKS = new ConcurrentHashMap<>();

    static {
        // A request's io task can start a little after it is subscribed: until then OkHttp does not count it
        RxJavaPlugins.setScheduleHandler(task -> {
            // The one-element array lets the wrapper refer to itself, so it can remove its own
            // entry from RX_TASKS once the task ends.
            Runnable[] wrapped = new Runnable[1];
            wrapped[0] = () -> {
                try {
                    task.run();
                } finally {
                    RX_TASKS.remove(wrapped[0]);
                }
            };
            // The task is recorded when it is scheduled rather than when it starts, so the gap
            // before an io thread picks it up already counts as busy.
            RX_TASKS.put(wrapped[0], System.currentTimeMillis());
            return wrapped[0];
        });
    }

    /**
     * Each activity this host has started that is not yet destroyed, oldest first; the entry on
     * top is the screen the app currently shows.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The request code each activity was started with, or -1 when no result is owed to the
     * activity below it.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * Whether the activity at the same index has been paused and stopped because another activity
     * went on top of it.
     */
    private final List<Boolean> stopped = new ArrayList<>();

    public AppHost() {
        // Tasks recorded during an earlier test may never run, so without this networkBusy() would
        // report busy for up to 5 seconds.
        RX_TASKS.clear(); // the last test's main-thread tasks never run
    }

    public <A extends Activity> A launch(Class<A> activityClass) {
        // setup() takes the activity through create, start and resume before it is pushed with no
        // request code.
        ActivityController<A> controller = Robolectric.buildActivity(activityClass).setup();
        stack.add(controller);
        requestCodes.add(-1);
        stopped.add(false);
        settle();
        return controller.get();
    }

    /** Runs the main looper for the given time of the app's clock, then settles. */
    public Activity advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /**
     * Runs the main looper, starts the activities asked for, closes finished ones (handing their
     * results back) until nothing is pending and no network call is under way; returns the
     * activity on top.
     */
    public Activity settle() {
        // The loop needs 6 quiet rounds in a row of about 20 ms each, so an idle app returns after
        // roughly 120 ms, while 15 seconds is the hard limit on waiting.
        long deadline = System.currentTimeMillis() + 15000;
        int quiet = 0;
        int shortDelays = 0;
        while (quiet < 6 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The non-short-circuit | makes both steps run in every round, so an activity can be
            // started and another closed in the same pass.
            boolean changed = startPending() | closeFinished();
            // A short delay is only tried on the round before the last (quiet == 5), and at most
            // 10 times per call, so a looping animation cannot keep settle() running until the
            // deadline.
            if (changed || networkBusy() || (quiet == 5 && shortDelays++ < 10 && runShortDelay())) {
                quiet = 0;
            } else {
                quiet++;
            }
            sleep(20);
        }
        return current();
    }

    /**
     * Lets the app's clock pass a short UI delay (an animation's end, a list's finishing refresh),
     * as it would while a person looks at the screen; longer timers wait for advance().
     */
    private static boolean runShortDelay() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Example: if the next task is due 300 ms after the current uptime, wait is 300 and the
        // clock is moved on by 300 ms; at 900 ms it is left for advance().
        long wait = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        // A zero next time is taken to mean that nothing is scheduled.
        if (looper.getNextScheduledTaskTime().isZero() || wait > 600) {
            return false;
        }
        // A task that is already overdue gives a negative wait, which is clamped to 0 so it simply
        // runs.
        looper.idleFor(Duration.ofMillis(Math.max(wait, 0)));
        return true;
    }

    public Activity current() {
        // The stack is scanned from the top, so an activity that is finishing but not yet closed
        // is skipped and the one below it counts as current.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private boolean startPending() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Activity top = current();
        // The top activity's request for a result is read before the application's started intent,
        // so the two can be matched below.
        ShadowActivity.IntentForResult forResult = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        Intent intent = app.getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        // Nothing is pushed for an intent with no component, but returning true resets settle()'s
        // quiet count.
        if (intent.getComponent() == null) {
            return true; // a system screen, such as the permission dialog: the test answers it
        }
        // The request code is only used when the result request names the same intent by
        // filterEquals; any other start is recorded with -1.
        int requestCode = forResult != null && forResult.intent.filterEquals(intent) ? forResult.requestCode : -1;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int below = stack.size() - 1;
            // Only the activity directly below is stopped, and only once; stopped keeps it from
            // being paused twice when a third screen opens.
            if (below >= 0 && !stopped.get(below)) {
                stack.get(below).pause().stop();
                stopped.set(below, true);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(controller);
            requestCodes.add(requestCode);
            stopped.add(false);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    private boolean closeFinished() {
        boolean changed = false;
        // The loop runs from top to bottom so that removing index i does not shift the entries
        // that are still to be checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                int requestCode = requestCodes.get(i);
                Activity caller = i > 0 ? stack.get(i - 1).get() : null;
                ShadowActivity shadow = shadowOf(activity);
                // An activity that was already stopped underneath another is destroyed without
                // being paused again.
                if (!stopped.get(i)) {
                    stack.get(i).pause().stop();
                }
                stack.get(i).destroy();
                // The result goes to the activity directly below the finished one, and only when
                // it was started for a result and that activity is not finishing itself.
                if (requestCode >= 0 && caller != null && !caller.isFinishing()) {
                    shadowOf(caller).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                requestCodes.remove(i);
                stopped.remove(i);
                // Only when the top entry closes does the nearest activity below it that is not
                // finishing come back, restarted and resumed if it had been stopped.
                if (wasTop) {
                    for (int j = stack.size() - 1; j >= 0; j--) {
                        if (!stack.get(j).get().isFinishing()) {
                            if (stopped.get(j)) {
                                stack.get(j).restart().resume();
                                stopped.set(j, false);
                            }
                            break;
                        }
                    }
                }
                changed = true;
            }
        }
        return changed;
    }

    private static boolean networkBusy() {
        long now = System.currentTimeMillis();
        // Entries older than 5 seconds are dropped, since a task cancelled before it ran never
        // reaches its finally block.
        RX_TASKS.values().removeIf(handedOver -> now - handedOver > 5000); // cancelled before they ran
        if (!RX_TASKS.isEmpty()) {
            return true;
        }
        // With no Retrofit built there is no OkHttp dispatcher to ask, so only the Rx tasks above
        // count.
        if (MyAppClient.mRetrofit == null) {
            return false;
        }
        OkHttpClient client = (OkHttpClient) MyAppClient.mRetrofit.callFactory();
        return client.dispatcher().runningCallsCount() > 0;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lays the activity's window out at 480x800 and writes it as a PNG. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Both sizes are EXACTLY, so the picture is always 480x800 whatever the window itself
        // would measure.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
