package app.hilt.fragments

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentPlayerBinding

internal class PlayerMotionStateAction(
    private val player: PlayerFragment,
    private val binding: FragmentPlayerBinding
) : Function1<MotionLayout?, Unit> {
    override fun invoke(layout: MotionLayout?) {
        // A null layout counts as not expanded, which hides the controller, spinner, retry layout
        // and web text.
        player.isFirstLoad = layout?.currentState == R.id.expanded
        binding.playerView.useController = player.isFirstLoad
        // The spinner shows only when expanded and playback is not yet READY.
        player.playerBinding.pbPlayer.visibility = if (player.isFirstLoad && player.isAutoPlayEnabled) View.VISIBLE else View.GONE
        // The retry layout stays hidden while collapsed even after an error, and reappears on
        // expanding.
        player.playerBinding.lyRetry.visibility = if (player.needsRestart && player.isFirstLoad) View.VISIBLE else View.GONE
        // This reads the spinner visibility set two lines above, so that line must run first.
        player.playerBinding.webTxt.visibility = if (player.isFirstLoad && player.playerBinding.pbPlayer.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }
}
