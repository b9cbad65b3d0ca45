/*
 * Single injection hook; FragmentComponentImpl's injectSearchFragment of this name is empty.
 */
package app.hilt.fragments;

public interface SearchFragmentComponent {
  void injectSearchFragment();
}
