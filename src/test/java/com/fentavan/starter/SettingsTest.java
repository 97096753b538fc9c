/*
 * Drives the alarm switch on SettingsActivity and checks the results through Robolectric's
 * shadows. Turning the switch on schedules one daily RTC_WAKEUP repeating alarm aimed at
 * AlarmReceiver. Turning it off cancels that alarm, and the choice survives opening the screen
 * again. The second test fires that alarm and checks the one reminder notification it posts, whose
 * tap opens SplashActivity. Both tests read the schedule through alarms().
 */
package com.fentavan.starter;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.fentavan.starter.receivers.AlarmReceiver;
import com.fentavan.starter.views.activities.SettingsActivity;
import com.fentavan.starter.views.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import static com.fentavan.starter.AppRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen's daily reminder and the notification it posts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /**
     * Returns the alarms currently scheduled on the application's AlarmManager, read from its
     * shadow; the list is empty when none are pending.
     */
    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void theSwitchSchedulesOrCancelsTheDailyReminderAndKeepsTheChoice() throws Exception {
        SwitchCompat alarm = open(SettingsActivity.class).findViewById(R.id.alarm);
        assertFalse(alarm.isChecked());
        assertTrue(alarms().isEmpty());

        alarm.performClick();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms();
        assertEquals(1, scheduled.size());
        // INTERVAL_DAY is 86,400,000 ms, so the alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.get(0).getIntervalMs());
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.get(0).getType());
        // The first trigger must lie after now, which rules out a time earlier today that would
        // fire at once.
        assertTrue(scheduled.get(0).getTriggerAtMs() > System.currentTimeMillis());
        // The PendingIntent's saved intent shows where the alarm is delivered.
        Intent fired = shadowOf(scheduled.get(0).operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), AppRun.target(fired));

        // A new SettingsActivity is opened, so the checked state must come from the stored choice
        // and not from the old view.
        alarm = open(SettingsActivity.class).findViewById(R.id.alarm);
        assertTrue(alarm.isChecked());
        alarm.performClick();
        assertTrue(alarms().isEmpty());
        assertFalse(((SwitchCompat) open(SettingsActivity.class).findViewById(R.id.alarm)).isChecked());
    }

    @Test
    public void theAlarmPostsTheReminderWhichOpensTheAppAtItsStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        open(SettingsActivity.class).findViewById(R.id.alarm).performClick();
        // send() delivers the alarm's intent as the system would. The notification list is read
        // only after AppRun.settle() returns.
        alarms().get(0).operation.send();
        AppRun.settle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals(app.getString(R.string.reminder_title), reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.reminder_message), reminder.extras.getString(Notification.EXTRA_TEXT));
        // The reminder's content intent is what a tap on the notification launches.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), AppRun.target(tap));
    }
}
