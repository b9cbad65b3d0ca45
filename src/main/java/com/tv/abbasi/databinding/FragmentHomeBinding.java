/*
 * Gives typed access to the fragment_home layout, whose root must be a StateLayout. bind checks
 * content_scroller_home and then finds four section containers. Each container is wrapped in a
 * RecyclerHomeBinding through that class's bind. bind then casts the root and looks up
 * view_pager_home. The first missing id is reported in a NullPointerException. The inflate methods
 * build the layout unattached, optionally add it to a parent, and then pass the root to bind.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.erkutaras.statelayout.StateLayout;
import com.tv.abbasi.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  /**
   * A nested binding over the view under recycler_channels_ly; jazzSection uses recycler_jazz_ly,
   * liveEventsSection uses recycler_live_events and sportsSection uses recycler_sports.
   */
  @NonNull
  public final RecyclerHomeBinding channelsSection;

  @NonNull
  public final RecyclerHomeBinding jazzSection;

  @NonNull
  public final RecyclerHomeBinding liveEventsSection;

  @NonNull
  public final RecyclerHomeBinding sportsSection;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHomeBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerHomeBinding channelsSection, @NonNull RecyclerHomeBinding jazzSection,
      @NonNull RecyclerHomeBinding liveEventsSection, @NonNull RecyclerHomeBinding sportsSection,
      @NonNull StateLayout stateLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.channelsSection = channelsSection;
    this.jazzSection = jazzSection;
    this.liveEventsSection = liveEventsSection;
    this.sportsSection = sportsSection;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    missingId: {
      // content_scroller_home must exist for bind to succeed, but no field keeps it.
      id = R.id.content_scroller_home;
      NestedScrollView contentScrollerHome = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollerHome == null) {
        break missingId;
      }

      id = R.id.recycler_channels_ly;
      View channelsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (channelsSectionView == null) {
        break missingId;
      }
      // The null check comes first, so RecyclerHomeBinding.bind never receives null; any exception
      // that call throws passes out of this method uncaught.
      RecyclerHomeBinding channelsSection = RecyclerHomeBinding.bind(channelsSectionView);

      id = R.id.recycler_jazz_ly;
      View jazzSectionView = ViewBindings.findChildViewById(rootView, id);
      if (jazzSectionView == null) {
        break missingId;
      }
      RecyclerHomeBinding jazzSection = RecyclerHomeBinding.bind(jazzSectionView);

      id = R.id.recycler_live_events;
      View liveEventsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsSectionView == null) {
        break missingId;
      }
      RecyclerHomeBinding liveEventsSection = RecyclerHomeBinding.bind(liveEventsSectionView);

      id = R.id.recycler_sports;
      View sportsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (sportsSectionView == null) {
        break missingId;
      }
      RecyclerHomeBinding sportsSection = RecyclerHomeBinding.bind(sportsSectionView);

      // The cast sits between the sections and the view pager: a missing section is reported
      // before a root of the wrong type fails, but view_pager_home is checked only after the cast
      // has succeeded.
      StateLayout stateLayout2 = (StateLayout) rootView;

      id = R.id.view_pager_home;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // stateLayout2 is passed twice, for rootView and for stateLayout.
      return new FragmentHomeBinding(stateLayout2, channelsSection, jazzSection,
          liveEventsSection, sportsSection, stateLayout2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
