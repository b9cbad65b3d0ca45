/*
 * When a channel option becomes checked, stores its position as the view model's format, releases
 * the current player and starts playback of that channel.
 */
package app.hilt.fragments;

import android.widget.CompoundButton;

import com.tv.abbasi.models.PlayerChannel;

public final class PlayerChannelCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int position;

  public final PlayerFragment fragment;

  public final PlayerChannel playerChannel;

  public PlayerChannelCheckListener(
      PlayerFragment playerFragment, int position, PlayerChannel playerChannel) {
    this.fragment = playerFragment;
    this.position = position;
    this.playerChannel = playerChannel;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
    // The uncheck event of the previously selected option is ignored, so only the newly checked
    // option restarts playback.
    if (isChecked) {
      fragment.getViewModel().setFormat(position);
      fragment.releasePlayer();
      fragment.resolveAndPlay(playerChannel);
    }
  }
}
