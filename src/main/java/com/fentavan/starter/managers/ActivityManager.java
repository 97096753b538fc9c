package com.fentavan.starter.managers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Holds one lazily created instance and starts a target activity from a caller, which it may then
 * finish.
 */
public class ActivityManager {

    private static ActivityManager activityManager;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (activityManager == null) {
            activityManager = new ActivityManager();
        }

        return activityManager;
    }

    /**
     * opens a new activity
     *
     * @param activity is the caller activity
     * @param targetActivity is the new activity
     * @param finishCurrent is false when you want the current to finish
     */
    public void openNewActivity(Activity activity, Class targetActivity, boolean finishCurrent) {

        // A null caller makes the call a no-op, and no activity is started.
        if (activity != null) {
            Intent starter = new Intent(activity, targetActivity);
            activity.startActivity(starter);

            // Passing false finishes the caller after starting the target, so the back button will
            // not return to it.
            if (!finishCurrent) {
                activity.finish();
            }
        }
    }

    /**
     * opens a new activity
     *
     * @param activity is the caller activity
     * @param targetActivity is the new activity
     * @param extras is put in intent
     * @param finishCurrent is false when you want the current to finish
     */
    public void openNewActivity(Activity activity, Class targetActivity, Bundle extras, boolean finishCurrent) {

        // Same rules as the overload above; the extras are copied into the intent before it is
        // started.
        if (activity != null) {
            Intent starter = new Intent(activity, targetActivity);
            starter.putExtras(extras);
            activity.startActivity(starter);

            if (!finishCurrent) {
                activity.finish();
            }
        }
    }
}
