/*
 * Binds the layout_state_info tree and keeps only its LinearLayout root. bind requires four
 * children, a MaterialButton, an AppCompatImageView and two AppCompatTextViews for the title and
 * message ids. It returns a binding only when all four are found beneath the root.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStateInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutStateInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateInfoBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order: button, image, message text, title text. The first
    // null breaks out with id still set to that view's id. For example, if the button and image
    // are found but the message text is missing, the thrown message names
    // textView_state_layout_info_message even when the title is also missing.
    missingId: {
      id = R.id.button_state_layout_info;
      MaterialButton buttonStateLayoutInfo =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonStateLayoutInfo == null) {
        break missingId;
      }

      id = R.id.imageView_state_layout_info;
      AppCompatImageView imageViewStateLayoutInfo =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateLayoutInfo == null) {
        break missingId;
      }

      id = R.id.textView_state_layout_info_message;
      AppCompatTextView textViewStateLayoutInfoMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStateLayoutInfoMessage == null) {
        break missingId;
      }

      id = R.id.textView_state_layout_info_title;
      AppCompatTextView textViewStateLayoutInfoTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStateLayoutInfoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutStateInfoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
