/*
 * View binding for the player activity's layout. bind finds the single required PlayerView under
 * the FrameLayout root and builds the binding, and both inflate overloads end in bind. A missing
 * PlayerView raises a NullPointerException naming its id, and a root that is not a FrameLayout
 * fails the cast.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tv.abbasi.R;

/**
 * Binds activity_player: the PlayerView that fills the activity. Its own views (exo_player_view
 * and the controls) are bound separately by ExoPlayerViewBinding and ExoPlayerControlViewBinding.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  public ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so the returned root is the layout's own root
    // view, not the parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when playerView was found.
      return new ActivityPlayerBinding((FrameLayout) rootView, playerView);
    }
    // The full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
