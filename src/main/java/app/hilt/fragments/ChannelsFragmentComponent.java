/*
 * Single injection hook; FragmentComponentImpl's injectChannelsFragment of this name is empty.
 */
package app.hilt.fragments;

public interface ChannelsFragmentComponent {
  void injectChannelsFragment();
}
