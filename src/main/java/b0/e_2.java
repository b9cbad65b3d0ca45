/*
 * Declares two callbacks, each taking a Fragment and returning nothing.
 */
package b0;

import androidx.fragment.app.Fragment;

public interface e_2 {

    void g(Fragment fragment);

    void l(Fragment fragment);
}
