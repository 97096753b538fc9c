package com.fentavan.starter.views.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fentavan.starter.R;
import com.fentavan.starter.databinding.ActivitySettingsBinding;
import com.fentavan.starter.managers.AlarmManager;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.managers.SharedPreferencesManager;

/**
 * Settings screen. Its switch turns the daily reminder on or off and keeps the choice.
 */
public class SettingsActivity extends AppCompatActivity {

    private static final String TAG = "SettingsActivity";

    /**
     * Preference key of the switch; the reminder fires every day at this hour.
     */
    private static final String ALARM_KEY = "alarm";
    private static final int ALARM_HOUR = 19;

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setListener(this);

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        binding.alarm.setChecked(SharedPreferencesManager.getInstance().getBoolean(ALARM_KEY));
    }

    /**
     * Called through the binding after the switch has toggled, so isChecked is the new choice.
     */
    public void onAlarmClicked(View view) {
        boolean on = binding.alarm.isChecked();
        SharedPreferencesManager.getInstance().setBoolean(ALARM_KEY, on);
        if (on) {
            AlarmManager.getInstance().setAlarm(this, ALARM_HOUR, 0);
        } else {
            AlarmManager.getInstance().cancelAlarm(this);
        }
    }
}
