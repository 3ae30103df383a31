/*
 * Keeps an ordered list of live activities, fed by lifecycle callbacks, and treats its newest
 * unfinished entry as the screen to start others from, finish, or return results through. Creation
 * appends, resuming moves an activity to the end and destruction removes it, so the list's tail
 * tracks what the user sees. If TRACKER is not registered before activities are created, the list
 * stays empty and starts fall back to the application context.
 */
package com.rd.hdjf.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rd.hdjf.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts and finishes screens from anywhere. The application registers TRACKER, so the newest
 * live activity is the current one.
 */
public class ActivityNav {
    /**
     * Ordered oldest to newest; the last element is the most recently created or resumed activity.
     * Entries stay until onActivityDestroyed, so the list holds references to activities until
     * then.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A new activity counts as current even before it resumes.
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The resumed screen is the current one, even when an older one came back on top.
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    /**
     * The newest live activity, or null when none is open.
     */
    public static Activity currentActivity() {
        // Walks back from the newest entry and skips activities already finishing. After finish()
        // on the top activity, the one below it is returned even before its onActivityResumed
        // arrives.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public static void start(Class<? extends Activity> target) {
        startWithIntent(target, new Intent());
    }

    /**
     * The intent carries the extras; its target is set here.
     */
    public static void startWithIntent(Class<? extends Activity> target, Intent intent) {
        Activity current = currentActivity();
        // With no live activity the application context starts the screen, which needs
        // FLAG_ACTIVITY_NEW_TASK because it is not an activity context.
        if (current != null) {
            current.startActivity(intent.setClass(current, target));
        } else {
            getContext().startActivity(intent.setClass(getContext(), target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The result comes back to the current activity's onActivityResult.
     */
    public static void startActivityForResult(Class<? extends Activity> target, Intent intent, int requestCode) {
        Activity current = currentActivity();
        current.startActivityForResult(intent.setClass(current, target), requestCode);
    }

    public static void finish(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static void finishCurrent() {
        finish(currentActivity());
    }

    public static void returnResult(Activity activity, Intent data) {
        returnResult(activity, Activity.RESULT_OK, data);
    }

    public static void returnResult(Activity activity, int resultCode, Intent data) {
        // The result must be set before finish so that it is delivered to the caller.
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
