/*
 * Wraps a list of PointF keyframes as a Lottie animatable value that builds its own keyframe
 * animation.
 */
package app.viewmodel.factory

import android.graphics.PointF
import java.util.ArrayList
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe

internal class ChainedItems(private val items: ArrayList<Keyframe<PointF>>): AnimatableValue<PointF, PointF> {

    // A static first item selects PointKeyframeAnimation, otherwise PathKeyframeAnimation is built.
    override fun createAnimation(): BaseKeyframeAnimation<PointF, PointF> =
        if (items[0].isStatic)
            /**
             * Reading items[0] means the list needs at least one keyframe whenever an animation is
             * built.
             */
            PointKeyframeAnimation(items)
        else
            PathKeyframeAnimation(items)

    override fun getKeyframes(): List<Keyframe<PointF>> = items

    /**
     * With two or more keyframes the value counts as animated, even if the first one is static.
     */
    override fun isStatic(): Boolean =
        items.size == 1 && items[0].isStatic
}
