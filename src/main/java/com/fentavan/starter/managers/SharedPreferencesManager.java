package com.fentavan.starter.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavan.starter.Application;

/**
 * Reads and writes flags in the app's shared preferences through one shared instance.
 */
public class SharedPreferencesManager {

    private static SharedPreferencesManager manager;

    private final SharedPreferences preferences;

    private SharedPreferencesManager() {
        Context context = Application.getContext();
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferencesManager getInstance() {
        if (manager == null) {
            manager = new SharedPreferencesManager();
        }

        return manager;
    }

    /**
     * A key that was never set reads as false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
