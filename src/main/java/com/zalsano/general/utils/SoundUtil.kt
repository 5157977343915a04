/*
 * Plays short sound cues through a SoundPool that allows only one stream.
 */
package com.zalsano.general.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

class SoundUtil(context: Context) {
    var context: Context = context
    private val soundPool: SoundPool
    private var mainSoundID = -1

    init {
        val audioAttrs = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA).build()
        // With a single stream, starting a new cue takes the slot from a cue that is still
        // playing.
        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttrs).build()
        // Play each sound as soon as it has finished loading
        soundPool.setOnLoadCompleteListener(
            SoundPool.OnLoadCompleteListener { soundPool, sampleId, status ->
                if(status == 0){
                    // Plays at full volume on both channels, with priority 1, no looping and
                    // normal speed. Status 0 means the load succeeded; a failed load plays
                    // nothing.
                    soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
                }
            }
        )
    }

    /**
     * Each call loads the resource again to get a new sample ID. Playback starts only in the
     * load-complete listener, so the sound arrives after a short delay rather than at once.
     */
    fun tipPlay(resId: Int) {
        soundPool.load(context, resId, 1)
    }
}
