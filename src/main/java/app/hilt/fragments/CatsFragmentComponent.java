/*
 * Single injection hook; FragmentComponentImpl's injectCatsFragment of this name does nothing.
 */
package app.hilt.fragments;

public interface CatsFragmentComponent {
  void injectCatsFragment();
}
