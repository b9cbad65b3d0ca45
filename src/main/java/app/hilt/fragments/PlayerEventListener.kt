package app.hilt.fragments

import android.view.View
import android.widget.ImageView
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
import com.tv.abbasi.R

class PlayerEventListener(
    val fragment: PlayerFragment
) : Player.Listener {

    /**
     * Falling behind the live window is treated as recoverable and playback is rebuilt at once;
     * every other error releases the player and shows the retry state.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // Retry Playing
            fragment.initializePlayer()
        } else {
            // This flag is what later keeps the retry layout visible when the player is expanded
            // again.
            fragment.needsRestart = true
            fragment.releasePlayer()
            // The motion layout call runs only when the player is not expanded.
            if (!fragment.isExpanded)
                fragment.binding.motionBase.transitionToEnd()
            fragment.binding.playButton.setImageResource(R.drawable.ic_retry)
            fragment.playerBinding.lyRetry.visibility = View.VISIBLE
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        fragment.playerBinding.pbPlayer.visibility =
                if (playbackState == Player.STATE_BUFFERING && fragment.isExpanded)
                    View.VISIBLE
                else
                    View.GONE

        // The web text is the opposite of the spinner set below: one is shown exactly when the
        // other is hidden.
        fragment.playerBinding.webTxt.visibility = if (playbackState == Player.STATE_READY || !fragment.isExpanded) View.VISIBLE else View.GONE

        // Any state other than READY counts as not ready, which drives the spinner here and in the
        // motion state handler.
        fragment.isNotReady = playbackState != Player.STATE_READY
        // This overwrites the spinner visibility set above, so only this line decides it.
        fragment.playerBinding.pbPlayer.visibility = if (fragment.isNotReady && fragment.isExpanded) View.VISIBLE else View.GONE
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // The icon follows playWhenReady rather than actual playback, so it shows pause while
        // buffering too.
        fragment.binding.playButton.setImageResource(if (playWhenReady) R.drawable.ic_pause else R.drawable.ic_play)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The web text is shown only while playing and the spinner is hidden.
        fragment.playerBinding.webTxt.visibility = if (isPlaying && fragment.playerBinding.pbPlayer.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }
}
