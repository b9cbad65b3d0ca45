/*
 * Gives typed access to the exo_player_view layout, which is inflated straight into a parent the
 * caller supplies. inflate adds the layout's views under that parent and then binds the parent
 * itself, so the binding's root is the caller's ViewGroup and not a new view. bind checks
 * twenty-four ids in order and throws a NullPointerException naming the first one missing.
 * Fourteen of the found views are kept in fields; the other ten are only required to exist.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.button.MaterialButton;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ExoPlayerViewBinding implements ViewBinding {
  /**
   * Typed View and never cast, so any view can serve as the root; after inflate it is the parent
   * that was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout brightnessBox;

  @NonNull
  public final ImageView brightnessIcon;

  /**
   * The MaterialButton found under btn_retry.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView currentBrightnessText;

  @NonNull
  public final TextView currentVolumeText;

  /**
   * The PlayerControlView found under exo_controller.
   */
  @NonNull
  public final PlayerControlView playerControls;

  @NonNull
  public final LinearLayout lyBrightness;

  @NonNull
  public final LinearLayout lyRetry;

  @NonNull
  public final LinearLayout lyVolume;

  @NonNull
  public final ProgressBar pbPlayer;

  @NonNull
  public final View shutterView;

  @NonNull
  public final LinearLayout volumeBox;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView webTxt;

  public ExoPlayerViewBinding(@NonNull View rootView, @NonNull LinearLayout brightnessBox,
      @NonNull ImageView brightnessIcon, @NonNull MaterialButton retryButton,
      @NonNull TextView currentBrightnessText, @NonNull TextView currentVolumeText,
      @NonNull PlayerControlView playerControls, @NonNull LinearLayout lyBrightness,
      @NonNull LinearLayout lyRetry, @NonNull LinearLayout lyVolume,
      @NonNull ProgressBar pbPlayer, @NonNull View shutterView,
      @NonNull LinearLayout volumeBox, @NonNull ImageView volumeIcon, @NonNull TextView webTxt) {
    this.rootView = rootView;
    this.brightnessBox = brightnessBox;
    this.brightnessIcon = brightnessIcon;
    this.retryButton = retryButton;
    this.currentBrightnessText = currentBrightnessText;
    this.currentVolumeText = currentVolumeText;
    this.playerControls = playerControls;
    this.lyBrightness = lyBrightness;
    this.lyRetry = lyRetry;
    this.lyVolume = lyVolume;
    this.pbPlayer = pbPlayer;
    this.shutterView = shutterView;
    this.volumeBox = volumeBox;
    this.volumeIcon = volumeIcon;
    this.webTxt = webTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because the layout is always added to parent: a null parent fails
    // here, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, because parent is non-null; its
    // return value is dropped because binding runs on parent.
    inflater.inflate(R.layout.exo_player_view, parent);
    // Binding parent rather than the inflated view means the lookups search under parent, where
    // the new views now sit.
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // Success returns from inside the block, so the throw below is reached only through a break.
    missingId: {
      id = R.id.brightness_box;
      LinearLayout brightnessBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (brightnessBox == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.current_brightness;
      TextView currentBrightnessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentBrightnessText == null) {
        break missingId;
      }

      id = R.id.current_volume;
      TextView currentVolumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeText == null) {
        break missingId;
      }

      // exo_artwork, exo_content_frame, exo_controller_placeholder, exo_overlay, exo_shutter and
      // exo_subtitles must exist for bind to succeed, but no field keeps them.
      id = R.id.exo_artwork;
      ImageView exoArtwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller;
      PlayerControlView playerControls = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      // Looked up as a plain View with no cast, so its type is never checked; the same holds for
      // exo_shutter and shutter_view.
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.frame_bright_volume;
      FrameLayout frameBrightVolume = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBrightVolume == null) {
        break missingId;
      }

      id = R.id.loader_player;
      ImageView loaderPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loaderPlayer == null) {
        break missingId;
      }

      // The views found under ly_brightness, ly_retry and ly_volume are stored as
      // lyBrightness, lyRetry and lyVolume.
      id = R.id.ly_brightness;
      LinearLayout lyBrightness = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBrightness == null) {
        break missingId;
      }

      // ly_bv is required but not kept; the same holds for retry_msg further down.
      id = R.id.ly_bv;
      LinearLayout lyBv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBv == null) {
        break missingId;
      }

      id = R.id.ly_retry;
      LinearLayout lyRetry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRetry == null) {
        break missingId;
      }

      id = R.id.ly_volume;
      LinearLayout lyVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyVolume == null) {
        break missingId;
      }

      id = R.id.pb_player;
      ProgressBar pbPlayer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbPlayer == null) {
        break missingId;
      }

      id = R.id.retry_msg;
      TextView retryMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryMsg == null) {
        break missingId;
      }

      id = R.id.shutter_view;
      View shutterView = ViewBindings.findChildViewById(rootView, id);
      if (shutterView == null) {
        break missingId;
      }

      id = R.id.volume_box;
      LinearLayout volumeBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (volumeBox == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.web_txt;
      TextView webTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webTxt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: lyBrightness, lyRetry and lyVolume come
      // between playerControls and pbPlayer.
      return new ExoPlayerViewBinding(rootView, brightnessBox, brightnessIcon, retryButton,
          currentBrightnessText, currentVolumeText, playerControls, lyBrightness, lyRetry,
          lyVolume, pbPlayer, shutterView, volumeBox, volumeIcon, webTxt);
    }
    // For example, a missing ly_bv gives a message ending in id/ly_bv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
