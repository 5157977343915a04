// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), an online speech engine that is not
// served. Nothing is synthesised or played: speak() records the text in `spoken` and reports the
// utterance to the listener as started and finished. Before initTts (or after release) speak()
// reports an error and returns -1.
package com.baidu.tts.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    public final List<String> spoken = new ArrayList<>();
    public final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private boolean initialized;
    private int utterances;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public int setContext(Context context) {
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        initialized = true;
        return 0;
    }

    public int speak(String text) {
        String utteranceId = String.valueOf(utterances++);
        if (!initialized) {
            if (listener != null) listener.onError(utteranceId, new SpeechError(-1, "engine not initialised"));
            return -1;
        }
        spoken.add(text);
        if (listener != null) {
            listener.onSpeechStart(utteranceId);
            listener.onSpeechFinish(utteranceId);
        }
        return 0;
    }

    public int release() {
        initialized = false;
        listener = null;
        return 0;
    }
}
