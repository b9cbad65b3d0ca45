package app.listeners

import com.tv.abbasi.activites.PlayerActivity

/**
 * Keeps the stored start volume and the mute icon in step with the stream volume.
 */
class PlayerVolumeAction(val activity: PlayerActivity) : Function1<Int, Unit> {
    override fun invoke(volume: Int) {
        // The argument is the stream volume VolumeObserver reads.
        activity.startVolume = volume

        // A volume of zero or below shows the mute button as selected.
        activity.controlsBinding.ivMute.isSelected = volume <= 0
    }
}
