/*
 * Stores a volume progress value on the player fragment and marks the mute icon selected when the
 * value is zero or below.
 */
package app.hilt.fragments

internal class PlayerVolumeAction(private val fragment: PlayerFragment) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        fragment.volumeBase = progress
        fragment.controlsBinding.ivMute.isSelected = progress <= 0
    }
}
