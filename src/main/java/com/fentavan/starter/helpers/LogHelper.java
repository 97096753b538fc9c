package com.fentavan.starter.helpers;

import android.util.Log;

/**
 * Writes to the Android log at the level each method names, with className as the tag.
 */
public class LogHelper {

    public static void logI(String className, String message) {
        Log.i(className, message);
    }

    public static void logE(String className, String message) {
        Log.e(className, message);
    }

    public static void logD(String className, String message) {
        Log.d(className, message);
    }


}
