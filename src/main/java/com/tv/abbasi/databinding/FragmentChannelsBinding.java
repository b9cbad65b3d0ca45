/*
 * Gives typed access to the fragment_channels layout, whose root must be a StateLayout. The
 * inflate methods build the layout unattached, optionally add it to a parent, and then call bind.
 * bind requires ad_container, recycler_channels and search_error in that order and throws a
 * NullPointerException naming the first one missing. It then casts the root and stores it as both
 * rootView and stateLayout.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.erkutaras.statelayout.StateLayout;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChannelsBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final RecyclerView channelsRecycler;

  /**
   * The LinearLayout found under search_error.
   */
  @NonNull
  public final LinearLayout searchErrorLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final StateLayout stateLayout;

  public FragmentChannelsBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView channelsRecycler, @NonNull LinearLayout searchErrorLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.channelsRecycler = channelsRecycler;
    this.searchErrorLayout = searchErrorLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    missingId: {
      // ad_container is checked first but no field keeps it; if it is absent, that is the error
      // reported, whatever else is missing.
      id = R.id.ad_container;
      LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.recycler_channels;
      RecyclerView channelsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelsRecycler == null) {
        break missingId;
      }

      id = R.id.search_error;
      LinearLayout searchErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorLayout == null) {
        break missingId;
      }

      // The cast comes only after all three lookups, so a missing child is reported before a root
      // of the wrong type raises ClassCastException.
      StateLayout stateLayout2 = (StateLayout) rootView;

      return new FragmentChannelsBinding(stateLayout2, channelsRecycler,
          searchErrorLayout, stateLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
