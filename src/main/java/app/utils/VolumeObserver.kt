/*
 * Reports the media stream volume whenever the observed content changes: onChange reads
 * STREAM_MUSIC from AudioManager and passes the level to the callback on the Handler's thread.
 * Unrelated changes can repeat the same value.
 */
package app.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class VolumeObserver(
    private val context: Context,
    handler: Handler,
    private val onVolumeChanged: (Int) -> Unit
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        onVolumeChanged.invoke(currentVolume)
    }
}
