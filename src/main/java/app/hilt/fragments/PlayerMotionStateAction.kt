/*
 * Applies the expanded or collapsed look to the player once the motion layout reports a state. The
 * expanded flag is recomputed from the layout and then drives controller use, the buffering
 * spinner, the retry panel and the web text.
 */
package app.hilt.fragments

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentPlayerBinding

internal class PlayerMotionStateAction(
    private val fragment: PlayerFragment,
    private val binding: FragmentPlayerBinding
) : Function1<MotionLayout?, Unit> {
    override fun invoke(layout: MotionLayout?) {
        // A null layout counts as collapsed.
        fragment.isExpanded = layout?.currentState == R.id.expanded
        binding.playerView.useController = fragment.isExpanded
        fragment.playerBinding.pbPlayer.visibility = if (fragment.isExpanded && fragment.isNotReady) View.VISIBLE else View.GONE
        fragment.playerBinding.lyRetry.visibility = if (fragment.needsRestart && fragment.isExpanded) View.VISIBLE else View.GONE
        // This reads the spinner visibility set two lines above, so that line must run first.
        fragment.playerBinding.webTxt.visibility = if (fragment.isExpanded && fragment.playerBinding.pbPlayer.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }
}
