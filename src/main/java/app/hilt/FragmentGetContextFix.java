/*
 * Reads a multibound set of Boolean flags through the application's Hilt entry point and reduces
 * it to one answer.
 */
package app.hilt;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class FragmentGetContextFix {

    public interface FragmentGetContextFixEntryPoint {
        Set<Boolean> getDisableFragmentGetContextFix();
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
        // A set of two or more throws IllegalStateException; an empty set yields true, and a
        // single element yields its own value.
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }
}
