package app.hilt.fragments

import android.view.View
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentPlayerBinding

internal class PlayerProgressAction(
    private val player: PlayerFragment,
    private val binding: FragmentPlayerBinding
) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        // The cast throws if the host activity is not MainActivity.
        val holderActivity = player.requireActivity() as MainActivity
        holderActivity.binding.motionLayout.progress = progress
        // While the layout is being dragged, player controls and the controller are disabled and
        // the spinner hidden so they do not react mid-transition.
        player.playerBinding.playerControls.isEnabled = false
        binding.playerView.useController = false
        player.playerBinding.pbPlayer.visibility = View.GONE
    }
}
