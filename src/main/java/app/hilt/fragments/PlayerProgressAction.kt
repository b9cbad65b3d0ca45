/*
 * Copies a motion progress value onto the host MainActivity's motion layout. While that happens,
 * it turns off the player controls, the controller and the spinner.
 */
package app.hilt.fragments

import android.view.View
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentPlayerBinding

internal class PlayerProgressAction(
    private val fragment: PlayerFragment,
    private val binding: FragmentPlayerBinding
) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        val holderActivity = fragment.requireActivity() as MainActivity
        holderActivity.binding.motionLayout.progress = progress
        fragment.playerBinding.playerControls.isEnabled = false
        // PlayerMotionStateAction sets the controller and spinner again from isExpanded and
        // isNotReady.
        binding.playerView.useController = false
        fragment.playerBinding.pbPlayer.visibility = View.GONE
    }
}
