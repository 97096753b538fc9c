/*
 * Singleton that schedules and cancels a daily repeating broadcast to AlarmReceiver through the
 * system alarm service. Both methods build the same PendingIntent (request code 0, the same
 * intent, no flags). So cancelAlarm matches and removes whatever setAlarm registered, and a second
 * setAlarm call replaces the earlier alarm.
 */
package com.fentavan.starter.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fentavan.starter.receivers.AlarmReceiver;

import java.util.Calendar;

public class AlarmManager {

    private static AlarmManager manager;

    private AlarmManager() {
    }

    public static AlarmManager getInstance() {
        if (manager == null) {
            manager = new AlarmManager();
        }

        return manager;
    }

    public void cancelAlarm(final Context context) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * hourOfDay is on the 24-hour clock, as Calendar.HOUR_OF_DAY expects. Seconds are zeroed, but
     * milliseconds keep their value from the current time.
     */
    public void setAlarm(final Context context, int hourOfDay, int minutes) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);

            Calendar now = Calendar.getInstance();
            // If the time has already passed today, the first run moves to tomorrow. For example,
            // a call at 21:00 with 8 and 30 first fires at 08:30 the next day, and then every
            // INTERVAL_DAY after that.
            if (now.getTimeInMillis() > calendar.getTimeInMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                alarmManager.setRepeating(android.app.AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), android.app.AlarmManager.INTERVAL_DAY, pendingIntent);
            } else {
                alarmManager.setRepeating(android.app.AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), android.app.AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }
}
