/*
 * Holds one Lottie keyframe: the values at its start and end frames and the interpolators easing
 * between them. The frames are turned on demand into fractions of the composition's frame range,
 * cached in fields that hold Float.MIN_VALUE until first computed, and getEndProgress relies on
 * getStartProgress for its offset. Without a composition the keyframe spans 0 to 1, and one with
 * no interpolator at all counts as static.
 */
package b3;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class a_2<T> {

    public final LottieComposition composition;

    /**
     * Null yields an end progress of 1 when first computed.
     */
    public Float endFrame;

    /**
     * Float.MIN_VALUE marks the cache as empty; getEndProgress fills it once and never recomputes.
     */
    public float endProgress = Float.MIN_VALUE;

    public T endValue;

    /**
     * Starts at this fixed value; no code here reads or changes it, nor its float or start
     * counterparts.
     */
    public int endValueInt = 784923401;

    public float endValueFloat = -3987645.8F;

    public PointF pathCp2 = null;

    public final Interpolator interpolator;

    /**
     * Per-axis easing: the two-interpolator constructor sets these with interpolator null, while
     * the first constructor can set all three.
     */
    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public final float startFrame;

    public float startProgress = Float.MIN_VALUE;

    public final T startValue;

    public int startValueInt = 784923401;

    public float startValueFloat = -3987645.8F;

    public PointF pathCp1 = null;

    /**
     * The PointF values are cast to T without a check, so T must accept PointF or a later read of
     * them throws ClassCastException.
     */
    public a_2(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public a_2(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Both values are equal and there are no interpolators, so isStatic is true; without a
     * composition progress runs 0 to 1.
     */
    public a_2(T startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * endFrame starts null, so the end progress is cached as 1 unless endFrame is set before the
     * first getEndProgress call.
     */
    public a_2(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1F;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1F;
            } else {
                endProgress = endFrame - startFrame;
                // The frame span becomes a fraction of the composition's range plus the start
                // progress. For example, frames 20 to 50 of a composition running from 0 to 100
                // give 0.3+0.2=0.5.
                endProgress = (endProgress / (composition.getEndFrame() - composition.getStartFrame())) + getStartProgress();
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0F;
        }
        // Cached start progress, for example 0.2 for frame 20 over frames 0 to 100. A composition
        // whose start and end frames are equal yields infinity or NaN rather than an exception.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = startFrame - composition.getStartFrame();
            startProgress /= composition.getEndFrame() - composition.getStartFrame();
        }
        return startProgress;
    }

    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Prints values, frames and the main interpolator only; per-axis interpolators and cached
        // progress are left out.
        StringBuilder stringBuilder = new StringBuilder("Keyframe{startValue=");
        stringBuilder.append(startValue);
        stringBuilder.append(", endValue=");
        stringBuilder.append(endValue);
        stringBuilder.append(", startFrame=");
        stringBuilder.append(startFrame);
        stringBuilder.append(", endFrame=");
        stringBuilder.append(endFrame);
        stringBuilder.append(", interpolator=");
        stringBuilder.append(interpolator);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
