/*
 * Binds the movies_loader layout, a RelativeLayout root whose error container and progress bar are
 * kept as fields. Before it builds the binding, bind also requires an ImageView with id
 * movie_image and an AppCompatButton with id movie_title. It throws a NullPointerException naming
 * the first id it cannot resolve.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class MoviesLoaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLy;

  @NonNull
  public final ProgressBar pb;

  public MoviesLoaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout errorLy,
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
  public static MoviesLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movies_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesLoaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is error_ly, movie_image, movie_title, pb; id holds the id under test, so the
    // labelled break reports exactly the lookup that returned null.
    missingId: {
      id = R.id.error_ly;
      LinearLayout errorLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLy == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_title;
      // movie_title is cast to AppCompatButton, so a view of another type under that id throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton movieTitle =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Only errorLy and pb reach the constructor, next to the root cast to RelativeLayout.
      return new MoviesLoaderBinding((RelativeLayout) rootView, errorLy, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
