/*
 * View binding for the main activity's layout. inflate builds the view tree, and bind looks up
 * each required child by id and passes them to the constructor, so callers reach views as typed
 * fields. bind checks the ids in a fixed order and stops at the first missing one, raising a
 * NullPointerException that names it. Both inflate overloads end in bind.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tv.abbasi.R;

/**
 * Binds activity_main. The root is a MotionLayout exposed both as rootView and as motionLayout;
 * player_container holds the PlayerFragment above the navigation host.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Takes the views that bind already found; it does no lookups or checks of its own.
   */
  public ActivityMainBinding(@NonNull MotionLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MotionLayout motionLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout playerContainer,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.motionLayout = motionLayout;
    this.navHostFragment = navHostFragment;
    this.playerContainer = playerContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the same object as motionLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards makes the result the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // The labelled block exits with break on the first missing view. Reaching the return means all
    // five views were found.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast to MotionLayout twice; a root of another type throws ClassCastException
      // here.
      return new ActivityMainBinding((MotionLayout) rootView, bottomNavigation,
          (MotionLayout) rootView, navHostFragment, playerContainer, toolbar, toolbarContainer);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
