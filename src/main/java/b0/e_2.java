package b0;

import androidx.fragment.app.y_2;

/**
 * Implementers receive a fragment through two separate callbacks, g and l.
 */
public interface e_2 {

    void g(y_2 fragment);

    void l(y_2 fragment);
}
