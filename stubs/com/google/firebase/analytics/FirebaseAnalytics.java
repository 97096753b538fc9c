/*
 * Stand-in written for this project. It replaces FirebaseAnalytics from Firebase
 * (com.google.firebase:firebase-analytics), which is not served by the package
 * registry here. Events are not sent anywhere; they are written to android.util.Log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics sInstance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
    }
}
