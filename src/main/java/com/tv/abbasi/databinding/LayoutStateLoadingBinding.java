/*
 * Binds the layout_state_loading tree and keeps only its LinearLayout root. bind requires a
 * ProgressBar and an AppCompatTextView with the loading ids and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStateLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutStateLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root gets layout params from it; the view is
    // added to parent here when asked, and bind then runs on the root either way.
    View root = inflater.inflate(R.layout.layout_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked before the message text, so if both are missing the error
      // names progressBar_state_layout_loading.
      id = R.id.progressBar_state_layout_loading;
      ProgressBar progressBarStateLayoutLoading =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarStateLayoutLoading == null) {
        break missingId;
      }

      id = R.id.textView_state_layout_loading_message;
      AppCompatTextView textViewStateLayoutLoadingMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStateLayoutLoadingMessage == null) {
        break missingId;
      }

      return new LayoutStateLoadingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
