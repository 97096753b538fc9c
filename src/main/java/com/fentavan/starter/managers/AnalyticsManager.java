/*
 * Lazily created singleton that wraps a FirebaseAnalytics instance built from the application
 * context; each sendAnalytics call logs one event.
 */
package com.fentavan.starter.managers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fentavan.starter.Application;

public class AnalyticsManager {

    private static AnalyticsManager manager;

    private FirebaseAnalytics firebaseAnalytics;

    private AnalyticsManager() {
        // Application.getContext() must already be available when getInstance is first called.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(Application.getContext());
    }

    public static AnalyticsManager getInstance() {
        if (manager == null) {
            manager = new AnalyticsManager();
        }

        return manager;
    }

    /**
     * Logs an app event.
     */
    public void sendAnalytics(String contentType, String buttonType) {
        // buttonType is both the event name and the action_type parameter, so it must be a valid
        // Firebase event name; contentType goes under the standard content_type parameter.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString("action_type", buttonType);
        firebaseAnalytics.logEvent(buttonType, bundle);
    }
}
