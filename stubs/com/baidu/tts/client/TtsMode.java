// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), an online speech engine that is not
// served: engine mode.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
