/*
 * Binds the loading_series layout, a RelativeLayout root holding a title, an image, an error
 * container and a progress bar. Only errorLy and pb are kept as fields next to the root, but bind
 * requires all four children and throws naming the first absent id. Callers get the binding from
 * either inflate overload or by passing an inflated root to bind.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class LoadingSeriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLy;

  @NonNull
  public final ProgressBar pb;

  public LoadingSeriesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout errorLy,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.errorLy = errorLy;
    this.pb = pb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is episode_title, error_ly, imageView, pb, and id tracks the current step; a
    // layout lacking only imageView therefore fails with the imageView id even though errorLy was
    // already found.
    missingId: {
      id = R.id.episode_title;
      TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.error_ly;
      LinearLayout errorLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLy == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Only errorLy and pb are passed on, and the cast requires the root to be a RelativeLayout.
      return new LoadingSeriesBinding((RelativeLayout) rootView, errorLy, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
