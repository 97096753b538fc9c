package com.fentavan.starter;

import android.content.Context;

/**
 * The app's Application class. It keeps the application context for the managers and the
 * database, which have no context of their own.
 */
public class Application extends android.app.Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
