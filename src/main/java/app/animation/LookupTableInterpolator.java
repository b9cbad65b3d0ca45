package app.animation;

import android.view.animation.Interpolator;

/**
 * Maps input in [0, 1] through an evenly spaced table and interpolates linearly between
 * neighbouring entries.
 */
public abstract class LookupTableInterpolator implements Interpolator {

    public final float stepSize;

    public final float[] values;

    /**
     * Needs at least two values: stepSize is the table spacing 1/(n-1), so 5 values give 0.25.
     */
    public LookupTableInterpolator(float[] values) {
        this.values = values;
        stepSize = 1F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // The ends return exactly 1 and 0, whatever the first and last table values are.
        if (input >= 1.0F) {
            return 1.0F;
        }
        if (input <= 0F) {
            return 0.0F;
        }
        // Capped at length-2 so position+1 stays in range. For example, 0.6 over 5 values gives
        // position 2, base 0.5 and weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantizedValue = position * stepSize;
        float diff = input - quantizedValue;
        float weight = diff / stepSize;
        // interpolate linearly between the two neighbouring table values
        return (values[position + 1] - values[position]) * weight + values[position];
    }
}
