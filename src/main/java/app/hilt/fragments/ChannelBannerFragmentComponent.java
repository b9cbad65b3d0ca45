/*
 * Single injection hook; FragmentComponentImpl's injectChannelBannerFragment of this name is
 * empty.
 */
package app.hilt.fragments;

public interface ChannelBannerFragmentComponent {
  void injectChannelBannerFragment();
}
