/*
 * Wraps the input_ly layout: a LinearLayout root and an AppCompatAutoCompleteTextView for text
 * entry. Both inflate overloads inflate the layout and pass the root to bind, which checks the
 * required children by id and builds the binding.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class InputLyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView inputText;

  public InputLyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, input and then input_container; id is left holding the one that failed,
    // so the exception names the first missing view.
    missingId: {
      id = R.id.input;
      AppCompatAutoCompleteTextView input =
          (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_container;
      // Only the text view is passed to the constructor; the container lookup acts as a presence
      // check that bind must pass.
      TextInputLayout inputContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      return new InputLyBinding((LinearLayout) rootView, input);
    }
    // getResourceName turns the numeric id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
