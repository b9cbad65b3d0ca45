/*
 * Links ExoPlayer events to PlayerActivity's views. The progress bar is visible only while
 * buffering. A playback error either rebuilds the player or stops it and shows the retry layout.
 */
package app.listeners

import androidx.core.view.isVisible
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.tv.abbasi.activites.PlayerActivity

class PlayerEventListener(val activity: PlayerActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Every other state, including ready, ended and idle, hides the progress bar.
        activity.playerBinding.pbPlayer.isVisible =
            playbackState == Player.STATE_BUFFERING
    }

    override fun onPlayerError(error: PlaybackException) {
        // ERROR_CODE_BEHIND_LIVE_WINDOW is handled by building the player again; every other error
        // stops playback and offers a retry.
        when (error.errorCode) {
            // This error means playback fell behind the part of the live stream that is still
            // available. It is treated as recoverable, so the retry layout is not shown.
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> activity.initializePlayer()
            else -> {
                activity.playbackStopped = true
                activity.releasePlayer()
                activity.playerBinding.lyRetry.isVisible = true
            }
        }
    }
}
