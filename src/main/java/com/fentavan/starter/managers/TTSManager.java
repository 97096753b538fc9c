/*
 * Lazily created singleton around one shared TextToSpeech engine. The engine is built from the
 * application context on the first getInstance call and set to English once initialisation
 * succeeds. play speaks only when the engine is idle and the boolean preference keyed by the
 * tts_voice string is true, so a new message never interrupts one in progress.
 */
package com.fentavan.starter.managers;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.fentavan.starter.Application;
import com.fentavan.starter.R;

import java.util.Locale;

public class TTSManager {

    private static TTSManager manager;

    private static TextToSpeech textToSpeech;

    private TTSManager() {
    }

    public static TTSManager getInstance() {
        if (manager == null) {
            manager = new TTSManager();
            textToSpeech = new TextToSpeech(Application.getContext(), status -> {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                }
            });
        }

        return manager;
    }

    public void play(final Context context, final String message) {
        if (textToSpeech != null && !textToSpeech.isSpeaking()
                && SharedPreferencesManager.getInstance().getBoolean(context.getString(R.string.tts_voice))) {
            textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Relies on getInstance having run first; until then textToSpeech is null.
     */
    public void stop() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }
}
