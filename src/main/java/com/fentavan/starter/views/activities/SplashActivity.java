package com.fentavan.starter.views.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fentavan.starter.managers.ActivityManager;
import com.fentavan.starter.managers.SharedPreferencesManager;

/**
 * The launcher. A first run goes to the onboarding pages, later runs straight to the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Onboarding stores firstRunCompleted when the user finishes or skips it.
        Class target = SharedPreferencesManager.getInstance().getBoolean("firstRunCompleted")
                ? MainActivity.class : Onboarding.class;
        ActivityManager.getInstance().openNewActivity(this, target, false);
    }
}
