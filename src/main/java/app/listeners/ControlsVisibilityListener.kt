package app.listeners

import com.tv.abbasi.activites.PlayerActivity
import kotlin.jvm.internal.Lambda

class ControlsVisibilityListener(val activity: PlayerActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(volume0: Any?): Any? {
        // The argument must be an Int volume, or the cast throws.
        val volume = volume0 as Int
        activity.startVolume = volume

        // A volume of zero or below shows the mute button as selected.
        activity.controlsBinding.muteButton.isSelected = volume <= 0
        return Unit
    }
}
