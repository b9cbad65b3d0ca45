package app.listeners

import androidx.core.view.isVisible
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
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
    override fun P(playbackState: Int) {
        // The progress bar shows only while the player is buffering and hides in every other
        // state.
        activity.playerBinding.pbPlayer.isVisible =
            playbackState == Player.STATE_BUFFERING
    }

    override fun D(error: ExoPlaybackException) {
        // Error type 1002 is handled by building the player again; every other error stops
        // playback and offers a retry.
        when (error.a) {
            1002 -> activity.initializePlayer()
            else -> {
                // The flag is set before the player is released so that stopped playback is
                // recorded when the retry layout appears.
                activity.playbackStopped = true
                activity.releasePlayer()
                activity.playerBinding.retryLayout.isVisible = true
            }
        }
    }

    /**
     * The remaining callbacks are empty; only playback state and errors affect the screen.
     */
    override fun V(isPlaying: Boolean) {
    }

    override fun c0() {
    }

    override fun I(isLoading: Boolean) {
    }

    override fun b0(state: Int) {
    }

    override fun g0(error: ExoPlaybackException) {
    }

    override fun k0(newPosition: Int, newState: Int) {
    }

    override fun W(events: Player.Events) {
    }

    override fun d0(mediaItem: MediaItem?, reason: Int) {
    }

    override fun y(reason: Int) {
    }

    override fun i() {
    }

    override fun R(deviceInfo: DeviceInfo) {
    }

    override fun Z(deviceVolume: Int, muted: Boolean) {
    }

    override fun C(repeatMode: Int) {
    }

    override fun u(videoSize: VideoSize) {
    }

    override fun j0(value: TrackSelectionParameters) {
    }

    override fun B(isInFunnel: Boolean) {
    }

    override fun f0(deviceVolume: Int, muted: Boolean) {
    }

    override fun M(state: Int, value: Boolean) {
    }

    override fun m(metadata: Metadata) {
    }

    override fun N(event: Timeline, reason: Int) {
    }

    override fun E(tracks: Tracks) {
    }

    override fun U(value: MediaMetadata) {
    }

    override fun K(event: Player.Commands) {
    }

    override fun j(cueGroup: CueGroup) {
    }

    override fun x(value: PlaybackParameters) {
    }

    override fun S(
        reason: Int,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
    ) {
    }

    override fun p0(isPl: Boolean) {
    }

    override fun e0(cues: MutableList<Cue>) {
    }

    override fun b(value: Boolean) {
    }
}
