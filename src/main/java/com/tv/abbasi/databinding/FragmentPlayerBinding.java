/*
 * Gives typed access to the fragment_player layout. Its root must be a
 * SingleViewTouchableMotionLayout. bind checks six child ids in order and throws a
 * NullPointerException naming the first one missing. The content_ly container is wrapped in a
 * nested PlayerContentsBinding. The root is cast after the first five lookups. The inflate methods
 * build the layout unattached, optionally add it to a parent, and then pass the root to bind.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tv.abbasi.R;
import com.tv.abbasi.helpers.SingleViewTouchableMotionLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.fragment_player. The root is a SingleViewTouchableMotionLayout exposed both as
 * rootView and as motionBase.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  public final SingleViewTouchableMotionLayout rootView;

  /**
   * The ConstraintLayout found under bottom_control_view.
   */
  @NonNull
  public final ConstraintLayout bottomControlView;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A nested binding over the view found under content_ly.
   */
  @NonNull
  public final PlayerContentsBinding contentBinding;

  @NonNull
  public final SingleViewTouchableMotionLayout motionBase;

  @NonNull
  public final ImageButton playButton;

  /**
   * The PlayerView found under the id playerView, the only camelCase id in this layout.
   */
  @NonNull
  public final PlayerView playerView;

  public FragmentPlayerBinding(@NonNull SingleViewTouchableMotionLayout rootView,
      @NonNull ConstraintLayout bottomControlView, @NonNull TextView channelNameText,
      @NonNull ImageButton closeButton, @NonNull PlayerContentsBinding contentBinding,
      @NonNull SingleViewTouchableMotionLayout motionBase, @NonNull ImageButton playButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.channelNameText = channelNameText;
    this.closeButton = closeButton;
    this.contentBinding = contentBinding;
    this.motionBase = motionBase;
    this.playButton = playButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_control_view;
      ConstraintLayout bottomControlView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // container_view must exist for bind to succeed, but no field keeps it.
      id = R.id.container_view;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.content_ly;
      View contentLyView = ViewBindings.findChildViewById(rootView, id);
      if (contentLyView == null) {
        break missingId;
      }
      // The null check comes first, so PlayerContentsBinding.bind never receives null; exceptions
      // from that call are not caught here.
      PlayerContentsBinding contentBinding = PlayerContentsBinding.bind(contentLyView);

      // The cast comes after five lookups, so a missing bottom_control_view, channel_name,
      // close_btn, container_view or content_ly is reported before a wrongly typed root raises
      // ClassCastException; play_btn and playerView are checked only after the cast.
      SingleViewTouchableMotionLayout motionLayout2 = (SingleViewTouchableMotionLayout) rootView;

      id = R.id.play_btn;
      ImageButton playBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // motionLayout2 fills both rootView and motionBase, so both fields refer to the same
      // object.
      return new FragmentPlayerBinding(motionLayout2,
          bottomControlView, channelName, closeBtn, contentBinding, motionLayout2, playBtn,
          playerView);
    }
    // For example, a missing close_btn gives a message ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
