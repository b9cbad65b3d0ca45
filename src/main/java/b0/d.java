package b0;

import android.content.res.Configuration;

import androidx.fragment.app.x;

/**
 * Implementers take a Configuration listener through c and a fragment manager through h.
 */
public interface d {

    void c(k0.a_2<Configuration> listener);

    void h(x fragmentManager);
}
