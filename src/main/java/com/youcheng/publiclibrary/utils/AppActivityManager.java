/*
 * A lazily created singleton holding a stack of activities. MvpActivity registers and unregisters
 * itself, and the kill methods remove activities from the stack and finish them. Activities
 * already finishing are skipped, so finish is not called on them twice.
 */
package com.youcheng.publiclibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the open activities in start order (MvpActivity adds itself in onCreate and removes
 * itself in onDestroy) and closes them on request.
 */
public class AppActivityManager {
    private static AppActivityManager sInstance;
    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static synchronized AppActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppActivityManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        // Null and duplicates are ignored, so an activity appears at most once.
        if (activity != null && !mActivityStack.contains(activity)) {
            mActivityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * Finishes the activity.
     */
    public void killActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity. An activity started just before this call is not open yet and
     * stays.
     */
    public void killAllActivity() {
        // Copies and clears first, so any removeActivity call made during the loop cannot change
        // the list being iterated.
        List<Activity> activities = new ArrayList<>(mActivityStack);
        mActivityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except the bottom one (the first still open).
     */
    public void killAllTopActivity() {
        // Pops from the top: with A, B, C open (A first), it finishes C, then B, and leaves A in
        // the stack.
        while (mActivityStack.size() > 1) {
            Activity activity = mActivityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
