package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.abbasi.R;

/**
 * Binds category_banner: a banner card with its image and title.
 */
public final class CategoryBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final ImageView imgCatBanner;

  public CategoryBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView catTitle,
      @NonNull ImageView imgCatBanner) {
    this.rootView = rootView;
    this.catTitle = catTitle;
    this.imgCatBanner = imgCatBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    missingId: {
      id = R.id.cat_title;
      TextView catTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.img_cat_banner;
      ImageView imgCatBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCatBanner == null) {
        break missingId;
      }

      return new CategoryBannerBinding((LinearLayout) rootView, catTitle, imgCatBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
