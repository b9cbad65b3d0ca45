/*
 * Single injection hook; FragmentComponentImpl's injectMoviesFragment of this name is empty.
 */
package app.hilt.fragments;

public interface MoviesFragmentComponent {
  void injectMoviesFragment();
}
