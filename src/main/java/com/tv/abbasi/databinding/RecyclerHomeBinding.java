/*
 * Binds the recycler_home layout, a LinearLayout root holding a RecyclerView, a title TextView and
 * a second LinearLayout. The inflate overloads feed bind, which resolves the three children by id
 * in order. It returns a binding holding all of them, or throws naming the first id not found.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * recycler is found by id recycler_home.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * title is found by id title_txt.
   */
  @NonNull
  public final TextView title;

  /**
   * seeAll is the LinearLayout found by id view_more_btn.
   */
  @NonNull
  public final LinearLayout seeAll;

  public RecyclerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull LinearLayout seeAll) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order is recycler_home, title_txt, view_more_btn; if the recycler is found but title_txt
    // is not, id stays on title_txt and the error names it.
    missingId: {
      id = R.id.recycler_home;
      RecyclerView recyclerHome =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.view_more_btn;
      LinearLayout viewMoreBtn =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // The arguments follow the constructor order: recycler, title, seeAll.
      return new RecyclerHomeBinding((LinearLayout) rootView, recyclerHome, titleTxt,
          viewMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
