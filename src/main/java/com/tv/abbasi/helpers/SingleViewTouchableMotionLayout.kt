/*
 * Lets MotionLayout handle a touch gesture only after an event lands inside the container_view
 * child, and returns false until then. A flag holds that hit for the rest of the gesture. The flag
 * is cleared on ACTION_UP, on ACTION_CANCEL and whenever a transition completes.
 */
package com.tv.abbasi.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.tv.abbasi.R

class SingleViewTouchableMotionLayout(
    context: Context,
    attrs: AttributeSet?
) : MotionLayout(context, attrs) {
    /**
     * Looked up lazily on the first touch, after the children have been inflated.
     */
    private val viewToDetectTouch by lazy { findViewById<View>(R.id.container_view) }
    /**
     * Reused for every hit test, so no Rect is allocated per event.
     */
    private val hitRect = Rect()
    var isTouchingView: Boolean = false

    init {
        setTransitionListener(object : TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Also cleared whenever a transition completes.
                isTouchingView = false // reset the flag
            }

            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
            override fun onTransitionTrigger(
                motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float
            ) {}
            override fun onTransitionChange(
                motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float
            ) {}
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouchingView = false
                super.onTouchEvent(event)
            }
            else -> {
                // Only pass the gesture on when it started inside the container view
                if (!isTouchingView) {
                    // The hit rect is in parent coordinates, so it matches event.x and event.y
                    // only when container_view is a direct child.
                    viewToDetectTouch.getHitRect(hitRect)
                    isTouchingView = hitRect.contains(event.x.toInt(), event.y.toInt())
                }
                // While the flag is false, every event is tested again. A gesture that enters the
                // rect later is forwarded from that point on.
                isTouchingView && super.onTouchEvent(event)
            }
        }
    }
}
