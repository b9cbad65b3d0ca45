/*
 * Single injection hook; FragmentComponentImpl's injectPlayerFragment of this name is empty.
 */
package app.hilt.fragments;

public interface PlayerFragmentComponent {
  void injectPlayerFragment();
}
