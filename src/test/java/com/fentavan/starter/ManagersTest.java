/*
 * Checks, under Robolectric, the helpers and managers the screens share. ToastHelper's text shows
 * up in ShadowToast and LogHelper's levels in ShadowLog. TTSManager speaks only after the voice
 * preference is set through SharedPreferencesManager. ActivityManager starts a target activity,
 * with or without extras, and its boolean flag decides whether the caller finishes. setUp calls
 * AppRun.reset() before each test.
 */
package com.fentavan.starter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.fentavan.starter.helpers.LogHelper;
import com.fentavan.starter.helpers.ToastHelper;
import com.fentavan.starter.managers.ActivityManager;
import com.fentavan.starter.managers.SharedPreferencesManager;
import com.fentavan.starter.managers.TTSManager;
import com.fentavan.starter.views.activities.SelectGender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The helpers and managers that the screens share.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    @Test
    public void makeToastShowsAShortToast() {
        ToastHelper.makeToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logHelperWritesAtTheNamedLevels() {
        LogHelper.logI("Tag", "info");
        LogHelper.logE("Tag", "error");
        LogHelper.logD("Tag", "debug");
        // ShadowLog keeps the entries for the tag in the order they were written, so indices 0, 1
        // and 2 match the logI, logE and logD calls above.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals(3, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("info", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals(Log.DEBUG, logs.get(2).type);
    }

    @Test
    public void ttsSpeaksOnlyWhileTheVoicePreferenceIsOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TTSManager tts = TTSManager.getInstance();
        // The engine is read out of the singleton's textToSpeech field so that its shadow reports
        // what TTSManager itself spoke.
        TextToSpeech engine = (TextToSpeech) AppRun.field(TTSManager.class, "textToSpeech");
        tts.play(app, "quiet");
        // The voice preference has not been set yet, so play speaks nothing and the last spoken
        // text stays null.
        assertNull(shadowOf(engine).getLastSpokenText());

        // The preference key is the tts_voice string resource, so this only turns speech on if
        // TTSManager reads that same key.
        SharedPreferencesManager.getInstance().setBoolean(app.getString(R.string.tts_voice), true);
        tts.play(app, "hello");
        assertEquals("hello", shadowOf(engine).getLastSpokenText());
    }

    @Test
    public void openNewActivityStartsTheTargetAndFinishesTheCallerWhenAsked() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.getInstance().openNewActivity(caller, SelectGender.class, true);
        assertEquals(SelectGender.class.getName(), AppRun.target(shadowOf(caller).getNextStartedActivity()));
        assertFalse(caller.isFinishing());

        Bundle extras = new Bundle();
        extras.putBoolean("avatarAvailable", true);
        ActivityManager.getInstance().openNewActivity(caller, SelectGender.class, extras, false);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("avatarAvailable", false));
        assertTrue(caller.isFinishing());
    }
}
