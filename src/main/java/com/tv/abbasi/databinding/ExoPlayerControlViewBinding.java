/*
 * Gives typed access to the views of the exo_player_control_view layout. The inflate methods build
 * the layout, optionally add it to a parent, and then hand the root to bind. bind looks up sixteen
 * ids in a fixed order. It stops at the first one not found and throws a NullPointerException
 * naming it. Only when every lookup succeeds does it build the binding, whose final fields keep
 * eleven of the found views plus the root cast to RelativeLayout.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final, so a binding keeps pointing at the same views for its whole life; bind is
 * the path that checks them.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView adjustBtn;

  @NonNull
  public final ImageButton btnCast;

  /**
   * Found under id btn_lock_unlock; fastForwardButton comes from exo_ffwd and previousButton from
   * exo_prev.
   */
  @NonNull
  public final ImageButton lockUnlockButton;

  @NonNull
  public final ImageButton fastForwardButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ImageButton ivMute;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final ImageButton quality;

  @NonNull
  public final LinearLayout vidLy;

  /**
   * Stores the arguments as given without checking them; only bind makes sure none is null.
   */
  public ExoPlayerControlViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adjustBtn,
      @NonNull ImageButton btnCast, @NonNull ImageButton lockUnlockButton,
      @NonNull ImageButton fastForwardButton, @NonNull ImageButton previousButton,
      @NonNull ImageView fullScreenBtn, @NonNull ImageButton ivMute,
      @NonNull LinearLayout playPauseContainer, @NonNull ImageView playerBack,
      @NonNull ImageButton quality, @NonNull LinearLayout vidLy) {
    this.rootView = rootView;
    this.adjustBtn = adjustBtn;
    this.btnCast = btnCast;
    this.lockUnlockButton = lockUnlockButton;
    this.fastForwardButton = fastForwardButton;
    this.previousButton = previousButton;
    this.fullScreenBtn = fullScreenBtn;
    this.ivMute = ivMute;
    this.playPauseContainer = playPauseContainer;
    this.playerBack = playerBack;
    this.quality = quality;
    this.vidLy = vidLy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent to supply its
   * layout params.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only shapes the root's layout
    // params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // Each step sets id before it searches, so a break leaves id at the id that was not found; the
    // return inside the block means the code after it runs only on failure.
    missingId: {
      id = R.id.adjust_btn;
      ImageView adjustButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adjustButton == null) {
        break missingId;
      }

      id = R.id.btn_cast;
      ImageButton castButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.btn_lock_unlock;
      ImageButton lockUnlockButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockButton == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a missing adjust_btn, btn_cast or
      // btn_lock_unlock is reported before a root of the wrong type raises ClassCastException.
      RelativeLayout rootLayout2 = (RelativeLayout) rootView;

      // exo_duration, exo_pause, exo_play, exo_position and exo_progress must all be present for
      // bind to succeed, though no field holds them.
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton fastForwardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      ImageView fullScreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageButton muteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      LinearLayout playPauseContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.quality;
      ImageButton qualityButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (qualityButton == null) {
        break missingId;
      }

      id = R.id.vid_ly;
      LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ExoPlayerControlViewBinding(rootLayout2, adjustButton, castButton,
          lockUnlockButton, fastForwardButton, previousButton, fullScreenButton, muteButton,
          playPauseContainer, playerBackButton, qualityButton, videoLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_cast gives a message
    // ending in id/btn_cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
