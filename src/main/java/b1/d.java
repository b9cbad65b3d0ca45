package b1;

import android.view.animation.Interpolator;

public abstract class d implements Interpolator {

    public final float b;

    public final float[] a;

    /**
     * Needs at least two values: b is the table spacing 1/(n-1), so 5 values give 0.25.
     */
    public d(float[] values) {
        this.a = values;
        b = 1F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        }
        if (input <= 0F) {
            return 0.0F;
        }
        // Capped at length-2 so position+1 stays in range. For example, 0.6 over 5 values gives
        // position 2, base 0.5 and weight 0.4.
        int position = Math.min((int) (input * (a.length - 1)), a.length - 2);
        float quantizedValue = position * b;
        float diff = input - quantizedValue;
        float weight = diff / b;
        // interpolate linearly between the two neighbouring table values
        return (a[position + 1] - a[position]) * weight + a[position];
    }
}
