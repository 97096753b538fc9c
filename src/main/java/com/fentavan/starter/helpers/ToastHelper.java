package com.fentavan.starter.helpers;

public class ToastHelper {

    /**
     * The body is empty, so no toast appears and the message is ignored.
     */
    public static void makeToast(String message) {
    }
}
