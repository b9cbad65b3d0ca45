/*
 * Adapts MotionLayout transition callbacks to two injected actions: every progress change forwards
 * the fraction to onProgress, and every completed transition passes the layout to onCompleted.
 * Start and trigger events are dropped.
 */
package app.utils

import androidx.constraintlayout.motion.widget.MotionLayout

import app.hilt.fragments.PlayerMotionStateAction
import app.hilt.fragments.PlayerProgressAction

internal class MotionLayoutListener(
    private val onProgress: PlayerProgressAction,
    private val onCompleted: PlayerMotionStateAction
) : MotionLayout.TransitionListener {
    /**
     * This callback and onTransitionTrigger() are left empty on purpose; only progress and completion are forwarded.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        // progress runs from 0 at the start state to 1 at the end state.
        onProgress.invoke(progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // currentId is not forwarded; the action receives only the layout.
        onCompleted.invoke(motionLayout)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {

    }

}
