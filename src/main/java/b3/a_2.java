package b3;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class a_2<T> {

    public final LottieComposition a;

    public Float h;

    public float n = Float.MIN_VALUE;

    public T c;

    public int l = 784923401;

    public float j = -3987645.8F;

    public PointF p = null;

    public final Interpolator d;

    public final Interpolator e;

    public final Interpolator f;

    public final float g;

    public float m = Float.MIN_VALUE;

    public final T b;

    public int k = 784923401;

    public float i = -3987645.8F;

    public PointF o = null;

    /**
     * The PointF values are cast to T unchecked, so a mismatch fails only where the value is read
     * as T.
     */
    public a_2(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator secondInterpolator, Interpolator thirdInterpolator, float startFrame, Float endFrame) {
        this.a = composition;
        this.b = (T) startValue;
        this.c = (T) endValue;
        this.d = interpolator;
        this.e = secondInterpolator;
        this.f = thirdInterpolator;
        this.g = startFrame;
        this.h = endFrame;
    }

    public a_2(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.a = composition;
        this.b = startValue;
        this.c = endValue;
        this.d = interpolator;
        e = null;
        f = null;
        this.g = startFrame;
        this.h = endFrame;
    }

    /**
     * With one value as both start and end and no composition, progress always runs from 0 to 1.
     */
    public a_2(T startValue) {
        a = null;
        this.b = startValue;
        this.c = startValue;
        d = null;
        e = null;
        f = null;
        g = Float.MIN_VALUE;
        h = Float.MAX_VALUE;
    }

    public a_2(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator interpolator2, float startFrame) {
        this.a = composition;
        this.b = (T) startValue;
        this.c = (T) endValue;
        d = null;
        e = interpolator;
        f = interpolator2;
        g = startFrame;
        h = null;
    }

    public final float a() {
        if (a == null) {
            return 1F;
        }
        // Float.MIN_VALUE marks the cached end progress as not yet computed. A null end frame
        // yields 1.
        if (n == Float.MIN_VALUE) {
            if (h == null) {
                n = 1F;
            } else {
                n = h - g;
                LottieComposition composition = a;
                // The frame span becomes a fraction of the composition's range plus the start
                // progress. For example, k=0, l=100, g=20, h=50 gives 0.3+0.2=0.5.
                n = (n / (composition.getEndFrame() - composition.getStartFrame())) + b();
            }
        }
        return n;
    }

    public final float b() {
        if (a == null) {
            return 0F;
        }
        // Cached start progress, for example 0.2 for frame 20 over frames 0 to 100. Equal k and l
        // yield infinity or NaN rather than an exception.
        if (m == Float.MIN_VALUE) {
            m = g - a.getStartFrame();
            m /= a.getEndFrame() - a.getStartFrame();
        }
        return m;
    }

    /**
     * True only when none of the three interpolators is set.
     */
    public final boolean c() {
        return d == null && e == null && f == null;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Keyframe{startValue=");
        stringBuilder.append(b);
        stringBuilder.append(", endValue=");
        stringBuilder.append(c);
        stringBuilder.append(", startFrame=");
        stringBuilder.append(g);
        stringBuilder.append(", endFrame=");
        stringBuilder.append(h);
        stringBuilder.append(", interpolator=");
        stringBuilder.append(d);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
