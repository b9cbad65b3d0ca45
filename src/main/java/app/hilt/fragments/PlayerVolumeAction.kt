package app.hilt.fragments

internal class PlayerVolumeAction(private val player: PlayerFragment) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        player.volumeBase = progress
        // Any progress of zero or below marks the mute button selected; any positive value clears
        // it.
        player.controlsBinding.ivMute.isSelected = progress <= 0
    }
}
