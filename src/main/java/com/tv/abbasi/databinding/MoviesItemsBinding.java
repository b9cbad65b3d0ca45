/*
 * Binds the movies_items layout: a FrameLayout root with an ImageView and a TextView, both exposed
 * as fields. The two inflate overloads inflate the layout and delegate to bind, which resolves
 * both children by id and throws a NullPointerException naming the first missing one.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class MoviesItemsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTitle;

  public MoviesItemsBinding(@NonNull FrameLayout rootView, @NonNull ImageView movieImage,
      @NonNull TextView movieTitle) {
    this.rootView = rootView;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here, not in the inflater call, keeps root pointing at the inflated FrameLayout,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.movies_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesItemsBinding bind(@NonNull View rootView) {
    int id;
    // movie_image is checked first; if it is missing, the error names it whether or not
    // movie_title exists.
    missingId: {
      id = R.id.movie_image;
      ImageView movieImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MoviesItemsBinding((FrameLayout) rootView, movieImage, movieTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
