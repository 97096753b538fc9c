package com.fentavan.starter.helpers;

import android.widget.Toast;

import com.fentavan.starter.Application;

public class ToastHelper {

    /**
     * Shows the message as a short toast on the application context.
     */
    public static void makeToast(String message) {
        Toast.makeText(Application.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
