package f4

import androidx.constraintlayout.motion.widget.MotionLayout

class MotionLayoutListener(
    private val action: (Float) -> Unit,
    private val onFinishAction: (MotionLayout?) -> Unit
) : MotionLayout.TransitionListener {
    /**
     * This callback and onTransitionTrigger() are left empty on purpose; only progress and completion are forwarded.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        // Forwards the transition progress value to the player progress action.
        action.invoke(progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        onFinishAction.invoke(motionLayout)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {

    }

}
