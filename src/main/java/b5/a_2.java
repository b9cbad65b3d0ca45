package b5;

import android.content.Context;

import androidx.activity.o_2;

import f1.j0_2;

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
        Set<Boolean> flags = ((a_3) o_2.g(context, a_3.class)).c();
        j0_2.c(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }
}
