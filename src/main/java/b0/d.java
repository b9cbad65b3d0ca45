/*
 * Declares two callbacks: one taking a Configuration consumer, one a FragmentManager.
 */
package b0;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public interface d {

    void c(Consumer<Configuration> listener);

    void h(FragmentManager fragmentManager);
}
