package b5;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class a_2 {

    public interface a_3 {
        Set<Boolean> c();
    }

    /**
     * At most one flag may be bound. With none the result is true, otherwise it is that flag's
     * value.
     */
    public static boolean a(Context context) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, a_3.class).c();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }
}
