/*
 * Single injection hook; FragmentComponentImpl's injectTrendingFragment of this name is empty.
 */
package app.hilt.fragments;

public interface TrendingFragmentComponent {
  void injectTrendingFragment();
}
