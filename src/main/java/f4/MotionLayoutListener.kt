package f4

import androidx.constraintlayout.motion.widget.MotionLayout

import app.hilt.fragments.PlayerMotionStateAction
import app.hilt.fragments.PlayerProgressAction

class MotionLayoutListener(
    private val onProgress: PlayerProgressAction,
    private val onCompleted: PlayerMotionStateAction
) : MotionLayout.h_2 {
    /**
     * This callback and c() are left empty on purpose; only progress and completion are forwarded.
     */
    override fun b() {}

    override fun d(motionLayout: MotionLayout, progress: Float) {
        // Forwards the transition progress value to the player progress action.
        onProgress.invoke(progress)
    }

    override fun a(motionLayout: MotionLayout) {
        onCompleted.invoke(motionLayout)
    }

    override fun c() {

    }

}
