/*
 * Binds the my_app_item layout: a ConstraintLayout root with a title TextView, a LinearLayout
 * click container and an icon ImageView, all exposed as fields. Callers inflate through either
 * overload, both of which delegate to bind, or call bind directly on an existing root. Each path
 * yields a binding only when all three children are present.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class MyAppItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout clickContainer;

  @NonNull
  public final ImageView icon;

  public MyAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appTitle,
      @NonNull LinearLayout clickContainer, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.clickContainer = clickContainer;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // returning the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.my_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks go app_title, click_container, icon; the first null leaves id on that step so the
    // message names it, for example the icon id when only the icon is absent.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.click_container;
      LinearLayout clickContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new MyAppItemBinding((ConstraintLayout) rootView, appTitle, clickContainer, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
