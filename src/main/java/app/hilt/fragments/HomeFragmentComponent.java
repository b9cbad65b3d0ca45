/*
 * Single injection hook; FragmentComponentImpl's injectHomeFragment of this name is empty.
 */
package app.hilt.fragments;

public interface HomeFragmentComponent {
  void injectHomeFragment();
}
