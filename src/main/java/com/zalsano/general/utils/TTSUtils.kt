/*
 * Wraps one speech synthesizer for text-to-speech. On the first call to speak or release, the
 * engine gets its context, credentials, listener and voice parameters and is started in online
 * mode; it is then reused. The callbacks only write log lines, so callers get no signal when
 * speech ends or fails. Calling release first still runs the whole setup before releasing.
 */
package com.zalsano.general.utils

import android.content.Context
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode

class TTSUtils(context: Context){
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls set the engine up only
     * once.
     */
    private val speechSynthesizer by lazy {
        SpeechSynthesizer.getInstance().let { speechSynthesizer ->
            //设置上下文
            speechSynthesizer.setContext(context)
            //设置appId
            speechSynthesizer.setAppId("YOUR_APP_ID")
            //设置apikey和secretkey
            speechSynthesizer.setApiKey("YOUR_API_KEY","YOUR_SECRET_KEY")
            //设置合成回调生命周期
            speechSynthesizer.setSpeechSynthesizerListener(object :
                SpeechSynthesizerListener {
                override fun onSynthesizeStart(p0: String?) {
                }

                override fun onSynthesizeDataArrived(p0: String?, p1: ByteArray?, p2: Int, p3: Int) {
                }

                override fun onSynthesizeFinish(p0: String?) {
                }

                // The synthesis callbacks above stay empty, and only playback start, finish and
                // errors are logged, each with the string argument the engine passes.
                override fun onSpeechStart(p0: String?) {
                    Logger.e("语音Start: $p0")
                }

                override fun onSpeechProgressChanged(p0: String?, p1: Int) {

                }

                override fun onSpeechFinish(p0: String?) {
                    Logger.e("语音Finish: $p0")
                }

                override fun onError(p0: String?, p1: SpeechError?) {
                    Logger.e("语音: $p0, $p1")
                }

            })
            //设置合成语气
            //发音人
            speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0")
            //音量
            speechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9")
            //语速
            speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5")
            //音调
            speechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5")
            //以在线引擎初始化语音引擎
            speechSynthesizer.initTts(TtsMode.ONLINE)

            speechSynthesizer
        }
    }

    /**
     * The first call also runs the setup above.
     */
    fun speak(text: String){
        speechSynthesizer.speak(text)
    }

    //销毁语音引擎。
    fun release(){
        speechSynthesizer.release()
    }

}
