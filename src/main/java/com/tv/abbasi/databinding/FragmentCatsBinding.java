/*
 * Gives typed access to the fragment_cats layout, whose root must be a StateLayout containing a
 * view with id recycler_cats. The inflate methods build the layout unattached, optionally add it
 * to a parent, and then call bind. bind throws a NullPointerException naming recycler_cats if that
 * view is absent; otherwise it casts the root.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.erkutaras.statelayout.StateLayout;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCatsBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final RecyclerView catsRecycler;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final StateLayout stateLayout;

  public FragmentCatsBinding(@NonNull StateLayout rootView, @NonNull RecyclerView catsRecycler,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.catsRecycler = catsRecycler;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cats, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_cats;
      RecyclerView catsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catsRecycler == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing recycler_cats is reported before a root that
      // is not a StateLayout raises ClassCastException.
      StateLayout stateLayout2 = (StateLayout) rootView;

      return new FragmentCatsBinding(stateLayout2, catsRecycler, stateLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
