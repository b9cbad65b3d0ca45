/*
 * Gives typed access to the fragment_update layout, whose root must be a LinearLayout. bind looks
 * up seven child ids in order and throws a NullPointerException naming the first one missing. Only
 * after all seven are found does it cast the root and build the binding, which keeps every found
 * view. The inflate methods build the layout unattached, optionally add it to a parent, and then
 * pass the root to bind.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ProgressBar downloadProgress;

  /**
   * progressPercentText comes from progress_percent and progressText from progress_txt.
   */
  @NonNull
  public final TextView progressPercentText;

  @NonNull
  public final TextView progressText;

  /**
   * Found under the id size.
   */
  @NonNull
  public final TextView sizeText;

  /**
   * manageButton comes from update_manage_btn and webButton from web_btn.
   */
  @NonNull
  public final Button manageButton;

  @NonNull
  public final Button webButton;

  public FragmentUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadLayout, @NonNull ProgressBar downloadProgress,
      @NonNull TextView progressPercentText, @NonNull TextView progressText,
      @NonNull TextView sizeText, @NonNull Button manageButton, @NonNull Button webButton) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
    this.downloadProgress = downloadProgress;
    this.progressPercentText = progressPercentText;
    this.progressText = progressText;
    this.sizeText = sizeText;
    this.manageButton = manageButton;
    this.webButton = webButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // Success returns from inside the block, so the throw after it is reached only through a
    // break.
    missingId: {
      id = R.id.download_layout;
      LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.update_manage_btn;
      Button updateManageBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateManageBtn == null) {
        break missingId;
      }

      id = R.id.web_btn;
      Button webBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (webBtn == null) {
        break missingId;
      }

      // The root is cast inline, after all seven lookups, so ClassCastException can arise only
      // once every child has been found.
      return new FragmentUpdateBinding((LinearLayout) rootView, downloadLayout, downloadProgress,
          progressPercent, progressTxt, size, updateManageBtn, webBtn);
    }
    // For example, a missing download_progress gives a message ending in id/download_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
