package com.fentavan.starter.helpers;

/**
 * All methods have empty bodies, so calls have no effect.
 */
public class LogHelper {

    public static void logI(String className, String message) {
    }

    public static void logE(String className, String message) {
    }

    public static void logD(String className, String message) {
    }


}
