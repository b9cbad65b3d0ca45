/*
 * Single injection hook; FragmentComponentImpl's injectMovCatFragment of this name is empty.
 */
package app.hilt.fragments;

public interface MovCatFragmentComponent {
  void injectMovCatFragment();
}
