package com.fentavan.starter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.managers.SharedPreferencesManager;
import com.fentavan.starter.managers.TTSManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: each test gets a fresh app, so the app's singletons, which outlive a Robolectric
 * application, are cleared; and background work is waited for while the main looper runs.
 */
final class AppRun {

    private AppRun() {
    }

    static void reset() throws Exception {
        AppDatabase database = (AppDatabase) clear(AppDatabase.class, "appDatabase");
        if (database != null) {
            database.close();
        }
        clear(SharedPreferencesManager.class, "manager");
        clear(AdsManager.class, "manager");
        clear(AnalyticsManager.class, "manager");
        clear(TTSManager.class, "manager");
        // The host's part: Robolectric starts no content providers, and Picasso needs its own.
        clear(Picasso.class, "singleton");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fentavan.starter.com.squareup.picasso");
    }

    static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }

    private static Object clear(Class<?> type, String name) throws Exception {
        Object old = field(type, name);
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
        return old;
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs the main looper for a while, so that background tasks finish.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return open(type, null);
    }
}
